/*
 * Fetches post lists from the get_posts_list endpoint in three modes (first page, next page, and
 * refresh with an explicit page and limit) and fetches banner data. Each mode posts form
 * parameters through OkGo, parses the JSON body with the shared Gson instance, and publishes to
 * its own LiveData trio: an error flag, an empty-result signal and a list. The first-page and
 * next-page calls share the pager field, so getThemeList sends whatever page pager currently
 * holds, and AddThemeList advances pager before each request. Observers must watch the LiveData
 * that belongs to the call they made.
 */
package cn.rendalin.bbs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

import cn.rendalin.bbs.bean.BannerBean
import cn.rendalin.bbs.bean.ThemeBean
import cn.rendalin.bbs.constant.Constant

import com.drake.net.Get
import com.hjq.gson.factory.GsonFactory
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class ThemeViewModel: ViewModel() {
    /**
     * Starts at 1 and is read only by getThemeList and AddThemeList; refreshThemeList sends its
     * own page argument, so a refresh does not move this counter.
     */
    var pager=1
    //普通 获取
    val rtThemeError= MutableLiveData<Int>()
    /**
     * Receives the empty list itself, whereas the next-page path signals emptiness with a plain
     * Int.
     */
    val rtThemeNull= MutableLiveData<MutableList<ThemeBean.DataBean.ListBean>>()
    val rtThemeList= MutableLiveData<MutableList<ThemeBean.DataBean.ListBean>>()
    fun getThemeList(userid:String?=null, sectionid:String?=null,sub_sectionid:String?=null, sticky:String?=null,
                     popular:String?=null, featured:String?=null, status:String?=null, keyword:String?=null,
                     sort:String?=null, sortOrder:String?=null,timestamp:String?=null){
        OkGo.post<String>(Constant.HTTP+"/api/get_posts_list").apply {
            if (userid!=null)params("userid",userid)
            if (sectionid!=null)params("sectionid",sectionid)
            if (sub_sectionid!=null)params("sub_sectionid",sub_sectionid)
            if (keyword!=null)params("keyword",keyword)
            if (timestamp!=null)params("timestamp",timestamp)
            // Unlike the filters above, these six values are handed to params even when they are
            // null.
            params("sticky",sticky)
            params("popular",popular)
            params("featured",featured)
            params("status",status)
            params("sort",sort)
            params("sortOrder",sortOrder)
            params("page",pager)
            execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>) {
                    val bean = GsonFactory.getSingletonGson().fromJson(response.body(), ThemeBean::class.java)
                    // Only emptiness is checked here; the response code is ignored, unlike in the
                    // other two list calls.
                    if (bean.data.list.isEmpty()){
                        rtThemeNull.value=bean.data.list
                    }else{
                        rtThemeList.value=bean.data.list
                    }
                }

                override fun onError(response: Response<String>?) {
                   rtThemeError.value=1
                }
            })
        }

    }
    //加载获取
    val rtAddThemeError= MutableLiveData<Int>()
    val rtAddThemeNull= MutableLiveData<Int>()
    val rtAddThemeList= MutableLiveData<MutableList<ThemeBean.DataBean.ListBean>>()
    fun AddThemeList(userid:String?=null, sectionid:String?=null,sub_sectionid:String?=null, sticky:String?=null,
                     popular:String?=null, featured:String?=null, status:String?=null, keyword:String?=null,
                     sort:String?=null, sortOrder:String?=null,){
        OkGo.post<String>(Constant.HTTP+"/api/get_posts_list").apply {
            if (userid!=null)params("userid",userid)
            if (sectionid!=null)params("sectionid",sectionid)
            if (sub_sectionid!=null)params("sub_sectionid",sub_sectionid)
            if (keyword!=null)params("keyword",keyword)
            params("sticky",sticky)
            params("popular",popular)
            params("featured",featured)
            params("status",status)
            params("sort",sort)
            params("sortOrder",sortOrder)
            // The pre-increment changes pager before the request goes out. For example, with pager
            // at 1 this sends page 2 and leaves pager at 2 on success.
            params("page",++pager)
            execute(object :StringCallback(){
                override fun onError(response: Response<String>?) {
                    // Undoes the pre-increment, so a retry after a failure asks for the same page
                    // again instead of skipping one.
                    pager--
                    rtAddThemeError.value=1
                }

                override fun onSuccess(response: Response<String>) {
                    val bean = GsonFactory.getSingletonGson().fromJson(response.body(), ThemeBean::class.java)
                    // An empty list counts as "no more data" only when code is 1. With any other
                    // code, even an empty list goes to rtAddThemeList.
                    if (bean.code==1&&bean.data.list.isEmpty()){
                        // Only the flag 1 is posted, because an empty next page carries nothing to
                        // append.
                        rtAddThemeNull.value=1
                    }else{
                        rtAddThemeList.value=bean.data.list
                    }
                }

            })
        }




    }
    //刷新
    val rtRefreshError= MutableLiveData<Int>()
    val rtRefreshThemeNull= MutableLiveData<MutableList<ThemeBean.DataBean.ListBean>>()
    val rtRefreshThemeList= MutableLiveData<MutableList<ThemeBean.DataBean.ListBean>>()
    /**
     * Takes page and limit explicitly, with defaults of page 1 and limit "10". This is the only
     * call that sends limit, and it leaves the pager field unchanged.
     */
    fun refreshThemeList(userid:String?=null, sectionid:String?=null,sub_sectionid:String?=null, sticky:String?=null,
                     popular:String?=null, featured:String?=null, status:String?=null, keyword:String?=null,
                     sort:String?=null, sortOrder:String?=null,limit:String="10",page:Int=1,timestamp:String?=null){
        OkGo.post<String>(Constant.HTTP+"/api/get_posts_list").apply {
            if (userid!=null)params("userid",userid)
            if (sectionid!=null)params("sectionid",sectionid)
            if (sub_sectionid!=null)params("sub_sectionid",sub_sectionid)
            if (keyword!=null)params("keyword",keyword)
            if (timestamp!=null)params("timestamp",timestamp)
            params("sticky",sticky)
            params("popular",popular)
            params("featured",featured)
            params("status",status)
            params("sort",sort)
            params("sortOrder",sortOrder)
            params("limit",limit)
            params("page",page)
            execute(object :StringCallback(){
                override fun onError(response: Response<String>?) {
                    rtRefreshError.value=1
                }

                override fun onSuccess(response: Response<String>) {
                    val bean = GsonFactory.getSingletonGson().fromJson(response.body(), ThemeBean::class.java)
                    // Uses the same rule as AddThemeList: an empty list goes to rtRefreshThemeNull
                    // only when code is 1, and otherwise it reaches rtRefreshThemeList as an empty
                    // list.
                    if (bean.code==1&&bean.data.list.isEmpty()){
                        rtRefreshThemeNull.value=bean.data.list
                    }else{
                        rtRefreshThemeList.value=bean.data.list
                    }
                }

            })
        }




    }

    //获取轮播
    val bannerlist= MutableLiveData<List<BannerBean.DataBean>>()
    fun getBannerData(){
        // Launches a coroutine from the Net library's scope. await suspends until the GET body
        // arrives, and only then is the body parsed and posted to bannerlist.
        scopeNetLife {
            val result= Get<String>(Constant.HTTP+"/api/banner.json").await()
            val bean = GsonFactory.getSingletonGson().fromJson(result, BannerBean::class.java)
            bannerlist.value=bean.data
        }
    }
}

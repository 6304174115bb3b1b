/*
 * Loads the user's collection records from the server one page at a time and publishes each result
 * through LiveData. getCollect starts over at page 1, and addCollect fetches the following page.
 * Both send the same request and share the page counter, so getCollect should run first to set the
 * counter to 1. Observers pick a result or an empty signal from separate LiveData pairs for the
 * first page and for later pages.
 */
package cn.rendalin.bbs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

import cn.rendalin.bbs.bean.ThemeBean
import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.user.MoRanUser

import com.drake.net.Post
import com.hjq.gson.factory.GsonFactory

class MyCollectViewModel : ViewModel() {
    /**
     * Holds the last page requested. For example, after getCollect, two addCollect calls request
     * pages 2 and 3.
     */
    var page = 1
    val collectEmpty: MutableLiveData<Int> = MutableLiveData()
    val collectData: MutableLiveData<MutableList<ThemeBean.DataBean.ListBean>> = MutableLiveData()
    val addCollectEmpty: MutableLiveData<Int> = MutableLiveData()
    val addCollectData: MutableLiveData<List<ThemeBean.DataBean.ListBean>> = MutableLiveData()

    fun getCollect() {
        page = 1
        scopeNetLife {
            val response = Post<String>(Constant.HTTP + "/api/get_collection_records") {
                param("appid", Constant.APPID)                      //应用id
                param("usertoken", MoRanUser.getInstance().usertoken)            //用户凭证
                param("page", page)                                     //页数
            }.await()
            // The raw String body is parsed with the shared Gson instance. A failure here ends the
            // coroutine, so no LiveData is posted.
            val themeBean = GsonFactory.getSingletonGson()
                .fromJson(response, ThemeBean::class.java)
            // An empty first page is reported as 1 on collectEmpty, not as an empty list on
            // collectData.
            if (themeBean.data.list.isEmpty()) {
                collectEmpty.value = 1
            } else {
                collectData.value = themeBean.data.list
            }
        }
    }

    fun addCollect() {
        scopeNetLife {
            // Page advances before the request, so each call fetches the page after the last one
            // requested; a failed request steps it back.
            page++
            val response = Post<String>(Constant.HTTP + "/api/get_collection_records") {
                param("appid", Constant.APPID)                      //应用id
                param("usertoken", MoRanUser.getInstance().usertoken)            //用户凭证
                param("page", page)                                     //页数
            }.await()
            val themeBean = GsonFactory.getSingletonGson()
                .fromJson(response, ThemeBean::class.java)
            if (themeBean.data.list.isEmpty()) {
                // An empty page does not throw, so page keeps its incremented value and a further
                // call asks for the next page.
                addCollectEmpty.value = 1
            } else {
                addCollectData.value = themeBean.data.list
            }
        }.invokeOnCompletion { if (it != null) page-- }
    }
}

/*
 * Loads the signed-in user's browse history from the server one page at a time and publishes each
 * result through LiveData. getHistory restarts from the first page and feeds historyData or
 * historyEmpty, while addHistory fetches the following page and feeds the add pair, so observers
 * can tell a refresh from an append. Both share the page counter, so pages follow on from 1 only
 * after getHistory has run.
 */
package cn.rendalin.bbs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.rendalin.bbs.bean.ThemeBean
import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.user.MoRanUser

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hjq.gson.factory.GsonFactory

class MyHistoryViewModel : ViewModel() {
    /**
     * Next page number; getHistory sets it to 1 and addHistory raises it.
     */
    var page: Int = 1
    val historyEmpty = MutableLiveData<Int>()//历史记录为空
    val historyData = MutableLiveData<MutableList<ThemeBean.DataBean.ListBean>>()
    val addHistoryEmpty = MutableLiveData<Int>()//加载更多时历史记录为空
    val addHistoryData = MutableLiveData<MutableList<ThemeBean.DataBean.ListBean>>()

    /**
     * 第一次获取历史记录
     */
    fun getHistory(){
        // Reset before the request, so a refresh after three load-mores asks for page 1 again.
        page = 1
        scopeNetLife {
            val response =  Post<String>(Constant.HTTP + "/api/browse_history") {
                param("appid", Constant.APPID)
                param("usertoken", MoRanUser.getInstance().usertoken)
                param("page", page)
            }.await()
            val themeBean = GsonFactory.getSingletonGson().fromJson(response, ThemeBean::class.java)
            // An empty list posts 1 as a signal instead of publishing an empty list.
            if (themeBean.data.list.isEmpty()) {
                historyEmpty.setValue(1)
            } else {
                historyData.setValue(themeBean.data.list)
            }
        }
    }

    /**
     * 加载更多历史记录内容
     */
    fun addHistory(){
        scopeNetLife {
            // The page is raised before the request, so the first load-more after getHistory asks
            // for page 2; a failed request steps it back.
            page++
            val response = Post<String>(Constant.HTTP + "/api/browse_history") {
                param("appid", Constant.APPID)
                param("usertoken", MoRanUser.getInstance().usertoken)
                param("page", page)
            }.await()
            val themeBean = GsonFactory.getSingletonGson().fromJson(response, ThemeBean::class.java)
            if (themeBean.data.list.isEmpty()) {
                addHistoryEmpty.setValue(1)
            } else {
                addHistoryData.setValue(themeBean.data.list)
            }
        }.invokeOnCompletion { if (it != null) page-- }
    }
}

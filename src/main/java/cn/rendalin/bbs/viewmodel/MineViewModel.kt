/*
 * Sends a sign-in request for the current user inside a scopeNetLife coroutine. It routes the
 * server message to singinSuccess or singinError by the reply code.
 */
package cn.rendalin.bbs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife

import cn.rendalin.bbs.bean.SinginBean
import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.user.MoRanUser

import com.drake.logcat.LogCat
import com.drake.net.Post
import com.hjq.gson.factory.GsonFactory

class MineViewModel : ViewModel() {
    val singinSuccess = MutableLiveData<String>()
    val singinError = MutableLiveData<String>()

    fun sendSingin() {
        scopeNetLife {
            val url = Constant.HTTP+"/api/user_sign_in"
            val s = Post<String>(url) {
                param("appid", Constant.APPID)
                // The token is read from the MoRanUser singleton when the request is built, so it
                // uses whatever token that instance holds at call time.
                param("usertoken", MoRanUser.getInstance().usertoken)
            }.await()
            val bean = GsonFactory.getSingletonGson().fromJson(s, SinginBean::class.java)
            // Both outcomes carry bean.msg; only code 1 counts as success.
            if (bean.code ==1){
                singinSuccess.value = bean.msg
            }else{
                singinError.value = bean.msg
            }
            // The raw reply is logged only after await returns and the LiveData has been updated.
            LogCat.d(s)

        }
    }
}

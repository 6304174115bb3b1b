/*
 * Sends a cash withdrawal request for the logged-in user and reports the server's reply through
 * two LiveData fields that a screen observes. The request runs in a network scope tied to this
 * ViewModel.
 */
package cn.rendalin.bbs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import cn.rendalin.bbs.bean.MoRanCallBack
import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.user.MoRanUser
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.hjq.gson.factory.GsonFactory

class ReflectViewModel: ViewModel() {
    val cashSucees = MutableLiveData<String>()
    val cashError = MutableLiveData<String>()
    /**
     * All values are posted as given, with no checks here, and the type parameter is always "0".
     */
    fun cash(name: String,account: String,money: String,remarks: String){
        scopeNetLife {
            val result = Post<String>( Constant.HTTP + "/api/user_withdraw_cash"){
                param("appid",Constant.APPID)
                param("usertoken",MoRanUser.getInstance().usertoken)
                param("name",name)
                param("account",account)
                param("money",money)
                param("remarks",remarks)
                param("type","0")
            }.await()
            // Only code and msg of the parsed reply are read.
            val res = GsonFactory.getSingletonGson().fromJson(result, MoRanCallBack::class.java)
            // A code of 1 counts as success; any other code sends msg to cashError instead.
            if (res.code == 1){
                cashSucees.value = res.msg
            }else{
                cashError.value = res.msg
            }
            LogCat.d(result)
        }
    }
}

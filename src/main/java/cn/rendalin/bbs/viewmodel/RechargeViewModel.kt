/*
 * Redeems a recharge key for the current user and reports the server's message through one of two
 * LiveData holders. Observers subscribe through the two getters, and each Recharge call posts to
 * exactly one of them, depending on the reply code.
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

class RechargeViewModel : ViewModel() {
    //充值成功
    private val RechargeSuccess = MutableLiveData<String>()
    //错误原因
    private val RechargeError = MutableLiveData<String>()
    //充值成功
    fun getRechargeSuccess(): MutableLiveData<String> = RechargeSuccess

    //错误原因
    fun getRechargeError(): MutableLiveData<String> = RechargeError
    //充值
    fun Recharge(key:String?){
        scopeNetLife {
            val postString = Post<String>(Constant.HTTP+"/api/apply_direct_charge_km"){
                param("appid",Constant.APPID)
                // The token is read from the MoRanUser singleton at the moment of each call, not
                // when this ViewModel is created.
                param("usertoken",MoRanUser.getInstance().usertoken)
                param("km",key)
            }.await()
            //解析返回数据
            val moRanCallBack = GsonFactory.getSingletonGson().fromJson(postString,MoRanCallBack::class.java)
            // Both outcomes carry the server's msg text. For example, a reply with code 0 puts its
            // msg into RechargeError and leaves RechargeSuccess unchanged.
            if (moRanCallBack.code==1){
                RechargeSuccess.value = moRanCallBack.msg
            }else{
                RechargeError.value = moRanCallBack.msg
            }
            LogCat.d(postString)
        }
    }
}

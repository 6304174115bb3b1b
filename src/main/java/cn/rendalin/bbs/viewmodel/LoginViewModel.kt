/*
 * Runs two login paths, QQ and username/password, against the server and reports each outcome
 * through its own pair of LiveData. Each path posts its form, parses the reply into LoginBean and
 * treats only code 1 as success. On success it publishes the login data, then chains getUserInfo
 * with the returned usertoken, which fills userinfo. Callbacks set values directly, which LiveData
 * permits only on the main thread.
 */
package cn.rendalin.bbs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.rendalin.bbs.bean.LoginBean
import cn.rendalin.bbs.bean.UserInfoBean
import cn.rendalin.bbs.constant.Constant

import com.google.gson.Gson
import com.hjq.gson.factory.GsonFactory
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class LoginViewModel : ViewModel(){
    /**
     * qqLoginSuccess and loginSuccess carry the same LoginBean.Data type, so observers tell the
     * two paths apart only by which one fires.
     */
    val qqLoginSuccess = MutableLiveData<LoginBean.Data>()
    val qqLoginError = MutableLiveData<String>()
    val loginSuccess = MutableLiveData<LoginBean.Data>()
    val loginError = MutableLiveData<String>()

    /**
     * Filled only by getUserInfo, which both login paths call after success.
     */
    val userinfo = MutableLiveData<UserInfoBean.Data>()
    //QQ登录
    fun LoginQQ(openid:String,access_token:String,device:String){
        // qq_appid comes from Constant and state is always sent as "1".
        OkGo.post<String>(Constant.HTTP+"/api/qq_login")
            .params("openid",openid)
            .params("access_token",access_token)
            .params("qq_appid",Constant.QQAPPID)
            .params("state","1")
            .params("device",device)
            .execute(object :StringCallback(){
                // A failed request reports a network error on qqLoginError.
                override fun onError(response: Response<String>?) {
                    qqLoginError.value = "网络错误"
                }

                override fun onSuccess(response: Response<String>) {
                    val bean = Gson().fromJson(response.body(), LoginBean::class.java)
                    // Any code other than 1 sends the server's msg to qqLoginError; for example,
                    // code 0 publishes bean.msg.
                    if (bean.code ==1){
                        qqLoginSuccess.value = bean.data
                        // Success is published before user info is requested, so observers see
                        // login data before userinfo changes.
                        getUserInfo(bean.data.usertoken)
                    }else{
                        qqLoginError.value = bean.msg
                    }

                }
            })
    }

    fun login(user:String,pass:String){
        OkGo.post<String>(Constant.HTTP+"/api/login")
            .params("username",user)
            .params("password",pass)
            .execute(object :StringCallback(){
                override fun onError(response: Response<String>?) {
                    loginError.value = "网络错误"
                }

                override fun onSuccess(response: Response<String>) {
                    // Parses with the shared singleton Gson, while the QQ path builds a new Gson
                    // for each response.
                    val bean = GsonFactory.getSingletonGson().fromJson(response.body(), LoginBean::class.java)
                    if (bean.code ==1){
                        loginSuccess.value = bean.data
                        getUserInfo(bean.data.usertoken)
                    }else{
                        loginError.value = bean.msg
                    }

                }
            })
    }

    /**
     * There is no onError here, so a failed request leaves userinfo unchanged and reports nothing;
     * the reply's code is not checked before bean.data is published.
     */
    fun getUserInfo(token:String){
        OkGo.post<String>(Constant.HTTP+"/api/get_user_other_information")
            .params("usertoken",token)
            .execute(object :StringCallback(){
                override fun onSuccess(response: Response<String>) {
                    val bean = Gson().fromJson(response.body(), UserInfoBean::class.java)
                    userinfo.value = bean.data
                }
            })
    }
}

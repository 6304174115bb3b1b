/*
 * Signs the user in either with username and password or through QQ authorization; both paths end
 * in LoginViewModel calls whose results are observed here. A successful login is stored with
 * MoRanUser, and the userinfo result then stores the profile, publishes it on the page messenger,
 * shows a success tip and closes the screen once the tip is dismissed. For QQ, the click creates a
 * Tencent instance and starts authorization with this activity as listener. The SDK's answer
 * returns through onActivityResult, is passed to Tencent.onActivityResultData and reaches
 * onComplete, which parses it and sends openid, token and device id to LoginQQ.
 */
package cn.rendalin.bbs.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import com.blankj.molihuan.utilcode.util.PhoneUtils
import com.google.gson.Gson
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import cn.rendalin.bbs.base.AppActivity
import cn.rendalin.bbs.bean.QQBean
import cn.rendalin.bbs.constant.Constant
import cn.rendalin.bbs.databinding.ActivityLoginBinding
import cn.rendalin.bbs.user.MoRanUser
import cn.rendalin.bbs.viewmodel.LoginViewModel

class LoginActivity : AppActivity<ActivityLoginBinding>(),IUiListener{
    /**
     * Set on the QQ click, but the callbacks close the dialog with the static WaitDialog.dismiss()
     * instead of this reference.
     */
    private var loaddialog: WaitDialog? = null
    lateinit var viewmodel: LoginViewModel
    /**
     * Assigned only in the QQ click handler; onActivityResult uses the static Tencent method and
     * does not read this field.
     */
    lateinit var tencent: Tencent
    override fun initViewModel() {
        viewmodel=getActivityViewModel(LoginViewModel::class.java)
    }

    override fun ViewModelEvents() {
        viewmodel.apply {
            qqLoginSuccess.observe(this@LoginActivity){
                // Only stores the login result; the success tip and finish() happen in the
                // userinfo observer.
                MoRanUser.getInstance().saveUserInfo(it)
            }
            qqLoginError.observe(this@LoginActivity){
                TipDialog.show(it, WaitDialog.TYPE.ERROR)
            }
            loginSuccess.observe(this@LoginActivity){
                MoRanUser.getInstance().saveUserInfo(it)
            }
            loginError.observe(this@LoginActivity){
                TipDialog.show(it, WaitDialog.TYPE.ERROR)
            }
            userinfo.observe(this@LoginActivity){
                // A false return keeps the screen open and shows a toast instead.
                if(MoRanUser.getInstance().saveUserInfoData(it)){
                    getPageMessnger().userinfo.value=it
                    TipDialog.show("登录成功", WaitDialog.TYPE.SUCCESS)
                        .setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog?>() {
                            override fun onDismiss(dialog: WaitDialog?) {
                                super.onDismiss(dialog)
                                finish()
                            }
                        })
                }else{
                    showToastInfo("储存用户资料失败")
                }
                
            }
        }
    }

    override fun setEvents() {
        binding.ivQQ.setOnClickListener {
            loaddialog = WaitDialog.show(this, "QQ授权登录中")
            tencent =  Tencent.createInstance(Constant.QQAPPID, applicationContext)
            // Requests the "get_user_info,add_t" scope; this activity is the listener for
            // onComplete, onError, onCancel and onWarning.
            tencent.login(this,"get_user_info,add_t",this)
        }
        binding.btLoginView.setOnClickListener{
            val name=binding.etUserview.text.toString()
            val pass=binding.etPassview.text.toString()
            // Input is not trimmed, so a name or password of only spaces passes this check.
            if(TextUtils.isEmpty(name)||TextUtils.isEmpty(pass)) {
                showToastInfo("请填写完整")
            }else{
                viewmodel.login(name,pass)
            }
        }
        binding.btRegister.setOnClickListener{
            startActivity(RegisterActivity::class.java)
        }
    }

    override fun initActivity() {

    }

    override fun onRightClick(titleBar: TitleBar?) {

    }

    override fun onComplete(response: Any?) {
        // The response is turned into its string form and parsed by Gson into a QQBean.
        val qqBean:QQBean=Gson().fromJson("${response}",QQBean::class.java)
        viewmodel.LoginQQ(qqBean.openid,qqBean.accessToken,getAndroidId())
    }

    override fun onError(error: UiError?) {
        // onError, onCancel and onWarning all close the wait dialog; only a cancel also shows a
        // toast.
        WaitDialog.dismiss()
    }

    override fun onCancel() {
        showToastInfo("取消授权")
        WaitDialog.dismiss()
    }

    override fun onWarning(code: Int) {
        WaitDialog.dismiss()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without this forwarding, the authorization result would not reach the IUiListener
        // callbacks on this activity.
        Tencent.onActivityResultData(requestCode, resultCode, data, this)
        super.onActivityResult(requestCode, resultCode, data)
    }
    @SuppressLint("SuspiciousIndentation")
    private fun getAndroidId(): String {
      // The device id from PhoneUtils is sent as the last argument to LoginQQ.
      return  PhoneUtils.getDeviceId()
    }

}

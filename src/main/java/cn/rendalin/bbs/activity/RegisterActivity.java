/*
 * Registers a new account by posting the form directly to the server's register endpoint with
 * OkHttpUtils, without a view model. InputTextManager links the username, password and email
 * fields to the register button; the invite code field is not among them. The JSON reply is read
 * as MoRanCallBack, where code 1 is success and anything else shows the server's message.
 */
package cn.rendalin.bbs.activity;

import android.view.View;

import cn.rendalin.bbs.base.AppActivity;
import cn.rendalin.bbs.bean.MoRanCallBack;
import cn.rendalin.bbs.constant.Constant;
import cn.rendalin.bbs.databinding.ActivityRegisterBinding;

import com.rendalin.base.manager.InputTextManager;
import com.drake.logcat.LogCat;
import com.hjq.gson.factory.GsonFactory;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RegisterActivity extends AppActivity<ActivityRegisterBinding> {
    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initActivity() {
        InputTextManager.with(this).addView(binding.etUserview)
                .addView(binding.etPassview)
                .addView(binding.etEmaliView)
                .setMain(binding.btRegister)
                .build();
    }

    @Override
    protected void ViewModelEvents() {

    }

    @Override
    protected void setEvents() {

        binding.btRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = binding.etUserview.getText().toString();
                String password = binding.etPassview.getText().toString();
                String email = binding.etEmaliView.getText().toString();
                String invitecode = binding.etinvitecode.getText().toString();
                // The app id from Constant is sent along with every field, and the invite code is
                // sent even when it is empty.
                OkHttpUtils.post().url(Constant.INSTANCE.getHTTP() + "/api/register")
                        .addParams("appid", Constant.INSTANCE.getAPPID())
                        .addParams("username", username)
                        .addParams("password", password)
                        .addParams("email", email)
                        .addParams("invitecode", invitecode)
                        .build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // A transport failure shows only a generic network error toast;
                                // rejections from the server arrive through onResponse instead.
                                showToastError("网络错误");
                            }
                            @Override
                            public void onResponse(String response, int id) {
                                MoRanCallBack moRanCallBack = GsonFactory.getSingletonGson().fromJson(response, MoRanCallBack.class);
                                // On success the username is passed to Copy, and a bottom dialog
                                // shows the username and password in plain text.
                                if (moRanCallBack.code == 1) {
                                    Copy(username);
                                    BottomDialog.show("注册成功", "你的账号为：" + username + "\n你的密码为：" + password + "\n快去登录吧").setOkButton("我记住了");

                                } else {
                                    showToastInfo(moRanCallBack.msg);
                                }


                                // The raw response is logged on both the success and failure
                                // paths.
                                LogCat.d(response);
                            }
                        });
            }
        });
    }
}

/*
 * Redeems a card key typed by the user through RechargeViewModel. The button checks that the key
 * is not empty and sends it. Success reloads user data and shows the server's message; failure
 * shows the error message.
 */
package cn.rendalin.bbs.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.rendalin.bbs.base.AppActivity;
import cn.rendalin.bbs.databinding.ActivityRechargeBinding;
import cn.rendalin.bbs.viewmodel.RechargeViewModel;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class RechargeActivity extends AppActivity<ActivityRechargeBinding> {

    private RechargeViewModel viewModel;
    @Override
    protected void initViewModel() {
        viewModel =getActivityViewModel(RechargeViewModel.class);
    }

    @Override
    protected void initActivity() {

    }

    @Override
    protected void ViewModelEvents() {
        viewModel.getRechargeSuccess().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // refreshUserData runs before the success tip, so the reload starts as soon as the
                // recharge is confirmed.
                refreshUserData();
                TipDialog.show(s, WaitDialog.TYPE.SUCCESS);
            }
        });
        viewModel.getRechargeError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                TipDialog.show(s, WaitDialog.TYPE.ERROR);
            }
        });
    }

    @Override
    protected void setEvents() {
        binding.btkm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String key = binding.edKey.getText().toString();
                // An empty key shows a hint and returns without a request; a key of only spaces is
                // not empty and is sent.
                if (TextUtils.isEmpty(key)) {
                    showToastInfo("请输入卡密");
                    return;
                }  viewModel.Recharge(key);
            }
        });
    }
}

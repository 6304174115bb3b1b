/*
 * Submits a withdrawal request. Payee name, account, amount and remark are read from four fields,
 * checked for emptiness and passed to ReflectViewModel.cash. A wait dialog is shown while the
 * request runs. The result observers show a success or error tip and reload user data on success.
 */
package cn.rendalin.bbs.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.rendalin.bbs.base.AppActivity;
import cn.rendalin.bbs.databinding.ActivityReflectBinding;
import cn.rendalin.bbs.viewmodel.ReflectViewModel;

import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

public class ReflectActivity extends AppActivity<ActivityReflectBinding> {

    private ReflectViewModel viewModel;
    @Override
    protected void initViewModel() {
        viewModel=  getActivityViewModel(ReflectViewModel.class);
    }



    @Override
    protected void initActivity() {

    }



    @Override
    protected void setEvents() {
        binding.bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String ed_name=    binding.edName.getText().toString();
                String ed_iphone=    binding.edIphone.getText().toString();
                String ed_size=    binding.edSize.getText().toString();
                String ed_text=    binding.edText.getText().toString();

                // Fields are checked in form order and only the first empty one is reported. The
                // amount is passed on as text, with no numeric check here.
                if (TextUtils.isEmpty(ed_name)){
                    toast("请填写收款人姓名");
                    return;
                }  if (TextUtils.isEmpty(ed_iphone)){
                    toast("请填写收款账户");
                    return;
                }  if (TextUtils.isEmpty(ed_size)){
                    toast("请填写提现金额");
                    return;
                }
                if (TextUtils.isEmpty(ed_text)){
                    toast("请填写备注");
                    return;
                }

                // Shown only after all four checks pass, so a rejected form never opens the wait
                // dialog.
                WaitDialog.show("申请提现中");

                viewModel.cash(ed_name,ed_iphone,ed_size,ed_text);
            }
        });
    }



    @Override
    protected void ViewModelEvents() {

        viewModel.getCashSucees().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // User data is reloaded before the success tip, in the same way as after a
                // recharge.
                refreshUserData();
                TipDialog.show(s, WaitDialog.TYPE.SUCCESS);
            }
        });


        viewModel.getCashError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                TipDialog.show(s, WaitDialog.TYPE.ERROR);
            }
        });
    }
}

/*
 * Lets the signed-in user view and edit their profile (avatar and background images, nickname,
 * sex, signature) and bind a QQ login. Each click opens a picker or dialog and hands the choice to
 * MineDataViewModel. The view model's LiveData results come back through the observers set up in
 * ViewModelEvents, which update rows or show a tip. The rows are filled from the shared
 * pageMessnger.userinfo stream. The QQ flow starts the Tencent SDK login here, gets the result in
 * onActivityResult, passes it to the SDK, and ends in onComplete, since this activity is the
 * IUiListener.
 */
package cn.rendalin.bbs.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.rendalin.bbs.base.AppActivity;
import cn.rendalin.bbs.bean.QQBean;
import cn.rendalin.bbs.bean.UserInfoBean;
import cn.rendalin.bbs.constant.Constant;
import cn.rendalin.bbs.databinding.ActivityMinedataBinding;
import cn.rendalin.bbs.user.MoRanUser;
import cn.rendalin.bbs.utils.GlideEngine;
import cn.rendalin.bbs.viewmodel.MineDataViewModel;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class MineDataActivity extends AppActivity<ActivityMinedataBinding> implements IUiListener {


    /**
     * Assigned in initViewModel and used by every observer and click handler below, so it must be
     * set before ViewModelEvents and setEvents use it.
     */
    private MineDataViewModel viewModel;

    /**
     * Local file paths of the last picked avatar and background, kept so the upload success
     * observers can show the picked image in the view.
     */
    private String avatar;
    private String bg;

    /**
     * Tencent SDK handle created in initActivity with the QQ app id from Constant; the QQ row
     * click uses it to start login.
     */
    private Tencent tencent;

    @Override
    protected void initViewModel() {
        viewModel = this.getActivityViewModel(MineDataViewModel.class);

    }

    @Override
    protected void initActivity() {
        tencent = Tencent.createInstance(Constant.INSTANCE.getQQAPPID(), context);
    }

    @Override
    protected void ViewModelEvents() {


        // Only a true value shows the tip; false is ignored here. The view is loaded from the
        // local path in avatar, not from a server address.
        viewModel.getAvatarUploadSucces().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    TipDialog.show("上传成功,等待审核", WaitDialog.TYPE.SUCCESS);
                    Glide.with(context).load(avatar).into(binding.ivPersonDataAvatar);

                }
            }
        });

        // Same pattern as the avatar observer, using the path kept in bg.
        viewModel.getBgUploadSucces().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    TipDialog.show("上传成功,等待审核", WaitDialog.TYPE.SUCCESS);
                    Glide.with(context).load(bg).into(binding.ivPersonDataBg);
                }
            }
        });

        // Shows the view model's message after a nickname, sex or signature update; the row text
        // was already set by the click handler when the request was sent.
        viewModel.getUpdateDataSucces().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                TipDialog.show(s, WaitDialog.TYPE.SUCCESS);
            }
        });

        viewModel.getQqbindSucees().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The refreshed user info marks the QQ row as bound.
                refreshUserData();
                TipDialog.show(s, WaitDialog.TYPE.SUCCESS);
            }
        });


        viewModel.getQqbindError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                TipDialog.show(s, WaitDialog.TYPE.ERROR);
            }
        });


        // Fills every profile row from the shared user info; money and exp are numbers, so they
        // are joined to an empty string to get text.
        pageMessnger.userinfo.observe(this, new Observer<UserInfoBean.Data>() {
            @Override
            public void onChanged(UserInfoBean.Data data) {
                Glide.with(context).load(data.usertx).into(binding.ivPersonDataAvatar);
                Glide.with(context).load(data.userbg).into(binding.ivPersonDataBg);
                binding.sbPersonDataUser.setRightText(data.username);
                binding.sbPersonDataMoney.setRightText("" + data.money);
                binding.sbPersonDataExp.setRightText("" + data.exp);
                binding.sbPersonDataNickname.setRightText(data.nickname);


                // Sex 0 shows male and any other value shows female, which matches the sex menu
                // where index 0 is male and index 1 female.
                if (data.sex == 0) {
                    binding.sbPersonDataSex.setRightText("男");
                } else {
                    binding.sbPersonDataSex.setRightText("女");
                }
                binding.sbPersonDataSignature.setRightText(data.signature);

                // After a successful bind the refreshed user info arrives here with openidQq true,
                // which switches this row to the bound text.
                if (data.openidQq) {
                    binding.sbPersonDataQq.setRightText("已授权QQ绑定");
                } else {
                    binding.sbPersonDataQq.setRightText("点击绑定QQ登录");
                }
                binding.sbPersonDataUseremail.setRightText(data.email);
                binding.sbPersonDataCreateTime.setRightText(data.createTime);
            }
        });


    }

    @Override
    protected void setEvents() {

        binding.flPersonDataAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectAvatar();
            }
        });
        binding.flPersonDataBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectBg();
            }
        });
        binding.sbPersonDataNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is prefilled with the nickname cached in MoRanUser.
                InputDialog.show("修改昵称", "起个心仪昵称", "确定", "取消", MoRanUser.getInstance().getUserInfoData().getNickname())
                        .setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                            @Override
                            public boolean onClick(InputDialog baseDialog, View v, String inputStr) {


                                // Only the nickname is passed, with null in the sex and signature
                                // slots; the row is changed at once without waiting for the server
                                // reply.
                                viewModel.updateData(inputStr, null, null);
                                binding.sbPersonDataNickname.setRightText(inputStr);
                                // In DialogX, returning false lets the dialog close after the
                                // click.
                                return false;
                            }
                        }).setCancelButton(new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog baseDialog, View v, String inputStr) {
                        baseDialog.dismiss();
                        return false;
                    }
                });

            }
        });

        binding.sbPersonDataSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The menu index is sent as the sex value: tapping the second entry sends 1, which
                // the user info observer later shows as female.
                BottomMenu.show("选择您的性别", new String[]{"男", "女"}, new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                        viewModel.updateData(null, index, null);
                        binding.sbPersonDataSex.setRightText(text);
                        return false;
                    }
                });
            }
        });
        binding.sbPersonDataSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputDialog.show("修改个性签名", "起个心仪个性签名", "确定", "取消", MoRanUser.getInstance().getUserInfoData().getSignature())
                        .setOkButton(new OnInputDialogButtonClickListener<InputDialog>() {
                            @Override
                            public boolean onClick(InputDialog baseDialog, View v, String inputStr) {
                                // Same as the nickname dialog, but only the signature is passed,
                                // in the third slot.
                                viewModel.updateData(null, null, inputStr);
                                binding.sbPersonDataSignature.setRightText(inputStr);
                                return false;
                            }
                        }).setCancelButton(new OnInputDialogButtonClickListener<InputDialog>() {
                    @Override
                    public boolean onClick(InputDialog baseDialog, View v, String inputStr) {
                        baseDialog.dismiss();
                        return false;
                    }
                });
            }
        });


        binding.sbPersonDataQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the cached flag in MoRanUser, not the row text; once bound, a tap only
                // shows a toast.
                if (MoRanUser.getInstance().getUserInfoData().isOpenidQq()) {
                    showToastSuccess("您已授权QQ登录");
                } else {
                    // Starts QQ authorization with the scope string shown; the result comes back
                    // through onActivityResult and then the IUiListener methods of this activity.
                    tencent.login(MineDataActivity.this, "get_user_info,add_t", MineDataActivity.this);
                }

            }
        });
    }



    /**
     * Opens the gallery for one image and sends its real path to updateAvater; cancelling does
     * nothing.
     */
    private void SelectAvatar() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isFastSlidingSelect(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // With setMaxSelectNum(1) the list holds one item, so the loop leaves
                        // avatar set to that item's path.
                        for (int i = 0; i < result.size(); i++) {
                            avatar = result.get(i).getRealPath();
                        }

                        viewModel.updateAvater(avatar);

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Mirror of SelectAvatar for the background: the path is stored in bg and sent to updateBg.
     */
    private void SelectBg() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isFastSlidingSelect(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            bg = result.get(i).getRealPath();
                        }

                        viewModel.updateBg(bg);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public ImmersionBar getStatusBarConfig() {
        // Adds ImmersionBar's keyboardEnable to the base config, which adjusts the layout when the
        // soft keyboard shows.
        return super.getStatusBarConfig().keyboardEnable(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The login result must reach Tencent.onActivityResultData so the SDK can call onComplete,
        // onError or onCancel on this activity.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onComplete(Object response) {
        // The response is turned into text and parsed with Gson into QQBean. Its openid and access
        // token, the app id and 0 go to bindQQ, and the outcome arrives in the qqbind observers.
        QQBean bean = new Gson().fromJson(response.toString(), QQBean.class);
        viewModel.bindQQ(bean.openid, bean.accessToken, Constant.INSTANCE.getAPPID(), 0);
    }

    /**
     * Warnings, errors and cancellation from the QQ login are ignored, so no tip is shown for
     * them.
     */
    @Override
    public void onWarning(int code) {

    }

    @Override
    public void onError(UiError error) {

    }

    @Override
    public void onCancel() {

    }
}

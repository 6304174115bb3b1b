/*
 * Base activity that every screen extends, adding title bar, status bar and login helpers to
 * BaseActivity. setContentView finds the first TitleBar in the new view tree, makes this activity
 * its listener and shows the activity title in it. onTitleChanged keeps that title in step with
 * later changes. The user helpers read the MoRanUser singleton, and refreshUserData posts the
 * fetched details through the shared PageMessnger.
 */
package cn.rendalin.bbs.base;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.rendalin.bbs.R;
import cn.rendalin.bbs.activity.LoginActivity;
import cn.rendalin.bbs.bean.UserInfoBean;
import cn.rendalin.bbs.constant.Constant;
import cn.rendalin.bbs.user.MoRanUser;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.gson.factory.GsonFactory;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.rendalin.base.base.BaseActivity;
import com.rendalin.base.utils.CopyUtils;

/**
 * Every screen of the app: the base activity's binding and hooks, plus the shared page messenger,
 * the layout's TitleBar (its left button finishes, its right one calls onRightClick, and it shows
 * the screen's title), the status bar, the login dialog and the user refresh.
 */
public abstract class AppActivity<VB extends ViewBinding> extends BaseActivity<VB> implements OnTitleBarListener {
    protected PageMessnger pageMessnger = PageMessnger.getInstance();
    private TitleBar titleBar;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Looked up again on every setContentView, so the field always refers to the bar of the
        // current layout, or null if it has none.
        titleBar = findTitleBar(view);
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
            titleBar.setTitle(getTitle());
        }
        // Applied after the content is set; a subclass returns false from isStatusBarEnabled to
        // leave the status bar as it is.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
    }

    /**
     * Depth-first: the view itself first, then its children in order, so the first TitleBar found
     * wins.
     */
    private static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TitleBar found = findTitleBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    @Override
    public void onLeftClick(TitleBar titleBar) {
        finish();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public ImmersionBar getStatusBarConfig() {
        // White status bar with dark icons; fitsSystemWindows keeps the content from drawing under
        // the bar.
        return ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
                .fitsSystemWindows(true);
    }

    /** This build has no swipe-back gesture, so there is nothing to turn off. */
    public void setSwipeBackEnable(boolean enable) {
    }

    public <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
        // Scoped to this activity, so repeated calls in this activity return the same model
        // instance.
        return new ViewModelProvider(this).get(modelClass);
    }

    public PageMessnger getPageMessnger() {
        return pageMessnger;
    }

    public boolean isLogin() {
        return MoRanUser.getInstance().isLogin();
    }

    public void startActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    public void Copy(String text) {
        CopyUtils.write(this, text);
    }

    /** Asks the user to log in, and opens LoginActivity when they agree. */
    public void showLogindialog() {
        MessageDialog.show("提示", "请先登录", "去登录", "取消").setOkButton((dialog, v) -> {
            startActivity(LoginActivity.class);
            return false;
        });
    }

    /** Fetches the user's details for the stored token, stores them and posts them to userinfo. */
    public void refreshUserData() {
        OkGo.<String>post(Constant.INSTANCE.getHTTP() + "/api/get_user_other_information")
                .params("usertoken", MoRanUser.getInstance().getUsertoken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserInfoBean bean = GsonFactory.getSingletonGson().fromJson(response.body(), UserInfoBean.class);
                        // Only code 1 stores and publishes the data; any other code leaves the
                        // saved user unchanged.
                        if (bean.code == 1) {
                            MoRanUser.getInstance().saveUserInfoData(bean.data);
                            pageMessnger.userinfo.setValue(bean.data);
                        }
                    }
                });
    }
}

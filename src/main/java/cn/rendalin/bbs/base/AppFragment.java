/*
 * Base fragment that every page extends: it inflates the binding, calls initViewModel once the
 * view exists, and calls lazyLoad and then setEvents on the first onResume only. The login, user
 * refresh and toast helpers forward to the host activity, so a page must sit in an AppActivity.
 */
package cn.rendalin.bbs.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cn.rendalin.bbs.user.MoRanUser;

import com.rendalin.base.base.BaseActivity;

/**
 * Every page of the app: the binding named by the type argument, initViewModel when the view is
 * made, and lazyLoad then setEvents the first time the page is shown. The login dialog, the user
 * refresh and the toasts are the host AppActivity's.
 */
public abstract class AppFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;
    protected Context context;
    protected PageMessnger pageMessnger = PageMessnger.getInstance();
    private boolean loaded;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Captured here, so startActivity(Class) only works once the view has been created.
        context = requireContext();
        binding = BaseActivity.inflateBinding(this, inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded is set before the calls and never cleared, so later resumes of the same fragment
        // instance don't load or register events again.
        if (!loaded) {
            loaded = true;
            lazyLoad();
            setEvents();
        }
    }

    protected abstract void initViewModel();

    protected abstract void lazyLoad();

    protected abstract void setEvents();

    public <T extends ViewModel> T getFragmentViewModel(Class<T> modelClass) {
        // Scoped to this fragment; use the host's getActivityViewModel to share a model across
        // pages.
        return new ViewModelProvider(this).get(modelClass);
    }

    private AppActivity<?> host() {
        // The cast fails with ClassCastException if the host activity is not an AppActivity.
        return (AppActivity<?>) requireActivity();
    }

    public boolean isLogin() {
        return MoRanUser.getInstance().isLogin();
    }

    public void startActivity(Class<?> activity) {
        startActivity(new Intent(context, activity));
    }

    public void showLogindialog() {
        host().showLogindialog();
    }

    public void refreshUserData() {
        host().refreshUserData();
    }

    public void showToastInfo(String text) {
        host().showToastInfo(text);
    }

    public void showToastSuccess(String text) {
        host().showToastSuccess(text);
    }

    public void showToastError(String text) {
        host().showToastError(text);
    }
}

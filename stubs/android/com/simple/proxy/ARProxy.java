/*
 * Stand-in for ARProxy (not served here): starts an activity for a result through a headless
 * fragment and hands the result to a callback instead of onActivityResult.
 */
package com.simple.proxy;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * startActivityForResult adds a headless fragment with commitNow, so it is attached before it
 * starts the intent. Its onActivityResult removes it and then passes the result to the callback.
 */
public final class ARProxy {
    private final FragmentActivity activity;
    private final Intent intent;

    private ARProxy(FragmentActivity activity, Class<? extends Activity> target) {
        this.activity = activity;
        this.intent = new Intent(activity, target);
    }

    public static ARProxy navTo(FragmentActivity activity, Class<? extends Activity> target) {
        return new ARProxy(activity, target);
    }

    public ARProxy putExtra(String name, String value) {
        intent.putExtra(name, value);
        return this;
    }

    public ARProxy putExtra(String name, int value) {
        intent.putExtra(name, value);
        return this;
    }

    public void startActivityForResult(int requestCode, OnResultCallback callback) {
        ResultFragment fragment = new ResultFragment();
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "ARProxy").commitNow();
        fragment.startActivityForResult(intent, requestCode);
    }

    public interface OnResultCallback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public static class ResultFragment extends Fragment {
        OnResultCallback callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (callback != null) {
                callback.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}

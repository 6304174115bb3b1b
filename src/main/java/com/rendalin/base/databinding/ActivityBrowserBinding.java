/*
 * Wraps the activity_browser layout: inflate builds it and passes it to bind, and bind wraps a
 * view that already exists. The root is the only bound view, so rootView and root point to the
 * same LinearLayout.
 */
package com.rendalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rendalin.base.R;

/**
 * A view binding class for the layout: activity_browser.xml. Its root carries the id root, so the
 * root is also the field root: the browser puts its web view there.
 */
public final class ActivityBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout root;

    private ActivityBrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the parent only supplies layout params. The view is added
        // below only when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View rootView) {
        // Checked by hand because the annotation does not stop a null at run time. The message
        // names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not a LinearLayout.
        LinearLayout root = (LinearLayout) rootView;
        return new ActivityBrowserBinding((LinearLayout) rootView, root);
    }
}

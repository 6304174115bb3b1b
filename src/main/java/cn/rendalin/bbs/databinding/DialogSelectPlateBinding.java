/*
 * Wraps the dialog_select_plate layout, whose root is itself a ByRecyclerView. bind performs no
 * child lookup. It casts the root and stores it in both fields, so getRoot and mRecyclerView
 * return the same object.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rendalin.bbs.R;

import me.jingbin.library.ByRecyclerView;

/**
 * A view binding class for the layout: dialog_select_plate.xml.
 */
public final class DialogSelectPlateBinding implements ViewBinding {
    @NonNull
    private final ByRecyclerView rootView;

    @NonNull
    public final ByRecyclerView mRecyclerView;

    private DialogSelectPlateBinding(@NonNull ByRecyclerView rootView,
            @NonNull ByRecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    @NonNull
    public ByRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectPlateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the ByRecyclerView itself; parent must be non-null
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_select_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPlateBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with
        // a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ByRecyclerView; no id is checked.
        ByRecyclerView mRecyclerView = (ByRecyclerView) rootView;

        return new DialogSelectPlateBinding((ByRecyclerView) rootView, mRecyclerView);
    }
}

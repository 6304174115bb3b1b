/*
 * Gives typed access to the two ImageViews, ivCover and ivDel, of the custom_item_view layout,
 * whose root is a ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind
 * finds both images by id or throws a NullPointerException naming the first one missing.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

/**
 * A view binding class for the layout: custom_item_view.xml.
 */
public final class CustomItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final ImageView ivDel;

    /**
     * Reached only from bind. Both images share a type, so the argument order must match the field
     * order.
     */
    private CustomItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
            @NonNull ImageView ivDel) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.ivDel = ivDel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned root is the layout's own; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.custom_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomItemViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If ivCover is found but ivDel is not, id still holds R.id.ivDel when the break runs, so
        // the exception names ivDel.
        missingId: {
            id = R.id.ivCover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivDel;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a ConstraintLayout.
            return new CustomItemViewBinding((ConstraintLayout) rootView, ivCover, ivDel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

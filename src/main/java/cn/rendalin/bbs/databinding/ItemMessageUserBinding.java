/*
 * Binds the item_message_user layout: a LinearLayout root with a CardView, an ImageView, a nested
 * LinearLayout and three TextViews. inflate creates the tree and passes its root to bind. bind
 * finds the six children by id in order. It returns a binding only when all are present; otherwise
 * it throws, naming the first absent id. The public fields are final and non-null, so row code can
 * set text and images on them directly.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

@SuppressWarnings("ALL")
public final class ItemMessageUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by the camel-case id cvSize, while most other children in this layout use
     * snake-case ids.
     */
    @NonNull
    public final CardView cvSize;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * A nested LinearLayout inside the LinearLayout root, read from ll_user_info_container.
     */
    @NonNull
    public final LinearLayout llUserInfoContainer;

    @NonNull
    public final TextView tvMessageSize;

    /**
     * Read from tv_nikename; the field keeps that spelling in camel case.
     */
    @NonNull
    public final TextView tvNikename;

    @NonNull
    public final TextView tvTime;

    private ItemMessageUserBinding(@NonNull LinearLayout rootView, @NonNull CardView cvSize,
            @NonNull ImageView ivAvatar, @NonNull LinearLayout llUserInfoContainer,
            @NonNull TextView tvMessageSize, @NonNull TextView tvNikename,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cvSize = cvSize;
        this.ivAvatar = ivAvatar;
        this.llUserInfoContainer = llUserInfoContainer;
        this.tvMessageSize = tvMessageSize;
        this.tvNikename = tvNikename;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; only the addView below does, which needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_message_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageUserBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names the view in the error.
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the failed view.
        // For example, if tv_time alone is absent, the first five lookups succeed and tv_time is
        // reported.
        missingId: {
            id = R.id.cvSize;
            CardView cvSize = ViewBindings.findChildViewById(rootView, id);
            if (cvSize == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ll_user_info_container;
            LinearLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfoContainer == null) {
                break missingId;
            }

            id = R.id.tvMessageSize;
            TextView tvMessageSize = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageSize == null) {
                break missingId;
            }

            id = R.id.tv_nikename;
            TextView tvNikename = ViewBindings.findChildViewById(rootView, id);
            if (tvNikename == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, or it throws
            // ClassCastException.
            return new ItemMessageUserBinding((LinearLayout) rootView, cvSize, ivAvatar,
                    llUserInfoContainer, tvMessageSize, tvNikename, tvTime);
        }
        // getResourceName expands the failed id to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

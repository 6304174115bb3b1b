/*
 * Binds the item_comment layout: a RelativeLayout root with an ImageView, a LinearLayout and three
 * TextViews. Both inflate overloads reach bind. bind looks the five children up by id in
 * declaration order and returns a fully set binding, or throws naming the first id that is absent.
 * The fields are final and non-null once built, so code that shows a comment row can write to them
 * straight away.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

@SuppressWarnings("ALL")
public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llroot;

    /**
     * Read from the id tv_constant, not the tvConstant id that the chat item layouts use.
     */
    @NonNull
    public final TextView tvConstant;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUsername;

    private ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull LinearLayout llroot, @NonNull TextView tvConstant, @NonNull TextView tvTime,
            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llroot = llroot;
        this.tvConstant = tvConstant;
        this.tvTime = tvTime;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does it, and only when attachToParent is
        // true and parent is non-null.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names the view in the error.
        int id;
        // The first lookup that returns null ends the block with id still set to that view's id.
        // For example, a missing tvTime is reported even if tvUsername is also missing.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.llroot;
            LinearLayout llroot = ViewBindings.findChildViewById(rootView, id);
            if (llroot == null) {
                break missingId;
            }

            id = R.id.tv_constant;
            TextView tvConstant = ViewBindings.findChildViewById(rootView, id);
            if (tvConstant == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout; otherwise this cast throws
            // ClassCastException.
            return new ItemCommentBinding((RelativeLayout) rootView, ivAvatar, llroot, tvConstant,
                    tvTime, tvUsername);
        }
        // getResourceName expands the id to its package:type/entry form, so the message names the
        // exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

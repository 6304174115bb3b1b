/*
 * Binds the item_comment_reply layout, a RelativeLayout root holding eight views. Besides the
 * avatar, time, username and text views that item_comment also has, it holds two more TextViews
 * and a ShapeLinearLayout named sl. inflate builds the tree and passes its root to bind. bind
 * resolves all eight children by id in a fixed order. It returns a binding only when every lookup
 * succeeds; otherwise it throws, naming the first missing id. Once built, every public field is
 * final and non-null, so callers fill them without checks.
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

import com.hjq.shape.layout.ShapeLinearLayout;

@SuppressWarnings("ALL")
public final class ItemCommentReplyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Read from the snake-case id comment_item_parentcontent; the field name is its camel-case
     * form.
     */
    @NonNull
    public final TextView commentItemParentcontent;

    @NonNull
    public final TextView commentItemParentnickname;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llroot;

    /**
     * Resolved from the id sl.
     */
    @NonNull
    public final ShapeLinearLayout sl;

    /**
     * Uses the id tv_constant, as item_comment does.
     */
    @NonNull
    public final TextView tvConstant;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUsername;

    private ItemCommentReplyBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView commentItemParentcontent, @NonNull TextView commentItemParentnickname,
            @NonNull ImageView ivAvatar, @NonNull LinearLayout llroot,
            @NonNull ShapeLinearLayout sl, @NonNull TextView tvConstant, @NonNull TextView tvTime,
            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.commentItemParentcontent = commentItemParentcontent;
        this.commentItemParentnickname = commentItemParentnickname;
        this.ivAvatar = ivAvatar;
        this.llroot = llroot;
        this.sl = sl;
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
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. Attachment is left to the addView below, which
        // throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentReplyBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names the view in the error.
        int id;
        // The eight lookups run top to bottom, and the first null stops the block. For example, if
        // sl and tvTime are both absent, the error names only sl, since sl is checked fifth and
        // tvTime seventh.
        missingId: {
            id = R.id.comment_item_parentcontent;
            TextView commentItemParentcontent = ViewBindings.findChildViewById(rootView, id);
            if (commentItemParentcontent == null) {
                break missingId;
            }

            id = R.id.comment_item_parentnickname;
            TextView commentItemParentnickname = ViewBindings.findChildViewById(rootView, id);
            if (commentItemParentnickname == null) {
                break missingId;
            }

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

            id = R.id.sl;
            ShapeLinearLayout sl = ViewBindings.findChildViewById(rootView, id);
            if (sl == null) {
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

            // The cast requires the layout's root to be a RelativeLayout, or it throws
            // ClassCastException.
            return new ItemCommentReplyBinding((RelativeLayout) rootView,
                    commentItemParentcontent, commentItemParentnickname, ivAvatar, llroot, sl,
                    tvConstant, tvTime, tvUsername);
        }
        // id is the one that failed, and getResourceName gives its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the activity_themedetails layout through final fields. Either
 * inflate overload builds the tree and passes its root to bind. bind looks up seven required
 * children by id in a fixed order. If all are found, it returns a binding rooted at a
 * LinearLayout; otherwise it throws a NullPointerException naming the first missing id. The fields
 * are set once and never reassigned, so a binding stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;
import cn.rendalin.bbs.widget.BaseCommentView;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jingbin.library.ByRecyclerView;

/**
 * A view binding class for the layout: activity_themedetails.xml.
 */
public final class ActivityThemedetailsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseCommentView baseCommentView;

    @NonNull
    public final MaterialButton btBankuai;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ByRecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUsername;

    /**
     * Only bind calls this, after every view is found non-null. Parameters follow the lookup order
     * in bind. tvTime and tvUsername share a type, so swapping their arguments would still compile
     * but bind each field to the other view.
     */
    private ActivityThemedetailsBinding(@NonNull LinearLayout rootView,
            @NonNull BaseCommentView baseCommentView, @NonNull MaterialButton btBankuai,
            @NonNull ImageView ivAvatar, @NonNull ByRecyclerView mRecyclerView,
            @NonNull SmartRefreshLayout mSmartRefreshLayout, @NonNull TextView tvTime,
            @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.baseCommentView = baseCommentView;
        this.btBankuai = btBankuai;
        this.ivAvatar = ivAvatar;
        this.mRecyclerView = mRecyclerView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.tvTime = tvTime;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemedetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the layout's root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemedetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view afterwards, so root is the layout's
        // own root rather than the parent, which is what bind needs. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_themedetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemedetailsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step stores its id before searching, so a null result breaks out with id naming
        // that view. If baseCommentView and btBankuai are found but ivAvatar is not, id holds
        // R.id.ivAvatar, the last four searches are skipped, and the message names ivAvatar.
        missingId: {
            id = R.id.baseCommentView;
            BaseCommentView baseCommentView = ViewBindings.findChildViewById(rootView, id);
            if (baseCommentView == null) {
                break missingId;
            }

            id = R.id.btBankuai;
            MaterialButton btBankuai = ViewBindings.findChildViewById(rootView, id);
            if (btBankuai == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            ByRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mSmartRefreshLayout;
            SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSmartRefreshLayout == null) {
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

            // Reached only when all seven lookups succeed. The cast throws ClassCastException if
            // the root passed in is not a LinearLayout.
            return new ActivityThemedetailsBinding((LinearLayout) rootView, baseCommentView,
                    btBankuai, ivAvatar, mRecyclerView, mSmartRefreshLayout, tvTime, tvUsername);
        }
        // Converts the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

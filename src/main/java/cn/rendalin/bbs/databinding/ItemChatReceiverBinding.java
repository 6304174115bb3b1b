/*
 * Binds the item_chat_receiver layout: a RelativeLayout root with an ImageView, a LinearLayout,
 * two TextViews and a ShapeLinearLayout. inflate creates the tree and passes its root to bind.
 * bind finds the five children by id, one after another. If all five are found it returns a
 * binding, and every public field then refers to a live view. If one is absent it throws, naming
 * that id, and no binding is built. Callers fill the fields directly and use getRoot as the row's
 * view.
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
public final class ItemChatReceiverBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llroot;

    @NonNull
    public final TextView tvConstant;

    /**
     * Read from the id tv_constantRoot, which is the only snake-and-camel mixed id in this layout.
     */
    @NonNull
    public final ShapeLinearLayout tvConstantRoot;

    @NonNull
    public final TextView tvUsername;

    private ItemChatReceiverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull LinearLayout llroot, @NonNull TextView tvConstant,
            @NonNull ShapeLinearLayout tvConstantRoot, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llroot = llroot;
        this.tvConstant = tvConstant;
        this.tvConstantRoot = tvConstantRoot;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatReceiverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from attaching, so attachment happens only through addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chat_receiver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatReceiverBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names the view in the error.
        int id;
        // Lookups run in a fixed order, so with llroot and tvUsername both absent, only llroot is
        // named in the error.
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

            id = R.id.tvConstant;
            TextView tvConstant = ViewBindings.findChildViewById(rootView, id);
            if (tvConstant == null) {
                break missingId;
            }

            id = R.id.tv_constantRoot;
            ShapeLinearLayout tvConstantRoot = ViewBindings.findChildViewById(rootView, id);
            if (tvConstantRoot == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException.
            return new ItemChatReceiverBinding((RelativeLayout) rootView, ivAvatar, llroot,
                    tvConstant, tvConstantRoot, tvUsername);
        }
        // Turns the last id tried into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

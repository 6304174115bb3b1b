/*
 * Binds the item_chat_mine layout: a LinearLayoutCompat root holding an ImageView and two
 * TextViews. inflate builds the view tree and passes its root to bind. bind resolves ivAvatar,
 * tvConstant and tvUsername by id in that order. It either returns a binding with all three set or
 * throws, naming the first one it could not find. Code that shows a row can then write into the
 * public fields directly, with no further lookups.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

@SuppressWarnings("ALL")
public final class ItemChatMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvConstant;

    @NonNull
    public final TextView tvUsername;

    private ItemChatMineBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivAvatar,
            @NonNull TextView tvConstant, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvConstant = tvConstant;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false; attaching happens only through the addView below, and
        // then parent must not be null.
        View root = inflater.inflate(R.layout.item_chat_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatMineBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names the view in the error.
        int id;
        // The order of the lookups decides which id is reported when several are absent. For
        // example, with tvConstant and tvUsername both missing, the loop stops at tvConstant and
        // only that name appears in the message.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvConstant;
            TextView tvConstant = ViewBindings.findChildViewById(rootView, id);
            if (tvConstant == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayoutCompat, or this cast throws
            // ClassCastException.
            return new ItemChatMineBinding((LinearLayoutCompat) rootView, ivAvatar, tvConstant,
                    tvUsername);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

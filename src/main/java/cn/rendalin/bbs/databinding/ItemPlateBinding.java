/*
 * Binds the item_plate layout: a RelativeLayout root with one ImageView and two TextViews. inflate
 * builds the tree and passes its root to bind. bind finds iv_icon, tv_section and tv_topic_desc in
 * that order. It returns a binding whose fields are all set, or throws, naming the first id that
 * is absent. Code that shows these rows fills the three fields and uses getRoot as the item view.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

@SuppressWarnings("ALL")
public final class ItemPlateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvSection;

    @NonNull
    public final TextView tvTopicDesc;

    private ItemPlateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvSection, @NonNull TextView tvTopicDesc) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvSection = tvSection;
        this.tvTopicDesc = tvTopicDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attachment to the addView below; attachToParent true with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.item_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlateBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names the view in the error.
        int id;
        // With both tv_section and tv_topic_desc missing, the block breaks at tv_section, so only
        // that name is reported.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_section;
            TextView tvSection = ViewBindings.findChildViewById(rootView, id);
            if (tvSection == null) {
                break missingId;
            }

            id = R.id.tv_topic_desc;
            TextView tvTopicDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicDesc == null) {
                break missingId;
            }

            // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ItemPlateBinding((RelativeLayout) rootView, ivIcon, tvSection, tvTopicDesc);
        }
        // Turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

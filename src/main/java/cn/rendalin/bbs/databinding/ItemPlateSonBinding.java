/*
 * Binds the item_plate_son layout in the same way as item_plate_host: the inflated root is a
 * MaterialButton, and nothing under it is looked up. bind checks the root for null, then casts it,
 * so btPlateName and getRoot refer to one object.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.rendalin.bbs.R;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("ALL")
public final class ItemPlateSonBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton btPlateName;

    private ItemPlateSonBinding(@NonNull MaterialButton rootView,
            @NonNull MaterialButton btPlateName) {
        this.rootView = rootView;
        this.btPlateName = btPlateName;
    }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlateSonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params reach the button.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlateSonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the addView below does it only when attachToParent is true,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_plate_son, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlateSonBinding bind(@NonNull View rootView) {
        // With no id lookups to fail, this explicit check is the only null guard, and it throws
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is anything other than a MaterialButton.
        MaterialButton btPlateName = (MaterialButton) rootView;

        return new ItemPlateSonBinding((MaterialButton) rootView, btPlateName);
    }
}

/*
 * Binds the item_plate_host layout, whose root is itself a MaterialButton with no child lookups.
 * bind checks the root for null and casts it. btPlateName and getRoot therefore return the same
 * button object, and callers can use either one.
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
public final class ItemPlateHostBinding implements ViewBinding {
    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton btPlateName;

    private ItemPlateHostBinding(@NonNull MaterialButton rootView,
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
    public static ItemPlateHostBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the button gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlateHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false leaves attaching to the addView below, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_plate_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlateHostBinding bind(@NonNull View rootView) {
        // There are no child lookups here, so this check alone rejects a null root, with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a MaterialButton, or this cast throws ClassCastException.
        MaterialButton btPlateName = (MaterialButton) rootView;

        return new ItemPlateHostBinding((MaterialButton) rootView, btPlateName);
    }
}

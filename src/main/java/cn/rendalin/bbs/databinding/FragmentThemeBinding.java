/*
 * Inflates the fragment_theme layout and keeps typed references to its root LinearLayout, its
 * ByRecyclerView and its SmartRefreshLayout. Both inflate overloads end in bind. bind looks up
 * each child by id and builds the object only when both are found. So any instance that exists has
 * all three views set, and callers can use the fields and getRoot without null checks.
 */
package cn.rendalin.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.rendalin.bbs.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jingbin.library.ByRecyclerView;

@SuppressWarnings("ALL")
public final class FragmentThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ByRecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Private, so instances come only from bind, after every view has passed its null check.
     */
    private FragmentThemeBinding(@NonNull LinearLayout rootView,
            @NonNull ByRecyclerView mRecyclerView,
            @NonNull SmartRefreshLayout mSmartRefreshLayout) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater, then adding the view by hand, lets the parent supply
        // layout params while the caller still decides whether to attach. attachToParent true
        // needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThemeBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names the view in the error.
        int id;
        missingId: {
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

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentThemeBinding((LinearLayout) rootView, mRecyclerView,
                    mSmartRefreshLayout);
        }
        // id still holds the last id tried, so getResourceName gives the full package:type/entry
        // name of the one view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

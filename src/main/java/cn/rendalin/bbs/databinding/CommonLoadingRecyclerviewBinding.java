/*
 * Gives typed access to the ByRecyclerView and SmartRefreshLayout of the
 * common_loading_recyclerview layout. The inflate overloads build the tree and pass its root to
 * bind. bind finds both views beneath the root and returns a binding rooted at a LinearLayout, or
 * throws a NullPointerException naming the first id it could not find.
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

/**
 * A view binding class for the layout: common_loading_recyclerview.xml.
 */
public final class CommonLoadingRecyclerviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ByRecyclerView mRecyclerView;

    @NonNull
    public final SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Only bind calls this, once both views are known to exist.
     */
    private CommonLoadingRecyclerviewBinding(@NonNull LinearLayout rootView,
            @NonNull ByRecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout) {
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
    public static CommonLoadingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLoadingRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so bind receives the layout's root and
        // not the parent. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.common_loading_recyclerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLoadingRecyclerviewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // mRecyclerView is checked first, so if both views are absent the message names
        // mRecyclerView and the refresh layout is never searched.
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

            // The cast requires the root to be a LinearLayout; any other view type throws
            // ClassCastException.
            return new CommonLoadingRecyclerviewBinding((LinearLayout) rootView, mRecyclerView,
                    mSmartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

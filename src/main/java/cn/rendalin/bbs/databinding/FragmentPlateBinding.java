/*
 * Gives typed access to the StateLayout, ByRecyclerView and TitleBar of the fragment_plate layout.
 * The inflate overloads build the tree and pass its root to bind. bind finds the three views in
 * the order loadview, recycler, title bar, and returns a binding rooted at a LinearLayout. If any
 * view is missing, it throws a NullPointerException naming the first absent id.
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

import com.drake.statelayout.StateLayout;
import com.hjq.bar.TitleBar;

import me.jingbin.library.ByRecyclerView;

/**
 * A view binding class for the layout: fragment_plate.xml.
 */
public final class FragmentPlateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A StateLayout bound from id loadview; the other two views are found independently of it.
     */
    @NonNull
    public final StateLayout loadview;

    @NonNull
    public final ByRecyclerView mRecyclerView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Only bind calls this, after all three views are known to be non-null. Each parameter has a
     * distinct type, so the compiler catches a misordered call.
     */
    private FragmentPlateBinding(@NonNull LinearLayout rootView, @NonNull StateLayout loadview,
            @NonNull ByRecyclerView mRecyclerView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.loadview = loadview;
        this.mRecyclerView = mRecyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards so that bind receives the layout's
        // root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If loadview and mRecyclerView are found but the title bar is not, id holds
        // R.id.title_bar at the break and the message names title_bar.
        missingId: {
            id = R.id.loadview;
            StateLayout loadview = ViewBindings.findChildViewById(rootView, id);
            if (loadview == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            ByRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The layout id is title_bar while the field is titleBar, so a rename in the layout
            // must be mirrored here.
            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException for any other
            // view type.
            return new FragmentPlateBinding((LinearLayout) rootView, loadview, mRecyclerView,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

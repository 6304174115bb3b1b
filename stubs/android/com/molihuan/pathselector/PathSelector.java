/*
 * Stand-in for molihuan's PathSelector (served, but its own dependencies are not): builds the file
 * picker fragment and shows it over the activity's content.
 */
package com.molihuan.pathselector;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.molihuan.pathselector.fragment.impl.PathSelectFragment;
import com.molihuan.pathselector.listener.CommonItemListener;

import java.util.Arrays;

public final class PathSelector {
    private final FragmentActivity activity;
    private final PathSelectFragment fragment = new PathSelectFragment();

    private PathSelector(FragmentActivity activity) {
        this.activity = activity;
    }

    /** requestCode tells several pickers of one screen apart; this one serves one at a time. */
    public static PathSelector build(Context context, int requestCode) {
        // Ignores the int; molihuan's PathSelector uses it to choose whether the picker opens as
        // an activity, a fragment or a dialog.
        return new PathSelector((FragmentActivity) context);
    }

    public PathSelector setHandleItemListeners(CommonItemListener... listeners) {
        fragment.listeners.addAll(Arrays.asList(listeners));
        return this;
    }

    public PathSelectFragment show() {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, "PathSelector").commitNow();
        return fragment;
    }
}

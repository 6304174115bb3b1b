/*
 * inflate builds activity_download and hands it to bind. bind looks up the two required child
 * views and fails with the missing one's resource name if either is absent. Once built, the
 * binding's fields never change.
 */
package com.rendalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rendalin.base.R;

import me.jingbin.library.ByRecyclerView;

/**
 * A view binding class for the layout: activity_download.xml.
 */
public final class ActivityDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ByRecyclerView mRecyclerView;

    @NonNull
    public final TextView tvPath;

    private ActivityDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull ByRecyclerView mRecyclerView, @NonNull TextView tvPath) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.tvPath = tvPath;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand below keeps the parent's layout
        // params while attaching only on request.
        View root = inflater.inflate(R.layout.activity_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDownloadBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to one error path. id always holds the
        // last id tried, so the message names the view that was missing.
        missingId: {
            id = R.id.mRecyclerView;
            // findChildViewById searches the children of rootView, not rootView itself.
            ByRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // This lookup only runs once the recycler view was found, so a message naming tvPath
            // means mRecyclerView was present.
            id = R.id.tvPath;
            TextView tvPath = ViewBindings.findChildViewById(rootView, id);
            if (tvPath == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException here.
            return new ActivityDownloadBinding((LinearLayout) rootView, mRecyclerView, tvPath);
        }
        // getResourceName returns the full package:type/entry name, so a missing tvPath gives a
        // name ending in id/tvPath.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

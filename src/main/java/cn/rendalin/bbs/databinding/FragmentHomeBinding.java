/*
 * Gives typed access to the title view, TabLayout and ViewPager2 of the fragment_home layout. The
 * inflate overloads build the tree and pass its root to bind. bind finds the three views by id, in
 * a fixed order, and returns a binding rooted at a LinearLayout. If any is missing, it throws a
 * NullPointerException naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.rendalin.bbs.R;

import com.rendalin.base.widget.HomeTitleView;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout: fragment_home.xml.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HomeTitleView mHomeTitleView;

    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final ViewPager2 mViewPager;

    /**
     * Only bind calls this, once all three views have been found non-null.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView,
            @NonNull HomeTitleView mHomeTitleView, @NonNull TabLayout mTabLayout,
            @NonNull ViewPager2 mViewPager) {
        this.rootView = rootView;
        this.mHomeTitleView = mHomeTitleView;
        this.mTabLayout = mTabLayout;
        this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards so that bind receives the layout's root
        // rather than the parent. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The checks run title view, then tabs, then pager. If the title view is present but
        // mTabLayout is not, id holds R.id.mTabLayout, the pager is never searched, and the
        // message names mTabLayout.
        missingId: {
            id = R.id.mHomeTitleView;
            HomeTitleView mHomeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (mHomeTitleView == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new FragmentHomeBinding((LinearLayout) rootView, mHomeTitleView, mTabLayout,
                    mViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

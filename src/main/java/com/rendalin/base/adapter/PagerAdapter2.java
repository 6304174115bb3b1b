/*
 * Pages over a list of fragments for ViewPager2, with constructors for an activity, a fragment, or
 * an explicit manager and lifecycle as host.
 */
package com.rendalin.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class PagerAdapter2 extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public PagerAdapter2(FragmentManager fm, Lifecycle lifecycle, List<Fragment> fragments) {
        super(fm, lifecycle);
        this.fragments = fragments;
    }

    public PagerAdapter2(FragmentActivity fragmentActivity, List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    public PagerAdapter2(Fragment fragment, List<Fragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        // A null list yields an empty placeholder fragment; otherwise the list's own instance at
        // position is returned.
        if (fragments == null) {
            return new Fragment();
        }
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the list's current size.
        return fragments.size();
    }
}

/*
 * Stand-in for the ysn ScaleLayout library (not served here): turns an AppBarLayout's offset into
 * expanded / collapsed events and an alpha that grows from 0 to 1 over the threshold.
 */
package ysn.com.behavior.scalelayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    private Boolean collapsed;

    /** How far, in pixels, the bar scrolls before it counts as collapsed. */
    public abstract int getThreshold();

    public abstract void onExpanded();

    public abstract void onCollapsed();

    public abstract void onAlphaChanged(float alpha);

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = Math.min(getThreshold(), appBarLayout.getTotalScrollRange());
        float alpha = range <= 0 ? 0f : Math.min(1f, -verticalOffset / (float) range);
        onAlphaChanged(alpha);
        boolean nowCollapsed = alpha >= 1f;
        if (collapsed == null || collapsed != nowCollapsed) {
            collapsed = nowCollapsed;
            if (nowCollapsed) {
                onCollapsed();
            } else {
                onExpanded();
            }
        }
    }
}

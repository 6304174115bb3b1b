/*
 * Stand-in for drake StateLayout (not served here): shows its content, or in its place the
 * loading or empty layout that StateConfig names.
 */
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class StateLayout extends FrameLayout {
    private View stateView;

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        show(StateConfig.getLoadingLayout());
    }

    public void showEmpty() {
        show(StateConfig.getEmptyLayout());
    }

    public void showContent() {
        show(0);
    }

    private void show(int layoutId) {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(layoutId == 0 ? VISIBLE : GONE);
        }
        if (layoutId != 0) {
            stateView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            addView(stateView);
        }
    }
}

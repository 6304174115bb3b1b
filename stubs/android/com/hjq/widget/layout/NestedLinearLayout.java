/* Stand-in for com.hjq.widget's NestedLinearLayout (not served here): a vertical LinearLayout. */
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Takes no part in nested scrolling, unlike the com.hjq.widget class, which works with its
 * scrolling parent.
 */
public class NestedLinearLayout extends LinearLayout {
    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}

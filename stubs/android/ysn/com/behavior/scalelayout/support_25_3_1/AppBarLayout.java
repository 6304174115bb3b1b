/* Stand-in for the ysn ScaleLayout library (not served here): its AppBarLayout is material's. */
package ysn.com.behavior.scalelayout.support_25_3_1;

import android.content.Context;
import android.util.AttributeSet;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

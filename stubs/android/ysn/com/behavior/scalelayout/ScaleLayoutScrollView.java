/* Stand-in for the ysn ScaleLayout library (not served here): the header's scroll container. */
package ysn.com.behavior.scalelayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class ScaleLayoutScrollView extends NestedScrollView {
    public ScaleLayoutScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

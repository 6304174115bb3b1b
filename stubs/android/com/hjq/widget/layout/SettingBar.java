/* Stand-in for com.hjq.widget's SettingBar (not served here): a row with a left and a right text. */
package com.hjq.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.widget.R;

public class SettingBar extends FrameLayout {
    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the left and right texts are read; SettingBar also shows icons and a divider line
        // from its other attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        leftView = new TextView(context);
        leftView.setText(a.getText(R.styleable.SettingBar_leftText));
        addView(leftView, new LayoutParams(-2, -2, Gravity.START | Gravity.CENTER_VERTICAL));
        rightView = new TextView(context);
        rightView.setText(a.getText(R.styleable.SettingBar_rightText));
        addView(rightView, new LayoutParams(-2, -2, Gravity.END | Gravity.CENTER_VERTICAL));
        a.recycle();
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }
}

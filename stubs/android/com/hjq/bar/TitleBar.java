/*
 * Stand-in for TitleBar (not served here): a bar with a left icon, a centred title and a right
 * text, whose clicks reach the OnTitleBarListener.
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final ImageView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        setMinimumHeight(height);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        leftView = new ImageView(context);
        Drawable leftIcon = a.getDrawable(R.styleable.TitleBar_leftIcon);
        leftView.setImageDrawable(leftIcon);
        leftView.setVisibility(leftIcon == null ? GONE : VISIBLE);
        leftView.setPadding(height / 4, height / 4, height / 4, height / 4);
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLeftClick(this);
            }
        });
        addView(leftView, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(18);
        // A missing title attribute leaves the title empty here; TitleBar falls back to the
        // activity's label when it is built inside an activity.
        titleView.setText(a.getText(R.styleable.TitleBar_title));
        // The title takes no clicks here, while TitleBar passes title clicks to the listener's
        // onTitleClick.
        addView(titleView, new LayoutParams(-2, -2, Gravity.CENTER));
        rightView = new TextView(context);
        rightView.setText(a.getText(R.styleable.TitleBar_rightTitle));
        rightView.setPadding(height / 3, 0, height / 3, 0);
        rightView.setGravity(Gravity.CENTER);
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRightClick(this);
            }
        });
        addView(rightView, new LayoutParams(-2, height, Gravity.END | Gravity.CENTER_VERTICAL));
        a.recycle();
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }
}

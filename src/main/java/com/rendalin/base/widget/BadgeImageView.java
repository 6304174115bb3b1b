/*
 * Draws a red circle with a white count over the normal image content. setBadgeValue stores the
 * number and triggers a redraw. onDraw paints the badge on top of what the superclass drew, sizing
 * it from the view's current dimensions.
 */
package com.rendalin.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with a red count in its top right corner; a count of 0 or less shows none.
 */
public class BadgeImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeValue;

    public BadgeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centre alignment makes drawText's x the middle of the text, so passing the circle's
        // centre keeps the number centred.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBadgeValue(int value) {
        badgeValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeValue <= 0) {
            return;
        }
        // The circle's radius is a quarter of the shorter side, and its centre sits one radius in
        // from the top and right edges. For a 100 by 80 view the radius is 20 and the centre is
        // (80, 20).
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        float cx = getWidth() - radius;
        paint.setColor(Color.RED);
        canvas.drawCircle(cx, radius, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(radius * 1.2f);
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline
        // enough to centre the text on the circle; counts above 99 all show as "99+".
        canvas.drawText(badgeValue > 99 ? "99+" : String.valueOf(badgeValue), cx,
                radius - (paint.descent() + paint.ascent()) / 2, paint);
    }
}

/*
 * Draws the cup in onDraw from the single field level. onMoving sets it from the pull percentage,
 * and onStartAnimator fills it when refreshing starts. Each change calls invalidate, so the next
 * frame redraws at the new level. Every shape scales from the view's height, so the drawing keeps
 * its proportions at any size.
 */
package cn.rendalin.bbs.head;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.rendalin.bbs.R;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The pull-to-refresh header: a coffee cup that fills as the list is pulled, full while it
 * refreshes. Its colours and the cup's corner radius come from the CoffeeHeader attributes.
 */
public class CoffeeHeader extends SimpleComponent implements RefreshHeader {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int coffeeColor;
    private final int cupBodyColor;
    private final int cupBottomColor;
    private final int handColor;
    private final int stickColor;
    private final float cupRadius;
    /** How full the cup is, 0 to 1. */
    private float level;

    public CoffeeHeader(Context context) {
        this(context, null);
    }

    public CoffeeHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Attributes left out of the XML fall back to the given colours and a 6dp radius.
        // a.recycle() must come after the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoffeeHeader);
        coffeeColor = a.getColor(R.styleable.CoffeeHeader_coffeeColor, 0xFF6F4E37);
        cupBodyColor = a.getColor(R.styleable.CoffeeHeader_cupBodyColor, 0xFFEEEEEE);
        cupBottomColor = a.getColor(R.styleable.CoffeeHeader_cupBottomColor, 0xFF9E9E9E);
        handColor = a.getColor(R.styleable.CoffeeHeader_handColor, 0xFFBDBDBD);
        stickColor = a.getColor(R.styleable.CoffeeHeader_stickColor, 0xFFD7A86E);
        cupRadius = a.getDimension(R.styleable.CoffeeHeader_cupRadius,
                6 * getResources().getDisplayMetrics().density);
        a.recycle();
        // Fixed at 64dp: on a screen with density 2 that is 128 px, used as both the layout height
        // and the minimum height.
        int height = (int) (64 * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setMinimumHeight(height);
        // The header is a layout, and layouts skip onDraw by default; without clearing this flag
        // the cup would never be drawn.
        setWillNotDraw(false);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // percent passes 1 when the list is pulled beyond the header height and can fall below 0.
        // It is clamped so the coffee stays inside the cup: 1.4 gives 1 and -0.1 gives 0.
        level = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The cup stays full for the whole refresh, whatever the pull reached.
        level = 1f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cup is a centred square 60% of the height. At 128 px, size is 76.8 and top is 25.6,
        // which leaves room above for the stick and below for the saucer.
        float size = getHeight() * 0.6f;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        RectF cup = new RectF(left, top, left + size, top + size);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 10);
        paint.setColor(handColor);
        // The handle is the right half of an oval, starting at -90° and sweeping 180°, that begins
        // inside the cup's right edge. It is drawn first, so the body covers the part inside the
        // cup.
        canvas.drawArc(new RectF(cup.right - size / 5, cup.top + size / 4, cup.right + size / 4,
                cup.bottom - size / 4), -90, 180, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(cupBodyColor);
        canvas.drawRoundRect(cup, cupRadius, cupRadius, paint);
        paint.setColor(coffeeColor);
        // The coffee rises from the bottom by size × level and has square corners. At level 0.5
        // and size 76.8, its top is 38.4 px above the cup's bottom.
        canvas.drawRect(cup.left, cup.bottom - size * level, cup.right, cup.bottom, paint);
        paint.setColor(cupBottomColor);
        // The saucer sticks out size/6 on each side and is size/12 thick, just under the cup.
        canvas.drawRect(cup.left - size / 6, cup.bottom, cup.right + size / 6, cup.bottom + size / 12, paint);
        paint.setColor(stickColor);
        paint.setStrokeWidth(size / 14);
        // drawLine ignores the FILL style and uses the stroke width. The stick's lower end sits at
        // 80% of the coffee height, so it rises with the level while its top stays above the cup's
        // right side.
        canvas.drawLine(cup.centerX(), cup.bottom - size * level * 0.8f, cup.centerX() + size / 3,
                cup.top - size / 4, paint);
    }
}

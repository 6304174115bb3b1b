/*
 * The Builder collects type, colour and texts. The private constructor measures the texts with the
 * paint and fixes the bounds from them, and draw paints inside those bounds. toSpannable wraps the
 * drawable in an ImageSpan, whose size comes from these bounds, so the badge can sit inside a
 * TextView's text. Any type value other than TYPE_WITH_TWO_TEXT_COMPLEMENTARY draws as one text.
 */
package com.rendalin.base.bagde;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * A small rounded badge drawn after a name: TYPE_ONLY_ONE_TEXT is text1 on the badge colour;
 * TYPE_WITH_TWO_TEXT_COMPLEMENTARY is text1 on the badge colour followed by text2 in the badge
 * colour on white, inside a border of that colour.
 */
public class BadgeDrawable extends Drawable {
    public static final int TYPE_ONLY_ONE_TEXT = 2;
    public static final int TYPE_WITH_TWO_TEXT_COMPLEMENTARY = 8;

    private final int type;
    private final int badgeColor;
    private final String text1;
    private final String text2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Text is 10sp by the system display metrics. With scaledDensity 3 that is 30 px, padding is
     * 10 px and the badge is 50 px high.
     */
    private final float textSize = 10 * Resources.getSystem().getDisplayMetrics().scaledDensity;
    private final float padding = textSize / 3;

    private BadgeDrawable(Builder builder) {
        type = builder.type;
        badgeColor = builder.badgeColor;
        // Null texts become empty strings, so measureText and drawText never see null. An empty
        // text1 still leaves a badge 2 × padding wide.
        text1 = builder.text1 == null ? "" : builder.text1;
        text2 = builder.text2 == null ? "" : builder.text2;
        paint.setTextSize(textSize);
        // An ImageSpan sizes itself from getBounds, so the bounds must be set before the span is
        // used. They are computed once, from the final texts.
        setBounds(0, 0, (int) width(), (int) (textSize + 2 * padding));
    }

    private boolean twoTexts() {
        return type == TYPE_WITH_TWO_TEXT_COMPLEMENTARY;
    }

    private float width() {
        // Each text gets padding on both sides. A 30 px text1 with padding 10 gives 50; a 20 px
        // text2 adds 40, for 90 in all.
        float w = paint.measureText(text1) + 2 * padding;
        return twoTexts() ? w + paint.measureText(text2) + 2 * padding : w;
    }

    @Override
    public void draw(Canvas canvas) {
        RectF box = new RectF(getBounds());
        // Corners are a quarter of the height, e.g. 12.5 px on a 50 px badge.
        float radius = box.height() / 4;
        // split is where the first segment ends: the same text1 width plus padding that width()
        // used.
        float split = box.left + paint.measureText(text1) + 2 * padding;
        paint.setStyle(Paint.Style.FILL);
        if (twoTexts()) {
            paint.setColor(Color.WHITE);
            // White fills the whole rounded badge first. The badge colour is then painted clipped
            // to the left of split, so the left part keeps its rounded outer corners and meets the
            // white part along a straight edge.
            canvas.drawRoundRect(box, radius, radius, paint);
            paint.setColor(badgeColor);
            canvas.save();
            canvas.clipRect(box.left, box.top, split, box.bottom);
            canvas.drawRoundRect(box, radius, radius, paint);
            canvas.restore();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            // A 2 px border in the badge colour outlines both parts, and the style returns to FILL
            // before the text is drawn.
            canvas.drawRoundRect(box, radius, radius, paint);
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setColor(badgeColor);
            canvas.drawRoundRect(box, radius, radius, paint);
        }
        // ascent is negative, so this centres the text vertically. With ascent -28 and descent 7,
        // the baseline sits 10.5 px below the centre.
        float baseline = box.centerY() - (paint.descent() + paint.ascent()) / 2;
        paint.setColor(Color.WHITE);
        canvas.drawText(text1, box.left + padding, baseline, paint);
        if (twoTexts()) {
            paint.setColor(badgeColor);
            canvas.drawText(text2, split + padding, baseline, paint);
        }
    }

    /**
     * The badge as a one-character span, to be joined with other text.
     */
    public SpannableString toSpannable() {
        // The single space is the character the span replaces. ALIGN_BASELINE puts the badge's
        // bottom on the text baseline.
        SpannableString span = new SpannableString(" ");
        span.setSpan(new ImageSpan(this, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT, because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        /**
         * A Builder with nothing set gives a grey one-text badge with empty text.
         */
        private int type = TYPE_ONLY_ONE_TEXT;
        private int badgeColor = Color.GRAY;
        private String text1;
        private String text2;

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder badgeColor(int color) {
            this.badgeColor = color;
            return this;
        }

        public Builder text1(String text) {
            this.text1 = text;
            return this;
        }

        public Builder text2(String text) {
            this.text2 = text;
            return this;
        }

        public BadgeDrawable build() {
            return new BadgeDrawable(this);
        }
    }
}

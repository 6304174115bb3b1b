/* Stand-in for XBanner (not served here): the page animations a banner can use. */
package com.stx.xhb.androidx.transformers;

import androidx.viewpager2.widget.ViewPager2;

public enum Transformer {
    /** Pages shrink as they move away from the centre. */
    Scale;

    public ViewPager2.PageTransformer pageTransformer() {
        return (page, position) -> {
            float scale = 1 - 0.15f * Math.min(1f, Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        };
    }
}

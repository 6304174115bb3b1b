/*
 * Builds ARGB colour ints with a chosen alpha.
 */
package com.rendalin.base.utils;

/**
 * Colour helpers.
 */
public final class ColorUtils {
    /**
     * The colour with its alpha replaced: alpha 0 is transparent, 1 opaque.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // 0.5 rounds 127.5 up to 128 (0x80); values outside 0 to 1 are clamped, so 2 gives 255 and
        // -1 gives 0.
        int a = Math.min(255, Math.max(0, Math.round(alpha * 255)));
        // Masking drops the old alpha byte; a shifted 255 makes the int negative, which is normal
        // for an opaque ARGB colour.
        return (a << 24) | (baseColor & 0x00FFFFFF);
    }
}

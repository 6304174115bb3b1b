/*
 * Turns a byte count into a short label in B, KB, MB or GB.
 */
package com.rendalin.base.utils;

import java.util.Locale;

/**
 * Byte counts as text.
 */
public final class ByteTombUtils {
    /**
     * Picks the largest unit the size reaches, with two decimals: 512 is "512B", 1536 "1.50KB",
     * 3 * 1024 * 1024 "3.00MB".
     */
    public static String getNetFileSizeDescription(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        // Stops at GB: 5 * 1024^4 bytes leaves value at 5120 with unit GB and prints "5120.00GB";
        // sizes under 1024, negative ones included, take the "B" branch instead.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.2f%s", value, units[unit]);
    }
}

/*
 * Reports and empties the app's internal and external cache folders. Both public methods walk the
 * two folders recursively, one to add up file lengths and one to delete what is inside. No state
 * is kept between calls, so the size read after clearing reflects whatever deletions actually
 * succeeded.
 */
package com.rendalin.base.manager;

import android.content.Context;

import com.rendalin.base.utils.ByteTombUtils;

import java.io.File;
import java.util.Locale;

/**
 * The size of the app's cache folders (internal and external), and clearing them.
 */
public final class CacheDataManager {
    /**
     * The total as text: under 1 KB is "0kb", then kb, mb and gb with two decimals.
     */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir may give null, for example when external storage is missing; sizeOf
        // turns a null or missing folder into 0 rather than failing.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // 4096 bytes becomes "4.00KB" and then "4.00kb", and 1536 becomes "1.50kb"; anything from
        // 0 to 1023 bytes shows as "0kb" rather than as bytes.
        return size < 1024 ? "0kb" : ByteTombUtils.getNetFileSizeDescription(size).toLowerCase(Locale.ROOT);
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /**
     * A file counts its length and a folder counts the sum of everything below it; a folder whose
     * listing fails (listFiles gives null) counts as 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Depth first: a folder's contents are removed before the folder itself, because File.delete
     * does not remove a folder that still holds files; a plain file lists as null and ends the
     * recursion.
     */
    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteChildren(child);
                // The result of delete is not checked, so a file that stays is simply counted
                // again by the next size call.
                child.delete();
            }
        }
    }
}

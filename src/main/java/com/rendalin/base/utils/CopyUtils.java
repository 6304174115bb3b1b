/*
 * Copies text to the system clipboard.
 */
package com.rendalin.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * The clipboard.
 */
public final class CopyUtils {
    /**
     * Puts the text on the clipboard as plain text.
     */
    public static void write(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // "text" is only the clip's label; readers get the text back through the clip's first
        // item.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}

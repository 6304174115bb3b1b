/* Stand-in for Toaster (not served here): short toasts over android.widget.Toast. */
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public final class Toaster {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        // Must be called on the main thread here; Toaster itself may be called from any thread.
        Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Stand-in for the utilcode PhoneUtils that PathSelector brings (served, but its own dependencies
 * are not): the device id is the device's Android id.
 */
package com.blankj.molihuan.utilcode.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.provider.Settings;

public final class PhoneUtils {
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(application().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The running application, as utilcode finds it without being handed a context. */
    static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

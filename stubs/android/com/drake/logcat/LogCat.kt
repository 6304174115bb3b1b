/* Stand-in for drake LogCat (not served here): debug lines to android.util.Log. */
package com.drake.logcat

import android.util.Log

object LogCat {
    @JvmStatic
    @JvmOverloads
    fun d(msg: Any?, tag: String = "LogCat") {
        Log.d(tag, msg.toString())
    }
}

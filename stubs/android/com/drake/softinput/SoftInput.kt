/*
 * Stand-in for drake SoftInput (not served here): keeps a view above the soft keyboard while the
 * given field has focus.
 */
package com.drake.softinput

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun Activity.setWindowSoftInput(float: View? = null, editText: View? = null) {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        float?.translationY = if (editText?.hasFocus() != false) -(ime - bars).coerceAtLeast(0).toFloat() else 0f
        ViewCompat.onApplyWindowInsets(v, insets)
    }
}

/*
 * Stand-in for drake Net (not served here): a coroutine on the main thread that lives as long as
 * the ViewModel; a failed request is logged instead of ending the app.
 */
package com.drake.net.utils

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Returns a plain Job and only logs a failure; drake Net's scopeNetLife returns its own scope,
 * whose catch and finally handlers can be chained on.
 */
fun ViewModel.scopeNetLife(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(CoroutineExceptionHandler { _, e -> Log.e("Net", "request failed", e) }) {
        block()
    }

/* Stand-in for drake Net (not served here): sees every request before it is built. */
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

fun interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}

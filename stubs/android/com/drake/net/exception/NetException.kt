/* Stand-in for drake Net (not served here): a request that failed. */
package com.drake.net.exception

import java.io.IOException
import okhttp3.Response

open class NetException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

/* Stand-in for drake Net (not served here): turns a response into the requested type. */
package com.drake.net.convert

import com.drake.net.exception.NetException
import java.lang.reflect.Type
import okhttp3.Response

interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R

    companion object DEFAULT : NetConverter {
        /** A successful response's body as text; any other status is a NetException. */
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R {
            if (!response.isSuccessful) throw NetException(response, "HTTP ${response.code}")
            // Returns the body String for any type; the library rejects unsupported types.
            return response.body!!.string() as R
        }
    }
}

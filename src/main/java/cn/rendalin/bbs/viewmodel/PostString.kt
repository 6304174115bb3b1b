/*
 * Builds a POST request inside a coroutine, lets the caller's block and then the global
 * interceptor configure it, runs it, and returns the body converted to a String. Cancellation and
 * network exceptions pass through unchanged, while any other conversion failure is wrapped in
 * ConvertException with the response.
 */
package cn.rendalin.bbs.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.drake.net.request.converter
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun postString(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): String {
    // Throws CancellationException before any request is built if the coroutine is already
    // cancelled.
    currentCoroutineContext().ensureActive()
    val request = BodyRequest()
    request.path = path
    request.method = Method.POST
    request.group = currentCoroutineContext()[CoroutineExceptionHandler]
    request.tag(tag)
    // The block runs before the interceptor, so the interceptor can override what it set.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Set before buildRequest so the built request carries String as the converter's target type.
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the calling thread until the response arrives.
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()

    return try {
        // The converter is looked up on the request that produced the response
        val converter = okHttpResponse.request.converter()
        converter.onConvert(typeOf<String>().javaType, okHttpResponse) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okHttpResponse, cause = e)
    }
}

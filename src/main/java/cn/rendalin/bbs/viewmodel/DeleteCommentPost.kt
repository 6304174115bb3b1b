/*
 * Issues a POST to the given path and hands back the converted String body. The block is applied
 * before the global interceptor, and the call runs only after both have shaped the request.
 * Cancellation and NetException are rethrown as they are; any other conversion error becomes a
 * ConvertException carrying the response.
 */
package cn.rendalin.bbs.viewmodel

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.deleteCommentPost(path: String, tag: Any?, block: ((BodyRequest) -> Unit)?): String {
    coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is the caller's CoroutineExceptionHandler, or null when the context has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<String>())
    // execute() is synchronous and blocks the calling thread until the server responds.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Keeps the response in the wrapper so the caller can inspect what failed to convert.
        throw ConvertException(response, cause = e)
    }
}

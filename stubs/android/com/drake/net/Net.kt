/*
 * Stand-in for drake Net (not served here): Post and Get run the request on an IO thread over
 * OkHttp and hand back its converted result.
 */
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO) {
    BodyRequest().send(path, Method.POST, tag, coroutineContext[CoroutineExceptionHandler], block, typeOf<M>())
}

inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO) {
    UrlRequest().send(path, Method.GET, tag, coroutineContext[CoroutineExceptionHandler], block, typeOf<M>())
}

/** Fills the request, lets the interceptor see it, sends it and converts the response into type. */
@OptIn(ExperimentalStdlibApi::class)
@PublishedApi
internal fun <M, R : BaseRequest> R.send(
    path: String,
    method: Method,
    tag: Any?,
    group: Any?,
    block: (R.() -> Unit)?,
    type: KType
): M {
    this.path = path
    this.method = method
    this.group = group
    tag(tag)
    block?.invoke(this)
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.setKType(type)
    val response = okHttpClient.newCall(buildRequest()).execute()
    try {
        @Suppress("UNCHECKED_CAST")
        return response.request.converter().onConvert<M>(type.javaType, response) as M
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}

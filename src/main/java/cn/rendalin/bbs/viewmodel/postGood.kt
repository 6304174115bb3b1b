/*
 * Performs a blocking POST from inside a coroutine and returns the response body converted to a
 * String. Setup runs in a fixed order: path, method, group and tag, then the caller's parameter
 * block, then the global request interceptor. Because of this order, the interceptor sees the
 * finished parameters. If conversion fails, a cancellation or a NetException is rethrown as is,
 * and any other throwable is wrapped in a ConvertException that carries the response.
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
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun postGood(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null,
): String {
    // 协程检测
    currentCoroutineContext().ensureActive()

    // 创建请求
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    request.setGroup(currentCoroutineContext()[CoroutineExceptionHandler])
    request.tag(tag)

    // 请求参数加入
    block?.invoke(request)

    // 请求拦截器
    NetConfig.requestInterceptor?.interceptor(request)

    // 构建请求
    request.okHttpRequest.setKType(typeOf<String>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread until the server replies; the earlier ensureActive only
    // checks for cancellation before sending, not while waiting.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()

    return try {
        // 处理转换
        response.request.converter().onConvert(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        // 协程取消异常，将取消异常抛出而不是作为请求错误异常
        throw e
    } catch (e: NetException) {
        // 当e已经是NetException时直接抛出
        throw e
    } catch (e: Throwable) {
        // 转换响应的异常转换为ConvertException
        throw ConvertException(response, cause = e)
    }
}

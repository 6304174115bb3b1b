/*
 * XUpdate calls asyncGet or asyncPost with a url and params; both build an OkHttp request and hand
 * it to send, which enqueues it. OkHttp answers on its own thread, so every result is posted
 * through a main-looper Handler before XUpdate's callback runs. One client serves all calls of
 * this service.
 */
package cn.rendalin.bbs.service

import android.os.Handler
import android.os.Looper
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Fetches the update info for XUpdate over OkHttp; the answer reaches XUpdate on the main thread.
 */
class OKHttpUpdateHttpService : IUpdateHttpService {
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val httpUrl = url.toHttpUrl().newBuilder()
        // Each value becomes a string through toString and is URL-encoded as a query parameter.
        // toHttpUrl throws for a url it cannot parse, before anything is sent.
        params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value.toString()) }
        send(Request.Builder().url(httpUrl.build()).build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val form = FormBody.Builder()
        // The same params go in a form body instead of the query.
        params.forEach { (key, value) -> form.add(key, value.toString()) }
        send(Request.Builder().url(url).post(form.build()).build(), callBack)
    }

    private fun send(request: Request, callBack: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callBack.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // A non-2xx status such as 404 is routed through onFailure as an IOException
                    // with the text "HTTP 404", so XUpdate receives it as an error.
                    if (!it.isSuccessful) return onFailure(call, IOException("HTTP ${it.code}"))
                    // The body is read inside use, on the OkHttp thread, before the response is
                    // closed; only the string crosses to the main thread.
                    val body = it.body!!.string()
                    main.post { callBack.onSuccess(body) }
                }
            }
        })
    }
}

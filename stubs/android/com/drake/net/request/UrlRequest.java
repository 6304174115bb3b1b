/* Stand-in for drake Net (not served here): a request without a body (GET). */
package com.drake.net.request;

import okhttp3.Request;

public class UrlRequest extends BaseRequest {
    @Override
    public Request buildRequest() {
        return okHttpRequest.url(path).method(method.name(), null).build();
    }
}

/*
 * Stand-in for drake Net (not served here): a request's path, method, group and tag, the OkHttp
 * request builder it fills and the client that sends it.
 */
package com.drake.net.request;

import com.drake.net.NetConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class BaseRequest {
    protected String path = "";
    protected Method method = Method.GET;
    protected Object group;
    protected final Request.Builder okHttpRequest = new Request.Builder();
    protected OkHttpClient okHttpClient = NetConfig.INSTANCE.getOkHttpClient();

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public Object getGroup() {
        return group;
    }

    /** The group requests are cancelled by: here the coroutine's exception handler. */
    public void setGroup(Object group) {
        this.group = group;
    }

    public void tag(Object tag) {
        okHttpRequest.tag(Object.class, tag);
    }

    public Request.Builder getOkHttpRequest() {
        return okHttpRequest;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public abstract Request buildRequest();
}

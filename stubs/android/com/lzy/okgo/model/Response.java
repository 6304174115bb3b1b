/* Stand-in for OkGo (not served here): a finished request's body (null when it failed). */
package com.lzy.okgo.model;

/**
 * Carries only the body; OkGo's Response also gives the status code, the raw response and the
 * exception.
 */
public class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}

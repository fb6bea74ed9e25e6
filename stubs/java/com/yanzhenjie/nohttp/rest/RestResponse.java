// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.rest.RestResponse): the plain Response.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;

public class RestResponse<T> implements Response<T> {
    private final Request<T> request;
    private final boolean fromCache;
    private final Headers headers;
    private final T result;
    private final Exception exception;

    public RestResponse(Request<T> request, boolean fromCache, Headers headers, T result, Exception exception) {
        this.request = request;
        this.fromCache = fromCache;
        this.headers = headers == null ? new Headers(0) : headers;
        this.result = result;
        this.exception = exception;
    }

    @Override public Request<T> request() { return request; }
    @Override public boolean isSucceed() { return exception == null; }
    @Override public boolean isFromCache() { return fromCache; }
    @Override public Headers getHeaders() { return headers; }
    @Override public T get() { return result; }
    @Override public Exception getException() { return exception; }

    @Override
    public String toString() {
        return exception != null ? String.valueOf(exception) : String.valueOf(result);
    }
}

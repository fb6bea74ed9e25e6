// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.rest.Request): a request whose answer is parsed into T.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

public abstract class Request<T> extends BasicRequest {
    protected Request(String url, RequestMethod method) {
        super(url, method);
    }

    /** Turns the body of the server's answer into the result. */
    public abstract T parseResponse(Headers headers, byte[] body) throws Exception;
}

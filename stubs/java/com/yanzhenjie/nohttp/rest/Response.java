// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.rest.Response): the outcome of a request.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;

public interface Response<T> {
    Request<T> request();

    /** True when the server answered (whatever the status code); false when the request failed. */
    boolean isSucceed();

    boolean isFromCache();

    Headers getHeaders();

    T get();

    Exception getException();
}

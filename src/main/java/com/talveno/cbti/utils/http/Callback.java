package com.talveno.cbti.utils.http;

import com.yanzhenjie.nohttp.rest.Response;

/**
 * Listener of one HttpUtils request, called on the main thread.
 * onSucceed gets the raw reply body, the envelope's code and the envelope's data: parsed into the
 * class given to HttpUtils.setFastParseJsonType (null when the code is not "200" or data does not
 * parse), else data as text. onFailed is a request that got no reply (network, timeout, HTTP error).
 */
public interface Callback<T> {
    void onStart(int what);

    void onSucceed(String result, String code, T data);

    void onFailed(int what, Response<String> response);

    void onFinish(int what);
}

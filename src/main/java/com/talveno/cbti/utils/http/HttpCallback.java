package com.talveno.cbti.utils.http;

/**
 * Short listener of an HttpUtils request: the envelope's data on code "200", else the code and msg
 * (a request without a reply gives its HTTP status, or "-1", and the error text).
 */
public interface HttpCallback {
    void onDataSuccess(String data);

    void onFailure(String code, String msg);
}

package com.talveno.cbti.utils.http;

/**
 * Listener of an HttpUtils request that reads the whole reply body itself; requestError is a request
 * that got no reply (its HTTP status, or -1, and the error text).
 */
public abstract class BaseHttpRequestCallback<T> {

    protected abstract void requestSuccess(String result);

    protected abstract void requestError(int errorCode, String msg);
}

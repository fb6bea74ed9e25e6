/*
 * Outcome callbacks for a parsed success, a server-code error, a request failure and completion.
 */
package com.talveno.cbti.MVP.presenter;

public interface RequestListener {
    void onFinish();

    void onSuccess(Object data);

    void onFailed();

    void onError();
}

/*
 * Forwards every success reply to callback, null included, and on error forwards the CountHolder
 * result with count set to the error code.
 */
package app.callback;

import app.api.client.RequestCallback;
import app.api.model.ResponseModels;

class PairResultRelay implements RequestCallback {

    final SdkFacade sdk;
    final ResultCallback callback;
    final ResponseModels.CountHolder result;

    PairResultRelay(SdkFacade sdk, ResultCallback callback, ResponseModels.CountHolder result) {
        this.sdk = sdk;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onSuccess(Object data) {
        callback.onResult(data);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // E.g. onError(2, msg) makes count 2 before callback.onResult(result).
        result.count = errorCode;
        callback.onResult(result);
    }
}

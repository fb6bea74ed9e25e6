/*
 * Passes every success reply to callback, null included, and on error writes the code into the
 * DeptInfo result's deptId and passes that object instead.
 */
package app.callback;

import app.api.client.RequestCallback;
import app.api.model.ResponseModels;

class DeptInfoExtraRelay implements RequestCallback {

    final SdkFacade sdk;
    final ResultCallback callback;
    final ResponseModels.DeptInfo result;

    DeptInfoExtraRelay(SdkFacade sdk, ResultCallback callback, ResponseModels.DeptInfo result) {
        this.sdk = sdk;
        this.callback = callback;
        this.result = result;
    }

    /**
     * Reached through the default onResult of the app.api.client RequestCallback.
     */
    @Override
    public void onSuccess(Object data) {
        callback.onResult(data);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        result.deptId = errorCode;
        callback.onResult(result);
    }
}

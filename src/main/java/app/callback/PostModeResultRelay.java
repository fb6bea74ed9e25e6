/*
 * Implements the app.api.client RequestCallback, so a success reply reaches onSuccess through the
 * interface's default onResult and then goes to callback.
 */
package app.callback;

import app.api.client.RequestCallback;
import app.api.model.ResponseModels;

/** 计数回调处理器：成功时直接转交数据 */
class PostModeResultRelay implements RequestCallback {

    final SdkFacade sdk;
    final ResultCallback callback;
    final ResponseModels.CountHolder result;

    PostModeResultRelay(SdkFacade sdk, ResultCallback callback, ResponseModels.CountHolder result) {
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
        // E.g. onError(-2, msg) sets count to -2, then sends the result object.
        result.count = errorCode;
        callback.onResult(result);
    }
}

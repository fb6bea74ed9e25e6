/*
 * Forwards any success reply to callback, null included, and on error sends the CountHolder result
 * with count holding the error code.
 */
package app.callback;

import app.api.client.RequestCallback;
import app.api.model.ResponseModels;

/** 计数直接回调处理器：接收回调后将错误码填入结果对象并通知业务方 */
class PostResultRelay implements RequestCallback {

    final SdkFacade sdk;
    final ResultCallback callback;
    final ResponseModels.CountHolder result;

    PostResultRelay(SdkFacade sdk, ResultCallback callback, ResponseModels.CountHolder result) {
        this.sdk = sdk;
        this.callback = callback;
        this.result = result;
    }

    /**
     * Called from the default onResult of the app.api.client RequestCallback.
     */
    @Override
    public void onSuccess(Object data) {
        callback.onResult(data);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        result.count = errorCode;
        callback.onResult(result);
    }
}

/*
 * Relays an SDK reply to callback: non-null success data is forwarded as received, while an error
 * is reported by the CountHolder result with its count set to the code.
 */
package app.callback;

import app.api.client.RequestCallback;
import app.api.model.ResponseModels;

/** 计数方法回调处理器：接收回调后将错误码填入结果对象并通知业务方 */
class EncodedCountRelay implements RequestCallback {

    final SdkFacade sdk;
    final ResultCallback callback;
    final ResponseModels.CountHolder result;

    EncodedCountRelay(SdkFacade sdk, ResultCallback callback, ResponseModels.CountHolder result) {
        this.sdk = sdk;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onSuccess(Object data) {
        // Null success data is dropped without any call to callback.
        if (data != null) {
            callback.onResult(data);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        result.count = errorCode;
        callback.onResult(result);
    }
}

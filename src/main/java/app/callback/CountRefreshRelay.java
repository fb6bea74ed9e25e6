/*
 * Adapts an app.api.client RequestCallback to the app.callback ResultCallback: success data
 * arrives through the interface's default onResult and goes on to callback.
 */
package app.callback;

import app.api.client.RequestCallback;
import app.api.model.ResponseModels;

/** 计数方法回调处理器：接收回调后将错误码填入结果对象并通知业务方 */
class CountRefreshRelay implements RequestCallback {

    final SdkFacade sdk;
    final ResultCallback callback;
    final ResponseModels.CountHolder result;

    CountRefreshRelay(SdkFacade sdk, ResultCallback callback, ResponseModels.CountHolder result) {
        this.sdk = sdk;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onSuccess(Object data) {
        // Only non-null data is passed on; a null reply produces no callback call.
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

/*
 * Implements the app.api.client RequestCallback, whose default onResult calls onSuccess, so a
 * success reply reaches onSuccess here and is handed on to callback.
 */
package app.callback;

import app.api.client.RequestCallback;
import app.api.model.ResponseModels;

/** 计数回调处理器：成功且有数据时转交业务方；出错时将错误码填入结果对象并通知业务方 */
class CountByStartRelay implements RequestCallback {

    final SdkFacade sdk;
    final ResultCallback callback;
    final ResponseModels.CountHolder result;

    CountByStartRelay(SdkFacade sdk, ResultCallback callback, ResponseModels.CountHolder result) {
        this.sdk = sdk;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onSuccess(Object data) {
        if (data != null) {
            callback.onResult(data);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // E.g. onError(-1, msg) sets count to -1, then the CountHolder itself goes to
        // callback.onResult.
        result.count = errorCode;
        callback.onResult(result);
    }
}

/*
 * On error, writes the code into the HistoryList result's total field and forwards that object to
 * callback, so both outcomes reach the same onResult method.
 */
package app.callback;

import app.api.client.RequestCallback;
import app.api.model.ResponseModels;

/** 历史列表回调处理器：成功时直接转交数据 */
class HistoryListRelay implements RequestCallback {

    final SdkFacade sdk;
    final ResultCallback callback;
    final ResponseModels.HistoryList result;

    HistoryListRelay(SdkFacade sdk, ResultCallback callback, ResponseModels.HistoryList result) {
        this.sdk = sdk;
        this.callback = callback;
        this.result = result;
    }

    /**
     * Also runs for a null reply, which is forwarded unchanged.
     */
    @Override
    public void onSuccess(Object data) {
        callback.onResult(data);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        result.total = errorCode;
        callback.onResult(result);
    }
}

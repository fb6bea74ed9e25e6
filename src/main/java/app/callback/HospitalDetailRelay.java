/*
 * Implements the app.api.client RequestCallback, whose default onResult delegates to onSuccess
 * here; the reply or the HospitalDetail result then goes to callback.
 */
package app.callback;

import app.api.client.RequestCallback;
import app.api.model.ResponseModels;

/** 回调处理器：成功且有数据时转交业务方；出错时将错误码填入结果对象并通知业务方 */
class HospitalDetailRelay implements RequestCallback {

    final SdkFacade sdk;
    final ResultCallback callback;
    final ResponseModels.HospitalDetail result;

    HospitalDetailRelay(SdkFacade sdk, ResultCallback callback, ResponseModels.HospitalDetail result) {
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
        // E.g. onError(401, msg) sets hospitalId to 401 on the result given to the constructor.
        result.hospitalId = errorCode;
        callback.onResult(result);
    }
}

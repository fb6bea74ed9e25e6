/*
 * Bridges an app.api.client RequestCallback to callback: onSuccess is reached through the
 * interface's default onResult, and an error is reported as the DeptInfo result.
 */
package app.callback;

import app.api.client.RequestCallback;
import app.api.model.ResponseModels;

/** 科室信息回调处理器：成功时直接转交数据 */
class DeptInfoRelay implements RequestCallback {

    final SdkFacade sdk;
    final ResultCallback callback;
    final ResponseModels.DeptInfo result;

    DeptInfoRelay(SdkFacade sdk, ResultCallback callback, ResponseModels.DeptInfo result) {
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
        // deptId is set on the result object given to the constructor, not on a copy.
        result.deptId = errorCode;
        callback.onResult(result);
    }
}

/*
 * Relays a reply to messages through one method: the success object as it arrives, or on error the
 * DeptGroup payload carrying the status code in deptId.
 */
package app.callback;

import app.api.callback.RequestCallback;
import app.api.model.ResponseModels;

class DeptGroupRelay implements RequestCallback {
    final SdkFacade exception;
    final app.callback.ResultCallback messages;
    final ResponseModels.DeptGroup payload;

    DeptGroupRelay(SdkFacade exception, app.callback.ResultCallback messages, ResponseModels.DeptGroup payload) {
        this.exception = exception;
        this.messages = messages;
        this.payload = payload;
    }

    @Override
    public void onResult(Object info) {
        // A null success reply stops here and messages is never called for it.
        if (info != null) {
            messages.onResult(info);
        }
    }

    @Override
    public void onError(int code, String msg) {
        payload.deptId = code;
        messages.onResult(payload);
    }
}

/*
 * Relays a reply to messages without filtering: success data, null included, goes through, and
 * errors arrive as the PartDetail payload.
 */
package app.callback;

import app.api.callback.RequestCallback;
import app.api.model.ResponseModels;

class PartDetailRelay implements RequestCallback {
    final SdkFacade exception;
    final app.callback.ResultCallback messages;
    final ResponseModels.PartDetail payload;

    PartDetailRelay(SdkFacade exception, app.callback.ResultCallback messages, ResponseModels.PartDetail payload) {
        this.exception = exception;
        this.messages = messages;
        this.payload = payload;
    }

    @Override
    public void onResult(Object info) {
        messages.onResult(info);
    }

    @Override
    public void onError(int code, String msg) {
        // partId is overwritten with the status code on the payload given to the constructor.
        payload.partId = code;
        messages.onResult(payload);
    }
}

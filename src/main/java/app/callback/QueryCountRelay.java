/*
 * Relays one reply to messages with no null filter: success data goes through unchanged, and an
 * error arrives as the CountHolder payload carrying the code in count.
 */
package app.callback;

import app.api.callback.RequestCallback;
import app.api.model.ResponseModels;

class QueryCountRelay implements RequestCallback {
    final SdkFacade exception;
    final app.callback.ResultCallback messages;
    final ResponseModels.CountHolder payload;

    QueryCountRelay(SdkFacade exception, app.callback.ResultCallback messages, ResponseModels.CountHolder payload) {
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
        // The code is written into the payload object itself, not a copy.
        payload.count = code;
        messages.onResult(payload);
    }
}

/*
 * Relays one reply to messages: the non-null success object unchanged, or on error the SummaryList
 * payload with its total field set to the status code.
 */
package app.callback;

import app.api.callback.RequestCallback;
import app.api.model.ResponseModels;

class ShortSummaryListRelay implements RequestCallback {
    final SdkFacade exception;
    final app.callback.ResultCallback messages;
    final ResponseModels.SummaryList payload;

    ShortSummaryListRelay(SdkFacade exception, app.callback.ResultCallback messages, ResponseModels.SummaryList payload) {
        this.exception = exception;
        this.messages = messages;
        this.payload = payload;
    }

    @Override
    public void onResult(Object info) {
        // A null reply ends here, so messages gets no call for it.
        if (info != null) {
            messages.onResult(info);
        }
    }

    @Override
    public void onError(int code, String msg) {
        payload.total = code;
        messages.onResult(payload);
    }
}

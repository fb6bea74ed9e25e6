/*
 * Adapts a ResponseHandler to a ResultCallback. A success result passes straight through, while an
 * error becomes the CountHolder supplied at construction.
 */
package app.callback;

import app.api.core.handler.ResponseHandler;
import app.api.model.ResponseModels;

class InitResultRelay implements ResponseHandler {
    final SdkFacade owner;
    final ResultCallback callback;
    final ResponseModels.CountHolder result;

    InitResultRelay(SdkFacade owner, ResultCallback callback, ResponseModels.CountHolder result) {
        this.owner = owner;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onResult(Object o) {
        this.callback.onResult(o);
    }

    @Override
    public void onError(int code, String msg) {
        // The message is dropped; the caller sees only the numeric code, carried in count of the
        // holder it was given.
        result.count = code;
        this.callback.onResult(result);
    }
}

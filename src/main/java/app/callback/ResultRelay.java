/*
 * Relays one handler's outcome to a ResultCallback. A result object is forwarded unchanged; an
 * error writes its code into the held CountHolder and delivers that holder instead.
 */
package app.callback;

import app.api.core.handler.ResponseHandler;
import app.api.model.ResponseModels;

class ResultRelay implements ResponseHandler {
    final SdkFacade owner;
    final ResultCallback callback;
    final ResponseModels.CountHolder result;

    ResultRelay(SdkFacade owner, ResultCallback callback, ResponseModels.CountHolder result) {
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
        // The code replaces whatever count the facade may already have set, and msg never reaches
        // the callback.
        result.count = code;
        this.callback.onResult(result);
    }
}

package app.api.callback;

import app.api.client.ResultCallback;

/**
 * Relay handed to SdkClient: the reply object on success, the status code and message on error.
 */
public interface RequestCallback extends ResultCallback<Object> {
}

package app.api.core.handler;

import app.api.client.ResultCallback;

/**
 * Relay handed to SdkClient: the reply object on success, the status code and message on error.
 */
public interface ResponseHandler extends ResultCallback<Object> {
}

package app.api.client;

/**
 * Relay handed to SdkClient that names its success method onSuccess.
 */
public interface RequestCallback extends ResultCallback<Object> {
    void onSuccess(Object data);

    @Override
    default void onResult(Object result) {
        onSuccess(result);
    }
}

/*
 * Reports a request's typed result, or an error code and message.
 */
package app.api.client;

public interface ResultCallback<T> {
    /**
     * 请求结果成功时回调方法
     */
    void onResult(T result);

    /**
     * 请求失败时回调方法
     */
    void onError(int errorCode,String message);
}

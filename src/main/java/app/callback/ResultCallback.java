package app.callback;

/**
 * SDK 回调接口，用于将请求结果返回给业务方。
 *
 * @param <T> 回调结果类型
 */
public interface ResultCallback<T> {

    /**
     * 回调接口方法
     *
     * @param result 返回数据
     */
    void onResult(T result);
}

// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp): the network layer a request is sent through.
package com.yanzhenjie.nohttp;

public interface NetworkExecutor {
    /** Sends the request and returns the server's answer; the caller closes it. */
    okhttp3.Response execute(okhttp3.Request request, InitializationConfig config) throws java.io.IOException;
}

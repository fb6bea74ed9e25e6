// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.cache): one cached response (status, headers, body).
package com.yanzhenjie.nohttp.cache;

import com.yanzhenjie.nohttp.Headers;

public class CacheEntity {
    private final Headers headers;
    private final byte[] data;

    public CacheEntity(Headers headers, byte[] data) {
        this.headers = headers;
        this.data = data;
    }

    public Headers getResponseHeaders() { return headers; }
    public byte[] getData() { return data; }
}

// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.cache): where responses are cached by key.
package com.yanzhenjie.nohttp.cache;

public interface CacheStore {
    CacheEntity get(String key);

    CacheEntity replace(String key, CacheEntity entity);

    boolean remove(String key);

    boolean clear();
}

// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.rest.CacheMode): when a request reads or writes the cache.
package com.yanzhenjie.nohttp.rest;

public enum CacheMode {
    /** Network with HTTP validators (ETag, Last-Modified); a 304 answer is served from the cache. */
    DEFAULT,
    /** Network; if it fails, the cached answer. */
    REQUEST_NETWORK_FAILED_READ_CACHE,
    /** The cached answer if there is one, else the network. */
    IF_NONE_CACHE_REQUEST_NETWORK,
    /** Network only; nothing is read from or written to the cache. */
    ONLY_REQUEST_NETWORK,
    /** The cache only. */
    ONLY_READ_CACHE
}

// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.NoHttp), which no registry serves: creates requests and
// queues and runs a request through the configured network layer (OkHttp) and cache store.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.cache.CacheEntity;
import com.yanzhenjie.nohttp.cache.CacheStore;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.RestResponse;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NoHttp {
    private static InitializationConfig config;

    public static void initialize(InitializationConfig initializationConfig) {
        config = initializationConfig;
    }

    public static InitializationConfig getInitializeConfig() {
        // Without a prior initialize, this stub quietly builds default settings with no context;
        // NoHttp itself throws, asking for initialize to be called first.
        if (config == null) config = InitializationConfig.newBuilder(null).build();
        return config;
    }

    public static Request<String> createStringRequest(String url) {
        return new StringRequest(url, RequestMethod.GET);
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new StringRequest(url, method);
    }

    public static DownloadRequest createDownloadRequest(String url, String fileFolder, String fileName,
                                                        boolean isRange, boolean isDeleteOld) {
        return new DownloadRequest(url, RequestMethod.GET, fileFolder, fileName, isRange, isDeleteOld);
    }

    public static RequestQueue newRequestQueue() {
        return newRequestQueue(3);
    }

    public static RequestQueue newRequestQueue(int threadPoolSize) {
        return new RequestQueue(threadPoolSize);
    }

    public static DownloadQueue newDownloadQueue() {
        return newDownloadQueue(3);
    }

    public static DownloadQueue newDownloadQueue(int threadPoolSize) {
        return new DownloadQueue(threadPoolSize);
    }

    /** Runs the request on the calling thread, following its cache mode. */
    public static <T> Response<T> startRequestSync(Request<T> request) {
        InitializationConfig cfg = getInitializeConfig();
        CacheMode mode = request.getCacheMode();
        CacheStore store = mode == CacheMode.ONLY_REQUEST_NETWORK ? null : cfg.getCacheStore();
        String key = request.getCacheKey();
        CacheEntity cached = store == null ? null : store.get(key);
        try {
            if (mode == CacheMode.ONLY_READ_CACHE || (mode == CacheMode.IF_NONE_CACHE_REQUEST_NETWORK && cached != null)) {
                if (cached == null) throw new IOException("No cache found for " + request.url());
                return fromCache(request, cached);
            }
            Map<String, String> validators = new LinkedHashMap<>();
            if (mode == CacheMode.DEFAULT && cached != null) {
                String etag = cached.getResponseHeaders().getValue("ETag");
                String modified = cached.getResponseHeaders().getValue("Last-Modified");
                if (etag != null) validators.put("If-None-Match", etag);
                if (modified != null) validators.put("If-Modified-Since", modified);
            }
            okhttp3.Response raw;
            try {
                raw = cfg.getNetworkExecutor().execute(request.toOkHttp(validators), cfg);
            } catch (IOException e) {
                if (mode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE && cached != null) return fromCache(request, cached);
                throw e;
            }
            try {
                if (raw.code() == 304 && cached != null) return fromCache(request, cached);
                Headers headers = headersOf(raw);
                byte[] body = raw.body() == null ? new byte[0] : raw.body().bytes();
                if (store != null && raw.isSuccessful()) store.replace(key, new CacheEntity(headers, body));
                return new RestResponse<>(request, false, headers, request.parseResponse(headers, body), null);
            } finally {
                raw.close();
            }
        } catch (Exception e) {
            return new RestResponse<>(request, false, null, null, e);
        }
    }

    private static <T> Response<T> fromCache(Request<T> request, CacheEntity cached) throws Exception {
        Headers headers = cached.getResponseHeaders();
        return new RestResponse<>(request, true, headers, request.parseResponse(headers, cached.getData()), null);
    }

    public static Headers headersOf(okhttp3.Response raw) {
        Headers headers = new Headers(raw.code());
        okhttp3.Headers h = raw.headers();
        for (int i = 0; i < h.size(); i++) headers.add(h.name(i), h.value(i));
        return headers;
    }
}

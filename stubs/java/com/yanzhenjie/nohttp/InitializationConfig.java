// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp): global settings given to NoHttp.initialize.
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.cache.CacheStore;

import java.net.CookieStore;

public class InitializationConfig {
    final Context context;
    final int connectionTimeout;
    final int readTimeout;
    final CacheStore cacheStore;
    final CookieStore cookieStore;
    final NetworkExecutor networkExecutor;

    private InitializationConfig(Builder b) {
        context = b.context;
        connectionTimeout = b.connectionTimeout;
        readTimeout = b.readTimeout;
        // Cache and cookie stores left unset stay null in this stub, so nothing is cached and no
        // cookie store is used; NoHttp itself falls back to its database-backed cache and cookie
        // stores.
        cacheStore = b.cacheStore;
        cookieStore = b.cookieStore;
        // With no executor set, this stub sends through OkHttp, while NoHttp itself falls back to
        // its URLConnection-based executor.
        networkExecutor = b.networkExecutor != null ? b.networkExecutor : new OkHttpNetworkExecutor();
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public Context getContext() { return context; }
    public int getConnectionTimeout() { return connectionTimeout; }
    public int getReadTimeout() { return readTimeout; }
    public CacheStore getCacheStore() { return cacheStore; }
    public CookieStore getCookieStore() { return cookieStore; }
    public NetworkExecutor getNetworkExecutor() { return networkExecutor; }

    public static class Builder {
        private final Context context;
        private int connectionTimeout = 10 * 1000;
        private int readTimeout = 10 * 1000;
        private CacheStore cacheStore;
        private CookieStore cookieStore;
        private NetworkExecutor networkExecutor;

        private Builder(Context context) {
            this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder connectionTimeout(int millis) { connectionTimeout = millis; return this; }
        public Builder readTimeout(int millis) { readTimeout = millis; return this; }
        public Builder cacheStore(CacheStore store) { cacheStore = store; return this; }
        public Builder cookieStore(CookieStore store) { cookieStore = store; return this; }
        public Builder networkExecutor(NetworkExecutor executor) { networkExecutor = executor; return this; }

        public InitializationConfig build() {
            return new InitializationConfig(this);
        }
    }
}

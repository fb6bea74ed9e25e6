// Stand-in for NoHttp 1.1.x's OkHttp network layer (com.yanzhenjie.nohttp.OkHttpNetworkExecutor): sends each
// request through OkHttp 3 with the configured time-outs and cookie store.
package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Keeps one OkHttp client and rebuilds it only when called with a different config object. The
 * rebuilt client takes that config's connect and read time-outs in milliseconds and, when the
 * config has a cookie store, a cookie jar that copies cookies into and out of that
 * java.net.CookieStore.
 */
public class OkHttpNetworkExecutor implements NetworkExecutor {
    private OkHttpClient client;
    private InitializationConfig clientConfig;

    @Override
    public okhttp3.Response execute(okhttp3.Request request, InitializationConfig config) throws IOException {
        return client(config).newCall(request).execute();
    }

    private synchronized OkHttpClient client(InitializationConfig config) {
        if (client == null || clientConfig != config) {
            OkHttpClient.Builder b = new OkHttpClient.Builder();
            if (config != null) {
                b.connectTimeout(config.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                        .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS);
                if (config.getCookieStore() != null) b.cookieJar(new StoreCookieJar(config.getCookieStore()));
            }
            client = b.build();
            clientConfig = config;
        }
        return client;
    }

    /** Hands OkHttp's cookies to a java.net.CookieStore and back. */
    private static class StoreCookieJar implements CookieJar {
        private final CookieStore store;

        StoreCookieJar(CookieStore store) {
            this.store = store;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            for (Cookie c : cookies) {
                HttpCookie h = new HttpCookie(c.name(), c.value());
                h.setDomain(c.domain());
                h.setPath(c.path());
                h.setSecure(c.secure());
                if (c.persistent()) h.setMaxAge(Math.max(0, (c.expiresAt() - System.currentTimeMillis()) / 1000));
                store.add(url.uri(), h);
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> out = new ArrayList<>();
            for (HttpCookie h : store.get(url.uri())) {
                if (h.hasExpired()) continue;
                Cookie.Builder b = new Cookie.Builder().name(h.getName()).value(h.getValue())
                        .path(h.getPath() == null ? "/" : h.getPath());
                String domain = h.getDomain() == null ? url.host() : h.getDomain();
                if (domain.startsWith(".")) domain = domain.substring(1);
                try {
                    b.domain(domain);
                } catch (IllegalArgumentException e) {
                    b.domain(url.host());
                }
                if (h.getSecure()) b.secure();
                if (h.getMaxAge() >= 0) b.expiresAt(System.currentTimeMillis() + h.getMaxAge() * 1000);
                out.add(b.build());
            }
            return out;
        }
    }
}

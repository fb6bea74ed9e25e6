// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp): what every request holds (address, method, headers,
// parameters or a body of its own, cancel sign, cache mode) and how it becomes an OkHttp request, sent to
// the address the app's server setting gives (ServerAddress.resolve).
package com.yanzhenjie.nohttp;

import com.talveno.cbti.config.ServerAddress;
import com.yanzhenjie.nohttp.rest.CacheMode;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Collects the address, method, headers and parameters (or a JSON body) and turns them into an
 * OkHttp request in toOkHttp. Methods without a body put the parameters in the query; other
 * methods send them as a form, or as a multipart body once any parameter is a file. When no cache
 * key is set, getCacheKey builds one from the method, address and parameters.
 */
public abstract class BasicRequest {
    private final String url;
    private final RequestMethod method;
    private final Map<String, List<String>> headers = new LinkedHashMap<>();
    private final Map<String, List<Object>> params = new LinkedHashMap<>();
    private String definedBody;
    private String definedContentType;
    private Object cancelSign;
    private volatile boolean canceled;
    private CacheMode cacheMode = CacheMode.DEFAULT;
    private String cacheKey;

    protected BasicRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method == null ? RequestMethod.GET : method;
    }

    public String url() { return url; }
    public RequestMethod getRequestMethod() { return method; }

    public void addHeader(String name, String value) {
        List<String> values = headers.get(name);
        if (values == null) headers.put(name, values = new ArrayList<>());
        values.add(value);
    }

    public void add(String key, String value) { put(key, value == null ? "" : value); }
    public void add(String key, int value) { put(key, Integer.toString(value)); }
    public void add(String key, File file) { put(key, file); }

    private void put(String key, Object value) {
        List<Object> values = params.get(key);
        if (values == null) params.put(key, values = new ArrayList<>());
        values.add(value);
    }

    /** Sends the given JSON text as the whole request body instead of the parameters. */
    public void setDefineRequestBodyForJson(String json) {
        definedBody = json;
        definedContentType = "application/json; charset=utf-8";
    }

    public void setCancelSign(Object sign) { cancelSign = sign; }
    public Object getCancelSign() { return cancelSign; }
    public void cancel() { canceled = true; }
    public boolean isCanceled() { return canceled; }

    public void setCacheMode(CacheMode mode) { cacheMode = mode == null ? CacheMode.DEFAULT : mode; }
    public CacheMode getCacheMode() { return cacheMode; }
    public void setCacheKey(String key) { cacheKey = key; }

    /** Key the response is cached under: the given one, else method, address and parameters or body. */
    public String getCacheKey() {
        if (cacheKey != null) return cacheKey;
        StringBuilder b = new StringBuilder(method.name()).append(' ').append(url);
        if (definedBody != null) b.append('\n').append(definedBody);
        for (Map.Entry<String, List<Object>> e : params.entrySet())
            for (Object v : e.getValue()) b.append('\n').append(e.getKey()).append('=').append(v);
        return b.toString();
    }

    /** The OkHttp request this one is sent as; extra headers (cache validators, ranges) come from the caller. */
    public okhttp3.Request toOkHttp(Map<String, String> extraHeaders) {
        // Unlike NoHttp, which sends to the URL it was given, the address first goes through the
        // app's ServerAddress.resolve.
        HttpUrl parsed = HttpUrl.get(ServerAddress.resolve(url));
        RequestBody body = null;
        if (method.allowRequestBody()) {
            body = buildBody();
        } else if (!params.isEmpty()) {
            HttpUrl.Builder ub = parsed.newBuilder();
            for (Map.Entry<String, List<Object>> e : params.entrySet())
                for (Object v : e.getValue()) ub.addQueryParameter(e.getKey(), String.valueOf(v));
            parsed = ub.build();
        }
        okhttp3.Request.Builder rb = new okhttp3.Request.Builder().url(parsed).method(method.name(), body);
        for (Map.Entry<String, List<String>> e : headers.entrySet())
            for (String v : e.getValue()) rb.addHeader(e.getKey(), v);
        if (extraHeaders != null)
            for (Map.Entry<String, String> e : extraHeaders.entrySet()) rb.header(e.getKey(), e.getValue());
        return rb.build();
    }

    private RequestBody buildBody() {
        if (definedBody != null) return RequestBody.create(MediaType.parse(definedContentType), definedBody);
        boolean hasFile = false;
        for (List<Object> values : params.values())
            for (Object v : values) hasFile |= v instanceof File;
        if (!hasFile) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, List<Object>> e : params.entrySet())
                for (Object v : e.getValue()) fb.add(e.getKey(), String.valueOf(v));
            return fb.build();
        }
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<Object>> e : params.entrySet()) {
            for (Object v : e.getValue()) {
                if (v instanceof File) {
                    File f = (File) v;
                    String type = URLConnection.guessContentTypeFromName(f.getName());
                    mb.addFormDataPart(e.getKey(), f.getName(),
                            RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), f));
                } else {
                    mb.addFormDataPart(e.getKey(), String.valueOf(v));
                }
            }
        }
        return mb.build();
    }
}

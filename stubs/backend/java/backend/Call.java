// Stand-in for the app's backend server (see BackendServer): one request as a route sees it.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A decoded request: the fields inside params (sign checked), the uploaded files, the session user. */
public final class Call {
    public final String method;
    /** Route path, e.g. "Loading/index". */
    public final String path;
    /** Fields of params, plus query fields (also those after '&' in a path without '?'). */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** Files of a multipart request, already kept in the store (served at /files/<id>). */
    public final List<Store.StoredFile> files = new ArrayList<>();
    public final Store store;
    /** The server's own address as clients reach it, e.g. http://127.0.0.1:18080 (for URLs in data). */
    public final String base;
    String body = "";
    JSONObject user;

    Call(String method, String path, Store store, String base) {
        this.method = method;
        this.path = path;
        this.store = store;
        this.base = base;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String fallback) {
        String v = params.get(name);
        return v == null ? fallback : v;
    }

    /** The raw request body (for raw routes). */
    public String body() {
        return body;
    }

    /** The user document of the session ("users" collection), or null. */
    public JSONObject user() {
        return user;
    }

    public String userid() {
        return user == null ? null : user.getString("userid");
    }

    /** Files sent under one part name (e.g. "pic", "image[]"). */
    public List<Store.StoredFile> files(String part) {
        List<Store.StoredFile> out = new ArrayList<>();
        for (Store.StoredFile f : files) {
            if (f.part.equals(part)) {
                out.add(f);
            }
        }
        return out;
    }
}

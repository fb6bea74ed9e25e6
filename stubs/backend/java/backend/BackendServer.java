/*
 * Stand-in for the app's backend server (the patient API, the stats service and uploaded files), on
 * the JDK's com.sun.net.httpserver. Tests start it in-process with BackendServer.start(0) and point
 * the app at it with the system property cbti.server = server.url(); main() runs it by hand.
 *
 * HOW A PART ADDS ITS ROUTES
 * 1. Write backend/routes/<Part>Routes.java implementing Routes (see routes/StartRoutes.java):
 *      public void register(Router r) { r.post("Diary/index", call -> Reply.ok(data)); }
 *    r.post = needs a session (unknown userid/utoken -> 420), r.open = no session needed,
 *    r.raw = a body not in the params format (no sign check). Paths as the app sends them,
 *    without "/v3/patient/" (e.g. "Loading/index"); other origins by their whole path ("services/app/event").
 * 2. Add "new <Part>Routes()" to ROUTES below (one line).
 * 3. In a handler: call.param("x"), call.userid(), call.user(), call.files("pic"), call.base (this
 *    server's address, for URLs in data), call.store (insert/find/findBy/first/get/all/delete);
 *    answer Reply.ok(data), Reply.ok(msg, data) or Reply.fail(440, "message shown to the user").
 *
 * Wire format (shared/BACKEND.md): POST, one form field (or multipart part) "params" = URL-safe
 * Base64 of the JSON object written by the app's SafeUtils.rerankMap: fields sorted, "sign" =
 * md5("k1=v1&k2=v2..." + sign key) in lower-case hex. A wrong sign answers 403. Replies are the
 * envelope {code, msg, data}. Uploaded files are kept and served at GET /files/<id>.
 */
package backend;

import static backend.Util.*;

import backend.routes.AccountRoutes;
import backend.routes.DiaryRoutes;
import backend.routes.MedicalRoutes;
import backend.routes.MusicRoutes;
import backend.routes.ShellRoutes;
import backend.routes.ShopRoutes;
import backend.routes.StartRoutes;
import backend.routes.VideoRoutes;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class BackendServer {

    /** Every part's route file, one line each. */
    static final List<Routes> ROUTES = Arrays.asList(
            new StartRoutes(),
            new AccountRoutes(),
            new DiaryRoutes(),
            new MedicalRoutes(),
            new ShopRoutes(),
            new MusicRoutes(),
            new VideoRoutes(),
            new ShellRoutes()
    );

    private static final String API_PREFIX = "/v3/patient/";

    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    /** The app's ServerConfig.SIGN_KEY unless the setting cbti.signkey says otherwise. */
    private final String signKey = System.getProperty("cbti.signkey", "YOUR_SIGN_KEY");
    private HttpServer http;

    private enum Kind { SESSION, OPEN, RAW }

    private static final class Route {
        final Kind kind;
        final Handler handler;

        Route(Kind kind, Handler handler) {
            this.kind = kind;
            this.handler = handler;
        }
    }

    private BackendServer() {
        Router router = new Router() {
            public void post(String path, Handler h) { add(path, Kind.SESSION, h); }
            public void open(String path, Handler h) { add(path, Kind.OPEN, h); }
            public void raw(String path, Handler h) { add(path, Kind.RAW, h); }
        };
        for (Routes r : ROUTES) {
            r.register(router);
        }
        // GET / answers 200: the bed SDK's heartbeat probes the server's reachability there.
        router.open("", call -> Reply.raw(200, "ok"));
    }

    private void add(String path, Kind kind, Handler handler) {
        if (routes.put(path, new Route(kind, handler)) != null) {
            throw new IllegalStateException("route registered twice: " + path);
        }
    }

    /** Starts on 127.0.0.1 (port 0 = any free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::exchange);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** e.g. http://127.0.0.1:18080 — the value for the app's cbti.server setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /** One line per request handled, e.g. "POST Loading/index -> 200". */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 500;
        String type = "application/json; charset=utf-8";
        byte[] out;
        String path = ex.getRequestURI().getRawPath();
        try {
            if (path.startsWith("/files/")) {
                Store.StoredFile f = store.file(path.substring("/files/".length()));
                status = f == null ? 404 : 200;
                type = f == null ? "text/plain" : f.mime;
                out = f == null ? "no such file".getBytes(StandardCharsets.UTF_8) : f.bytes;
            } else {
                Reply reply = dispatch(ex);
                status = reply.status;
                if (!reply.body.startsWith("{")) {
                    type = "text/html; charset=utf-8";
                }
                out = reply.body.getBytes(StandardCharsets.UTF_8);
                if (reply.bytes != null) {
                    type = reply.mime;
                    out = reply.bytes;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = ("stand-in failed: " + e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        URI uri = ex.getRequestURI();
        String path = URLDecoder.decode(uri.getRawPath(), "UTF-8");
        path = path.startsWith(API_PREFIX) ? path.substring(API_PREFIX.length()) : path.substring(1);
        String query = uri.getRawQuery();
        int amp = path.indexOf('&');
        if (amp >= 0) { // "play/init&userid=..": fields after '&' in a path without '?'
            query = path.substring(amp + 1) + (query == null ? "" : "&" + query);
            path = path.substring(0, amp);
        }
        Route route = routes.get(path);
        Call call = new Call(ex.getRequestMethod(), path, store, url());
        Reply reply = route == null ? Reply.fail(404, "stand-in has no route " + path) : answer(ex, route, call, query);
        calls.add(call.method + " " + path + " -> " + code(reply));
        return route == null ? Reply.raw(404, reply.body) : reply;
    }

    private Reply answer(HttpExchange ex, Route route, Call call, String query) throws Exception {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (route.kind == Kind.RAW) {
            call.body = new String(body, StandardCharsets.UTF_8);
            form(query, call.params);
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                form(call.body, call.params);
            }
            return route.handler.handle(call);
        }
        String params = null;
        if (contentType.startsWith("multipart/")) {
            for (Multipart.Part part : Multipart.parse(body, Multipart.boundary(contentType))) {
                if (part.filename == null) {
                    if (part.name.equals("params")) {
                        params = part.text();
                    }
                } else {
                    String mime = part.mime == null ? "image/*" : part.mime;
                    call.files.add(store.putFile(part.name, part.filename, mime, part.bytes));
                }
            }
        } else {
            Map<String, String> fields = new HashMap<>();
            form(new String(body, StandardCharsets.UTF_8), fields);
            params = fields.get("params");
        }
        form(query, call.params);
        if (params != null) {
            JSONObject fields;
            try {
                fields = JSON.parseObject(new String(Base64.getUrlDecoder().decode(params.trim()), StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                return Reply.fail(400, "params is not in the app's format");
            }
            for (String key : fields.keySet()) {
                call.params.put(key, fields.getString(key));
            }
            if (!checkSign(call.params)) {
                return Reply.fail(403, "sign mismatch");
            }
        } else if (call.method.equals("POST")) {
            return Reply.fail(400, "params missing");
        }
        String userid = call.param("userid");
        String utoken = call.param("utoken");
        if (userid != null && utoken != null) {
            List<JSONObject> users = store.find("users",
                    u -> userid.equals(u.getString("userid")) && utoken.equals(u.getString("utoken")));
            call.user = users.isEmpty() ? null : users.get(0);
        }
        if (route.kind == Kind.SESSION && call.user == null) {
            return Reply.fail(420, "login expired, please log in again");
        }
        return route.handler.handle(call);
    }

    private boolean checkSign(Map<String, String> params) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        String sign = sorted.remove("sign");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        return sign != null && sign.equalsIgnoreCase(md5(text + signKey));
    }

    private static void form(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String code(Reply reply) {
        if (!reply.body.startsWith("{")) {
            return String.valueOf(reply.status);
        }
        return JSON.parseObject(reply.body).getString("code");
    }

    /** Manual run: java backend.BackendServer [port] (default 18080), then -Dcbti.server=http://127.0.0.1:PORT. */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("backend stand-in at " + server.url());
        Thread.currentThread().join();
    }
}

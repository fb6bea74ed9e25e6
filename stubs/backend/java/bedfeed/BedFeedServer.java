// Stand-in for the vendor's bed server (the peer of the app.api bed SDK: HospitalApiClient over
// HTTP, SocketClient over raw TCP, both on one host:port). Not the vendor's code: written from what
// the SDK sends and reads.
package bedfeed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * One listener on 127.0.0.1 that tells an HTTP request ("POST "/"GET ") from the bed socket by its
 * first bytes. HTTP: POST /api/znc/<cmd> answers from the state kept here (accounts, beds, alarm
 * rules, notice url); every request must carry the configured AppKey and a CheckSum =
 * sha1(loginName + Nonce + CurTime), else its status field is 304. GET / answers 200 (the
 * heartbeat's reachability probe). Socket: accepts the login JSON when appkey and checksum match
 * ({"code":200,"count":200}, else count 302), then sends only the frames a test hands to push();
 * the client's replies are kept in received().
 */
public class BedFeedServer {
    private final String appKey;
    private final String loginName;
    private final ServerSocket serverSocket;
    private final Map<String, String[]> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> beds = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> alarmSets = Collections.synchronizedMap(new LinkedHashMap<String, JSONObject>());
    private final List<String> commands = new CopyOnWriteArrayList<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private final List<Socket> sockets = new CopyOnWriteArrayList<>();
    private final AtomicInteger probes = new AtomicInteger();
    private final AtomicInteger setCodes = new AtomicInteger();
    private volatile String noticeUrl;

    /** The status field each command's reply is read by (HttpRequestTask). */
    private static final Map<String, String> STATUS = new LinkedHashMap<>();
    static {
        for (String c : new String[]{"login", "loginout", "addalarmset", "modifyalarmset", "deletalarmset",
                "setnoticeurl", "deletealarm", "opennotification", "closenotification"}) {
            STATUS.put(c, "count");
        }
        STATUS.put("getunhandlealarms", "total");
        STATUS.put("getalarmsets", "total");
        STATUS.put("getequipmentid", "code");
        STATUS.put("getdaysignhistory", "total");
        STATUS.put("gethoursignhistory", "total");
        STATUS.put("getbedhistory", "total");
        STATUS.put("getalarmhistory", "total");
        STATUS.put("getsleephistory", "alarmId");
        STATUS.put("getbedinfo", "id");
        STATUS.put("gethospitalparts", "categoryId");
        STATUS.put("getbedinfosofpart", "deptId");
        STATUS.put("getspecialbedinfo", "hospitalId");
        STATUS.put("loginsleepcare", "deptId");
        STATUS.put("gethospitals", "total");
        STATUS.put("getsleephistorywithoutlogin", "partId");
    }

    public BedFeedServer(String appKey, String loginName) throws IOException {
        this.appKey = appKey;
        this.loginName = loginName;
        this.serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                acceptLoop();
            }
        }, "bedfeed-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** A sleep-care account (loginsleepcare) with the department it belongs to. */
    public void putAccount(String username, String password, String deptName) {
        accounts.put(username, new String[]{password, deptName});
    }

    /** A bed known by its equipment id (getbedinfo) at partNo/bedNo (getequipmentid). */
    public void putBed(String equipmentId, String partNo, String bedNo) {
        beds.put(equipmentId, partNo + "/" + bedNo);
    }

    /** Sends one message to every logged-in socket, framed as $begin$json$end$. */
    public void push(String json) throws IOException {
        for (Socket s : sockets) {
            OutputStream out = s.getOutputStream();
            out.write(("$begin$" + json + "$end$").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    public List<String> commands() {
        return commands;
    }

    public List<String> received() {
        return received;
    }

    public int probes() {
        return probes.get();
    }

    public String noticeUrl() {
        return noticeUrl;
    }

    public void close() throws IOException {
        serverSocket.close();
        for (Socket s : sockets) {
            s.close();
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket s = serverSocket.accept();
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(s);
                    }
                }, "bedfeed-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            byte[] head = new byte[4];
            int n = 0;
            while (n < 4) {
                int r = in.read(head, n, 4 - n);
                if (r < 0) {
                    s.close();
                    return;
                }
                n += r;
            }
            String start = new String(head, StandardCharsets.US_ASCII);
            if (start.startsWith("POST") || start.startsWith("GET ")) {
                serveHttp(s, in, start);
            } else {
                serveSocket(s, in, head);
            }
        } catch (IOException e) {
            sockets.remove(s);
        }
    }

    // ---------------------------------------------------------------- socket

    private void serveSocket(Socket s, InputStream in, byte[] head) throws IOException {
        StringBuilder pending = new StringBuilder(new String(head, StandardCharsets.UTF_8));
        byte[] buf = new byte[4096];
        boolean loggedIn = false;
        while (true) {
            String json = nextJson(pending);
            if (json == null) {
                int r = in.read(buf);
                if (r < 0) {
                    sockets.remove(s);
                    return;
                }
                pending.append(new String(buf, 0, r, StandardCharsets.UTF_8));
                continue;
            }
            received.add(json);
            if (!loggedIn) {
                JSONObject login = JSON.parseObject(json);
                boolean ok = appKey.equals(login.getString("appkey"))
                        && sign(loginName, login.getString("nonce"), login.getString("curtime")).equals(login.getString("checksum"));
                OutputStream out = s.getOutputStream();
                out.write(("$begin${\"code\":200,\"count\":" + (ok ? 200 : 302) + "}$end$").getBytes(StandardCharsets.UTF_8));
                out.flush();
                if (!ok) {
                    s.close();
                    return;
                }
                loggedIn = true;
                sockets.add(s);
            }
        }
    }

    /** Takes one complete JSON object off the front of the text (the client sends them unframed). */
    private static String nextJson(StringBuilder text) {
        int depth = 0;
        boolean inString = false;
        int begin = text.indexOf("{");
        if (begin < 0) {
            return null;
        }
        for (int i = begin; i < text.length(); i++) {
            char c = text.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{') {
                depth++;
            } else if (c == '}' && --depth == 0) {
                String json = text.substring(begin, i + 1);
                text.delete(0, i + 1);
                return json;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- HTTP

    private void serveHttp(Socket s, InputStream in, String start) throws IOException {
        ByteArrayOutputStream headBytes = new ByteArrayOutputStream();
        headBytes.write(start.getBytes(StandardCharsets.US_ASCII));
        while (!headBytes.toString("ISO-8859-1").endsWith("\r\n\r\n")) {
            int b = in.read();
            if (b < 0) {
                s.close();
                return;
            }
            headBytes.write(b);
        }
        String[] lines = headBytes.toString("UTF-8").split("\r\n");
        String[] requestLine = lines[0].split(" ");
        Map<String, String> headers = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int colon = lines[i].indexOf(':');
            if (colon > 0) {
                headers.put(lines[i].substring(0, colon).trim().toLowerCase(), lines[i].substring(colon + 1).trim());
            }
        }
        int length = headers.containsKey("content-length") ? Integer.parseInt(headers.get("content-length")) : 0;
        byte[] body = new byte[length];
        int n = 0;
        while (n < length) {
            int r = in.read(body, n, length - n);
            if (r < 0) {
                break;
            }
            n += r;
        }
        String reply;
        int status = 200;
        if (requestLine[0].equals("GET")) {
            probes.incrementAndGet();
            reply = "ok";
        } else if (!requestLine[1].startsWith("/api/znc/")) {
            status = 404;
            reply = "";
        } else {
            String cmd = requestLine[1].substring("/api/znc/".length());
            commands.add(cmd);
            reply = answer(cmd, headers, parseForm(new String(body, StandardCharsets.UTF_8))).toJSONString();
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: application/json;charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
        s.close();
    }

    private JSONObject answer(String cmd, Map<String, String> headers, Map<String, String> form) {
        String field = STATUS.get(cmd);
        JSONObject reply = new JSONObject();
        if (field == null) {
            reply.put("count", 404);
            return reply;
        }
        if (!appKey.equals(headers.get("appkey"))
                || !sign(loginName, headers.get("nonce"), headers.get("curtime")).equals(headers.get("checksum"))) {
            reply.put(field, 304);
            return reply;
        }
        int code = 200;
        switch (cmd) {
            case "loginsleepcare": {
                String[] account = accounts.get(form.get("username"));
                if (account == null || !account[0].equals(form.get("userpwd"))) {
                    code = 302;
                } else {
                    reply.put("deptName", account[1]);
                }
                break;
            }
            case "setnoticeurl":
                noticeUrl = form.get("callbackurl");
                break;
            case "addalarmset": {
                JSONObject set = new JSONObject();
                String setCode = "S" + setCodes.incrementAndGet();
                set.put("setCode", setCode);
                set.put("partNo", form.get("partno"));
                set.put("bedNos", form.get("bednos"));
                set.put("type", Integer.parseInt(form.get("type")));
                set.put("beginTime", form.get("begintime"));
                set.put("endTime", form.get("endtime"));
                set.put("compareType", form.get("comparetype"));
                set.put("timeout", form.get("timeout"));
                set.put("hrCompare", form.get("hrcompare"));
                alarmSets.put(setCode, set);
                break;
            }
            case "deletalarmset":
                if (alarmSets.remove(form.get("setcode")) == null) {
                    code = 404;
                }
                break;
            case "getalarmsets": {
                List<JSONObject> sets = new ArrayList<>();
                synchronized (alarmSets) {
                    for (JSONObject set : alarmSets.values()) {
                        if (set.getString("partNo").equals(form.get("partno"))) {
                            sets.add(set);
                        }
                    }
                }
                reply.put("alarmSets", sets);
                break;
            }
            case "getbedinfo": {
                String place = beds.get(form.get("equipmentid"));
                if (place == null) {
                    code = 404;
                } else {
                    reply.put("code", form.get("equipmentid"));
                    reply.put("name", place);
                }
                break;
            }
            case "getequipmentid": {
                code = 404;
                for (Map.Entry<String, String> bed : beds.entrySet()) {
                    if (bed.getValue().equals(form.get("partno") + "/" + form.get("bedno"))) {
                        reply.put("message", bed.getKey());
                        code = 200;
                    }
                }
                break;
            }
            case "login":
            case "loginout":
            case "opennotification":
            case "closenotification":
                break;
            default:
                // readings, histories, hospitals: none are kept here.
                code = 404;
                break;
        }
        reply.put(field, code);
        return reply;
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** The CheckSum the SDK sends: sha1(loginName + nonce + curTime), lower-case hex. */
    static String sign(String loginName, String nonce, String curTime) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-1").digest((loginName + nonce + curTime).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

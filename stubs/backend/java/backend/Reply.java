// Stand-in for the app's backend server (see BackendServer): the reply envelope.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/** The envelope every patient-API route answers with: {code, msg (never empty), data}. */
public final class Reply {
    final int status;
    final String body;
    /** A binary body (media), sent with this type instead of body. */
    byte[] bytes;
    String mime;

    private Reply(int status, String body) {
        this.status = status;
        this.body = body;
    }

    public static Reply ok(Object data) {
        return envelope(200, "ok", data);
    }

    public static Reply ok(String msg, Object data) {
        return envelope(200, msg, data);
    }

    /** A non-200 code of the protocol: 420 re-login, 440 refusal shown to the user, others fail. */
    public static Reply fail(int code, String msg) {
        return envelope(code, msg, null);
    }

    /** A reply that is not an envelope (HTML page, plain text). */
    public static Reply raw(int status, String body) {
        return new Reply(status, body);
    }

    /** A binary reply (e.g. the media stream), status 200. */
    public static Reply bytes(String mime, byte[] data) {
        Reply r = new Reply(200, "");
        r.bytes = data;
        r.mime = mime;
        return r;
    }

    private static Reply envelope(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg == null || msg.isEmpty() ? (code == 200 ? "ok" : "failed") : msg);
        o.put("data", data == null ? "" : data);
        return new Reply(200, JSON.toJSONString(o));
    }
}

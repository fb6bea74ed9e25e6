// Use (Robolectric): server = LocalBackend.start() in @BeforeClass; TestLogin.login(server, "13800138000") before a screen that needs a user (guest(server) for a guest); await(() -> cond, ms) waits for answers.
package com.talveno.cbti.testutil;

import android.os.Looper;

import backend.BackendServer;
import backend.routes.AccountRoutes;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.common_lib.CommentUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test set-up for screens that need a user logged in by phone: asks the backend stand-in for an SMS
 * code (Login/sms) for this device, reads the code back from the stand-in, logs in with it
 * (Cbtilogin/login) in the app's wire format, and stores the session as LoginCallback does
 * (UserSPUtil user_id, utoken, rongkey, rongtoken, islogin; App.getUserData() reloads it).
 */
public final class TestLogin {
    private TestLogin() {
    }

    /** Logs the phone in (its account is created on first login); returns the login data (userid, utoken, ...). */
    public static JSONObject login(BackendServer server, String phone) throws IOException {
        String deviceid = SafeUtils.MD5(CommentUtil.getDeviceId(App.getInstance()));
        Map<String, Object> sms = new HashMap<>();
        sms.put("deviceid", deviceid);
        sms.put("username", phone);
        check(post(server, "Login/sms", sms), "Login/sms");
        Map<String, Object> login = new HashMap<>();
        login.put("deviceid", deviceid);
        login.put("smscode", AccountRoutes.lastCode(server.store(), phone));
        login.put("systemtype", "android");
        login.put("loginfrom", "main");
        JSONObject data = check(post(server, "Cbtilogin/login", login), "Cbtilogin/login").getJSONObject("data");
        store(data);
        return data;
    }

    private static void store(JSONObject data) {
        UserSPUtil.put("user_id", data.getString("userid"));
        UserSPUtil.put("utoken", data.getString("utoken"));
        UserSPUtil.put("rongkey", data.getString("rongkey"));
        UserSPUtil.put("rongtoken", data.getString("rongtoken"));
        UserSPUtil.put("islogin", data.getString("islogin"));
        App.setUserData(null);
    }

    /** Stores the device's guest session (Loading/index, islogin "N"), as the launcher screen does before any login. */
    public static JSONObject guest(BackendServer server) throws IOException {
        Map<String, Object> fields = new HashMap<>();
        fields.put("deviceid", SafeUtils.MD5(CommentUtil.getDeviceId(App.getInstance())));
        fields.put("systemtype", "android");
        JSONObject data = check(post(server, "Loading/index", fields), "Loading/index").getJSONObject("data");
        store(data);
        return data;
    }

    /** Idles the main looper until done() holds (server answers arrive on other threads); false after timeoutMs. */
    public static boolean await(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** Drops the stored session (as after a logout). */
    public static void logout() {
        for (String key : new String[]{"user_id", "utoken", "rongkey", "rongtoken", "islogin"}) {
            UserSPUtil.remove(key);
        }
        App.setUserData(null);
    }

    private static JSONObject check(JSONObject reply, String path) {
        if (!"200".equals(reply.getString("code"))) {
            throw new IllegalStateException(path + " answered " + reply);
        }
        return reply;
    }

    private static JSONObject post(BackendServer server, String path, Map<String, Object> fields) throws IOException {
        Map<String, Object> all = new HashMap<>(fields);
        all.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        byte[] body = ("params=" + URLEncoder.encode(SafeUtils.rerankMap(all, true), "UTF-8")).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/v3/patient/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                text.write(buf, 0, n);
            }
        }
        return JSON.parseObject(new String(text.toByteArray(), StandardCharsets.UTF_8));
    }
}

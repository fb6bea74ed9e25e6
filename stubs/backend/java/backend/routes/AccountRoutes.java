// Stand-in for the app's backend server (see backend.BackendServer): the routes of the account part.
package backend.routes;

import static backend.Util.*;

import backend.Call;
import backend.Reply;
import backend.Router;
import backend.Routes;
import backend.Store;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.List;

/**
 * Login by phone and SMS code, the account (avatar, nickname, phone), basic info and medical
 * history, the agreement pages and the customer-service FAQ.
 * <p>
 * No SMS is sent: Login/sms keeps the code it issued in the "sms" collection (per device id, with
 * the phone), where a test reads it back with {@link #lastCode(Store, String)}. Cbtilogin/login,
 * Cbtimanage/bindLoginphone and Personal/savePhone accept only the last unused code issued to the
 * device. rongtoken = rongkey + ":" + md5(rongkey + ":rongtoken") (the RongCloud stand-in's rule).
 */
public class AccountRoutes implements Routes {

    /** Fields of MyBaseInfoModel.med; every other savebasic key belongs to basic. */
    static final String[] MED_KEYS = {"t1", "t2", "t3", "t4", "t5", "t6"};
    /** The basic fields the info page shows; all filled = basicstatus "Y". */
    static final String[] BASIC_KEYS = {"realname", "sex", "birthday", "height", "weight", "idcard", "education", "profession"};

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Router r) {
        r.open("Login/sms", call -> {
            String phone = call.param("username", "").replace(" ", "");
            String deviceid = call.param("deviceid", "");
            if (!phone.matches("1\\d{10}")) {
                return Reply.fail(440, "手机号不合法");
            }
            if (deviceid.isEmpty()) {
                return Reply.fail(440, "deviceid missing");
            }
            JSONObject sms = new JSONObject();
            sms.put("deviceid", deviceid);
            sms.put("phone", phone);
            sms.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
            sms.put("used", false);
            call.store.insert("sms", null, sms);
            // Whether the number already has an account.
            return Reply.ok("验证码已发送", call.store.first("users", "phone", phone) == null ? "N" : "Y");
        });

        // Logs in the phone of the device's last code: its account, else the guest of this
        // session becomes that account, else a new one.
        r.open("Cbtilogin/login", call -> {
            JSONObject sms = takeCode(call);
            if (sms == null) {
                return Reply.fail(440, "验证码错误");
            }
            String phone = sms.getString("phone");
            JSONObject user = call.store.first("users", "phone", phone);
            if (user == null) {
                JSONObject guest = call.user() != null ? call.user() : call.store.first("users", "userid", call.param("userid"));
                if (guest != null && "N".equals(guest.getString("islogin"))) {
                    user = guest;
                } else {
                    user = new JSONObject();
                    String userid = call.store.newId();
                    user.put("id", userid);
                    user.put("userid", userid);
                    user.put("rongkey", "u" + userid);
                    call.store.insert("users", null, user);
                }
                user.put("phone", phone);
                user.put("username", phone);
                user.put("othername", "用户" + phone.substring(7));
                user.put("headpic", "");
                user.put("isdoctor", "N");
            }
            user.put("islogin", "Y");
            user.put("utoken", token());
            user.put("rongtoken", rongToken(user.getString("rongkey")));
            for (String f : new String[]{"deviceid", "appversion", "systemversion", "devicemodel", "systemtype", "loginfrom"}) {
                user.put(f, call.param(f));
            }
            JSONObject data = new JSONObject(true);
            for (String f : new String[]{"userid", "utoken", "rongkey", "rongtoken", "islogin", "isdoctor", "othername", "headpic"}) {
                data.put(f, user.getString(f));
            }
            data.put("isevaluate", "Y".equals(user.getString("isevaluate")) ? "Y" : "N");
            return Reply.ok("登录成功", data);
        });

        // Binds the phone of the device's last code to the session's user.
        r.post("Cbtimanage/bindLoginphone", call -> {
            JSONObject sms = takeCode(call);
            if (sms == null) {
                return Reply.fail(440, "验证码错误");
            }
            JSONObject other = call.store.first("users", "phone", sms.getString("phone"));
            if (other != null && other != call.user()) {
                return Reply.fail(440, "该手机号已绑定其他账号");
            }
            call.user().put("phone", sms.getString("phone"));
            call.user().put("username", sms.getString("phone"));
            call.user().put("islogin", "Y");
            return Reply.ok("绑定成功", "Y");
        });

        // Changes the account's phone to the one of the device's last code; answers the new utoken.
        r.post("Personal/savePhone", call -> {
            JSONObject sms = takeCode(call);
            if (sms == null) {
                return Reply.fail(440, "验证码错误");
            }
            String phone = sms.getString("phone");
            JSONObject other = call.store.first("users", "phone", phone);
            if (other != null && other != call.user()) {
                return Reply.fail(440, "该手机号已被使用");
            }
            call.user().put("phone", phone);
            call.user().put("username", phone);
            call.user().put("utoken", token());
            return Reply.ok("修改成功", call.user().getString("utoken"));
        });

        r.post("Personal/accountInfo", call -> {
            JSONObject data = new JSONObject(true);
            data.put("headpic", call.user().getString("headpic"));
            data.put("othername", call.user().getString("othername"));
            data.put("username", call.user().getString("username"));
            return Reply.ok(data);
        });

        r.post("Personal/saveOthername", call -> {
            String name = call.param("content", "").trim();
            if (name.isEmpty()) {
                return Reply.fail(440, "昵称不能为空");
            }
            call.user().put("othername", name);
            return Reply.ok("修改成功", name);
        });

        r.post("Personal/saveHeadpic", call -> {
            List<Store.StoredFile> pics = call.files("pic");
            if (pics.isEmpty()) {
                return Reply.fail(440, "请选择图片");
            }
            String url = call.base + "/files/" + pics.get(0).id;
            call.user().put("headpic", url);
            return Reply.ok("上传成功", url);
        });

        r.post("Personal/basicinfo", call -> Reply.ok(baseInfo(call)));

        r.post("Personal/savebasic", call -> {
            String key = call.param("key", "");
            if (key.isEmpty()) {
                return Reply.fail(440, "key missing");
            }
            JSONObject info = info(call);
            boolean med = false;
            for (String k : MED_KEYS) {
                med |= k.equals(key);
            }
            JSONObject group = info.getJSONObject(med ? "med" : "basic");
            // height and weight come as the picker's label ("175cm"): the number is stored, as the page reads it
            boolean measure = "height".equals(key) || "weight".equals(key);
            group.put(key, measure ? call.param("val", "").replaceAll("[^0-9.]", "") : call.param("val", ""));
            // Whether the group this field belongs to is now complete.
            JSONObject data = new JSONObject(true);
            data.put("finish", complete(group, med ? MED_KEYS : BASIC_KEYS) ? "Y" : "N");
            return Reply.ok("保存成功", data);
        });

        r.open("Login/agreedoc", call -> Reply.raw(200, page("用户协议",
                "使用本应用即表示您同意本协议。本应用提供睡眠日记、睡眠评估、放松训练与在线咨询服务。")));
        r.open("Login/privacydoc", call -> Reply.raw(200, page("隐私协议",
                "我们仅为提供服务收集您的手机号、睡眠记录与基本信息，不会向第三方出售。")));

        // Customer service: FAQ reference data (seeded below), answers and the hotline.
        r.post("Personal/commonProblemType", call -> {
            seedFaq(call.store);
            JSONArray types = new JSONArray();
            for (JSONObject t : call.store.all("faq_types")) {
                JSONObject o = new JSONObject(true);
                o.put("typeid", t.getString("id"));
                o.put("title", t.getString("title"));
                o.put("thumb", t.getString("thumb"));
                types.add(o);
            }
            return Reply.ok(types);
        });

        r.post("Personal/commonProblem", call -> {
            seedFaq(call.store);
            String typeid = call.param("typeid", "");
            if (call.store.get("faq_types", typeid) == null) {
                return Reply.fail(440, "没有这个问题类型");
            }
            JSONArray list = new JSONArray();
            for (JSONObject p : call.store.findBy("faq", "typeid", typeid)) {
                JSONObject o = new JSONObject(true);
                o.put("problemid", p.getString("id"));
                o.put("title", p.getString("title"));
                list.add(o);
            }
            return Reply.ok(list);
        });

        r.post("Personal/problemDetail", call -> {
            seedFaq(call.store);
            JSONObject p = call.store.get("faq", call.param("problemid", ""));
            if (p == null) {
                return Reply.fail(440, "问题不存在");
            }
            JSONObject o = new JSONObject(true);
            o.put("title", p.getString("title"));
            o.put("content", p.getString("content"));
            return Reply.ok(o);
        });

        r.post("Personal/commonProblemKefu", call -> {
            seedFaq(call.store);
            return Reply.ok(call.store.all("kefu").get(0).getString("phone"));
        });
    }

    /** The code of the last SMS issued to a phone (what the user would read on the phone), or null. */
    public static String lastCode(Store store, String phone) {
        List<JSONObject> sent = store.findBy("sms", "phone", phone);
        return sent.isEmpty() ? null : sent.get(sent.size() - 1).getString("code");
    }

    public static String rongToken(String rongkey) {
        return rongkey + ":" + md5(rongkey + ":rongtoken");
    }

    /** The device's last issued code, marked used, when smscode matches it; else null. */
    private static JSONObject takeCode(Call call) {
        List<JSONObject> sent = call.store.findBy("sms", "deviceid", call.param("deviceid", ""));
        if (sent.isEmpty()) {
            return null;
        }
        JSONObject last = sent.get(sent.size() - 1);
        if (last.getBooleanValue("used") || !last.getString("code").equals(call.param("smscode", "").trim())) {
            return null;
        }
        last.put("used", true);
        return last;
    }

    private static JSONObject info(Call call) {
        JSONObject info = call.store.first("baseinfo", "userid", call.userid());
        if (info == null) {
            info = new JSONObject();
            info.put("basic", new JSONObject());
            info.put("med", new JSONObject());
            call.store.insert("baseinfo", call.userid(), info);
        }
        return info;
    }

    static JSONObject baseInfo(Call call) {
        JSONObject info = info(call);
        JSONObject data = new JSONObject(true);
        data.put("basic", info.getJSONObject("basic"));
        data.put("med", info.getJSONObject("med"));
        data.put("basicstatus", complete(info.getJSONObject("basic"), BASIC_KEYS) ? "Y" : "N");
        data.put("medstatus", complete(info.getJSONObject("med"), MED_KEYS) ? "Y" : "N");
        return data;
    }

    private static boolean complete(JSONObject o, String[] keys) {
        for (String k : keys) {
            String v = o.getString(k);
            if (v == null || v.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private static synchronized void seedFaq(Store store) {
        if (!store.all("faq_types").isEmpty()) {
            return;
        }
        String[][] seed = {
                {"账号问题", "如何更换绑定的手机号？", "在“我的-账号信息”中点击手机号，输入新手机号和短信验证码即可更换。",
                        "收不到验证码怎么办？", "请确认手机号填写正确，60秒后可重新获取。"},
                {"睡眠日记", "睡眠日记需要每天记录吗？", "建议每天起床后记录前一晚的睡眠，连续记录更有助于评估。",
                        "记错了可以修改吗？", "可以，在日记页面选择日期后重新填写即可。"},
        };
        for (String[] s : seed) {
            JSONObject type = new JSONObject();
            type.put("title", s[0]);
            type.put("thumb", "");
            store.insert("faq_types", null, type);
            for (int i = 1; i + 1 < s.length; i += 2) {
                JSONObject p = new JSONObject();
                p.put("typeid", type.getString("id"));
                p.put("title", s[i]);
                p.put("content", s[i + 1]);
                store.insert("faq", null, p);
            }
        }
        JSONObject kefu = new JSONObject();
        kefu.put("phone", "4000000000");
        store.insert("kefu", null, kefu);
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + body + "</p></body></html>";
    }

}

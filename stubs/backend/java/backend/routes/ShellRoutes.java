// Stand-in for the app's backend server (see backend.BackendServer): the routes of the app's shell.
package backend.routes;

import static backend.Util.*;

import backend.Call;
import backend.Reply;
import backend.Router;
import backend.Routes;
import backend.Store;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The shell: the two home pages (Cbtimanage/index, Home/index) with the app version, notices and
 * today's plan, the search, the discover feed and its activities, the "My" tab and the course
 * categories. The plan is read from what the other parts stored for the user (sleep_times,
 * medicines, advice, mydoctor); versions, notices, banners, activities and web entries are
 * reference data seeded below (collections app_versions, notices, banners, actives, adverts, webh5,
 * sleepsay, matches, leaders), with one stored picture for the adverts, activities and banners.
 * Activity shares and share reports are stored (active_shares).
 */
public class ShellRoutes implements Routes {

    /** The seed version: code, download path, release notes ("|"). */
    static final String[] VERSION = {"1.0.5", "/files/app-release.apk", "修复已知问题|优化睡眠日记"};
    /** Customer service's chat id. */
    static final String KEFU_RONGKEY = "kefu_service";
    /** Seconds between two full-screen activity ads, and the period in which the splash advert shows once. */
    static final int ACTIVE_SECONDS = 3600;
    /** Seed activities: activeid, title, type ("0" activity page, else the datatype of a test, "wskx" the card test), status, price. */
    static final String[][] ACTIVES = {
            {"a1", "21天睡眠打卡", "0", "1", "0"},
            {"a2", "睡眠知识挑战赛", "0", "1", "9.90"},
            {"a3", "威斯康星卡片分类测验", "wskx", "1", "0"},
    };
    /** Seed notices: text. */
    static final String[] NOTICES = {"新版睡眠日记已上线"};
    /** Seed web entries of the home page: type, content, url, tag. */
    static final String[][] WEBH5 = {{"text", "开通会员享全部课程", "Vip/ynyyBuyVip", "vip"}};
    /** Seed PK matches of the discover feed: matchid, title, left, right, award. */
    static final String[][] MATCHES = {{"p1", "睡前要不要看手机？", "要", "不要", "10"}};
    /** Seed course categories: courseids, title, teacher, cover, needvip, price (unlocks its paid lessons), introduction. */
    static final String[][] COURSES = {{"cbti1", "CBT-I 入门", "王明", "", "0", "19.90", "认识失眠的成因，学习刺激控制与睡眠限制，逐步找回规律的睡眠"},
            {"cbti2", "失眠进阶", "李静", "", "1", "19.90", "调整对睡眠的担忧与误解，巩固入门课程的效果，预防失眠复发"}};
    /** Seed tips of the first-use guides on the home page: type (music_leader, eva_leader), text. */
    static final String[][] LEADERS = {{"music_leader", "睡前听一段放松音乐，帮助身心平静下来"}, {"eva_leader", "医生为你制定了医嘱，按医嘱完成每天的任务"}};
    /** Colour of the stored placeholder picture (RGB). */
    static final int PICTURE_RGB = 0x5B8DEF;

    @Override
    public void register(Router r) {
        r.post("Cbtimanage/index", call -> {
            seed(call.store);
            JSONObject data = new JSONObject(true);
            data.put("customrongkey", KEFU_RONGKEY);
            Object[] doctor = mainDoctor(call);
            data.put("maindoctor", doctor == null ? "" : doctor[1] + " " + doctor[2]);
            List<JSONObject> notices = call.store.all("notices");
            data.put("notice", notices.isEmpty() ? "" : notices.get(notices.size() - 1).getString("content"));
            data.put("version", version(call));
            data.put("doctoradvice", plan(call));
            JSONArray webh5 = new JSONArray();
            for (JSONObject w : call.store.all("webh5")) {
                JSONObject o = new JSONObject(true);
                o.put("type", w.getString("type"));
                o.put("content", w.getString("content"));
                o.put("url", w.getString("url"));
                JSONObject extra = new JSONObject();
                extra.put("tag", w.getString("tag"));
                o.put("extraparam", extra);
                webh5.add(o);
            }
            data.put("webh5", webh5);
            return Reply.ok(data);
        });

        r.post("Home/index", call -> {
            seed(call.store);
            JSONObject data = new JSONObject(true);
            data.put("version", version(call));
            data.put("customrongkey", KEFU_RONGKEY);
            JSONArray notices = new JSONArray();
            for (JSONObject n : call.store.all("notices")) {
                JSONObject o = new JSONObject(true);
                o.put("title", n.getString("content"));
                notices.add(o);
            }
            data.put("notice", notices);
            JSONArray actives = new JSONArray();
            for (JSONObject a : call.store.all("actives")) {
                actives.add(activeBean(call, a));
            }
            data.put("active", actives);
            data.put("activetime", ACTIVE_SECONDS);
            JSONObject times = call.store.first("sleep_times", "userid", call.userid());
            // hasalarm is what Index/savetime stored: minutes before bedtime, "0" for none (DiaryRoutes)
            boolean alarm = times != null && times.getString("hasalarm") != null && !"0".equals(times.getString("hasalarm"));
            data.put("isalarm", alarm ? "1" : "0");
            // the reminder rings hasalarm minutes before bedtime
            data.put("bedremindertime", times == null ? "" : uptime(times.getString("bedtime"),
                    JSON.parseArray("[0, " + -parseInt(times.getString("hasalarm"), 0) + "]")));
            data.put("bedremindercontent", "该上床睡觉了");
            data.put("reminding", new JSONArray(new java.util.ArrayList<Object>(DiaryRoutes.remindingTimes(call.store, call.userid()))));
            Object[] doctor = mainDoctor(call);
            JSONObject clinic = new JSONObject(true);
            clinic.put("title", doctor == null ? "" : (String) doctor[1]);
            clinic.put("content", doctor == null ? "" : (String) doctor[8]);
            data.put("clinic", clinic);
            JSONArray school = new JSONArray();
            JSONArray nutrition = new JSONArray();
            for (String[] v : VideoRoutes.VIDEOS) {
                JSONObject o = new JSONObject(true);
                o.put("doctorid", v[6]);
                o.put("title", v[2]);
                o.put("thumb", "");
                o.put("isvip", "0".equals(v[4]) ? "N" : "Y");
                o.put("type", v[1]);
                ("school".equals(v[1]) ? school : nutrition).add(o);
            }
            data.put("school", school);
            data.put("nutrition", nutrition);
            data.put("isfree", "N");
            JSONObject plan = plan(call);
            data.put("num", plan == null ? "0" : plan.getString("unfinished"));
            data.put("isremind", plan != null && plan.getIntValue("unfinished") > 0 ? "Y" : "N");
            for (String[] l : LEADERS) {
                data.put(l[0], call.store.first("leaders", "type", l[0]).getString("content"));
            }
            return Reply.ok(data);
        });

        // What the search page offers before a keyword: the seed doctors and the music catalogue.
        r.post("Home/searchInit", call -> {
            JSONObject data = new JSONObject(true);
            JSONArray doctors = new JSONArray();
            for (Object[] d : MedicalRoutes.DOCTORS) {
                JSONObject o = new JSONObject(true);
                o.put("doctorid", d[0]);
                o.put("name", d[1]);
                doctors.add(o);
            }
            data.put("doctorlists", doctors);
            JSONArray music = new JSONArray();
            for (String[] t : MusicRoutes.TRACKS) {
                music.add(musicItem(t));
            }
            data.put("music", music);
            return Reply.ok(data);
        });

        // Sections (music, doctor, classes, school) whose titles contain the keyword.
        r.post("Home/searchDataByKeyword", call -> {
            String content = call.param("content", "").trim();
            if (content.isEmpty()) {
                return Reply.fail(440, "请输入搜索内容");
            }
            JSONArray sections = new JSONArray();
            JSONArray music = new JSONArray();
            for (String[] t : MusicRoutes.TRACKS) {
                if (t[2].contains(content) || t[3].contains(content)) music.add(musicItem(t));
            }
            addSection(sections, "music", "音乐", music);
            JSONArray doctors = new JSONArray();
            for (Object[] d : MedicalRoutes.DOCTORS) {
                if (((String) d[1]).contains(content) || ((String) d[8]).contains(content)) {
                    JSONObject o = new JSONObject(true);
                    o.put("title", d[1]);
                    JSONObject extra = new JSONObject();
                    extra.put("did", d[0]);
                    o.put("extra", extra);
                    doctors.add(o);
                }
            }
            addSection(sections, "doctor", "医生", doctors);
            JSONArray classes = new JSONArray();
            for (String[] l : VideoRoutes.LESSONS) {
                if (!l[2].contains(content)) continue;
                String[] c = row(COURSES, 0, l[1]);
                JSONObject o = new JSONObject(true);
                o.put("title", l[2]);
                o.put("subtitle", c[1]);
                o.put("cover", c[3]);
                JSONObject extra = new JSONObject();
                extra.put("did", l[0]);
                extra.put("type", l[1]);
                o.put("extra", extra);
                classes.add(o);
            }
            addSection(sections, "classes", "课程", classes);
            JSONArray school = new JSONArray();
            for (String[] v : VideoRoutes.VIDEOS) {
                if (v[2].contains(content) || v[3].contains(content)) {
                    JSONObject o = new JSONObject(true);
                    o.put("title", v[2]);
                    JSONObject extra = new JSONObject();
                    extra.put("videoid", v[0]);
                    o.put("extra", extra);
                    school.add(o);
                }
            }
            addSection(sections, "school", "睡眠教室", school);
            return Reply.ok(sections);
        });

        // The sleep-class search: the class doctors and videos whose name or title holds the keyword.
        r.post("DoctorVideo/search", call -> {
            String keyword = call.param("keyword", "").trim();
            JSONArray doctors = new JSONArray();
            for (Object[] d : MedicalRoutes.DOCTORS) {
                if (keyword.isEmpty() || !d[1].toString().contains(keyword)) continue;
                JSONObject o = new JSONObject(true);
                o.put("doctorid", d[0]);
                o.put("name", d[1]);
                o.put("hospital", MedicalRoutes.hospital((String) d[3])[1]);
                o.put("pic", "");
                doctors.add(o);
            }
            JSONArray videos = new JSONArray();
            for (String[] v : VideoRoutes.VIDEOS) {
                if (keyword.isEmpty() || !v[2].contains(keyword)) continue;
                JSONObject o = new JSONObject(true);
                o.put("videoid", v[0]);
                o.put("title", v[2]);
                o.put("thumb", "");
                o.put("playnum", String.valueOf(call.store.findBy("video_views", "videoid", v[0]).size()));
                videos.add(o);
            }
            JSONObject data = new JSONObject(true);
            data.put("doctorlists", doctors);
            data.put("videolists", videos);
            return Reply.ok(data);
        });

        r.post("Discovery/bbsIndex", call -> {
            seed(call.store);
            JSONObject data = new JSONObject(true);
            JSONArray banners = new JSONArray();
            for (JSONObject b : call.store.all("banners")) {
                JSONObject o = new JSONObject(true);
                o.put("bannerid", b.getString("bannerid"));
                o.put("bannertype", b.getString("bannertype"));
                o.put("title", b.getString("title"));
                o.put("thumb", call.base + b.getString("thumb"));
                banners.add(o);
            }
            data.put("bannerlists", banners);
            JSONArray doctors = new JSONArray();
            for (Object[] d : MedicalRoutes.DOCTORS) {
                JSONObject o = new JSONObject(true);
                o.put("doctorid", d[0]);
                o.put("name", d[1]);
                o.put("title", d[2]);
                o.put("headpic", "");
                doctors.add(o);
            }
            data.put("doctorlists", doctors);
            JSONArray matches = new JSONArray();
            for (JSONObject m : call.store.all("matches")) {
                JSONObject o = new JSONObject(true);
                for (String f : new String[]{"matchid", "title", "left", "right", "award"}) {
                    o.put(f, m.getString(f));
                }
                String answer = null;
                for (JSONObject rec : call.store.findBy("match_records", "userid", call.userid())) {
                    if (m.getString("matchid").equals(rec.getString("matchid"))) answer = rec.getString("answer");
                }
                o.put("ischeck", answer == null ? "" : answer);
                o.put("awardtype", "coin");
                o.put("date", today());
                o.put("time", "");
                o.put("tips", "");
                o.put("other", "");
                o.put("cover", "");
                matches.add(o);
            }
            JSONObject matchlists = new JSONObject(true);
            matchlists.put("type", "1");
            matchlists.put("lists", matches);
            data.put("matchlists", matchlists);
            data.put("productlists", ShopRoutes.products(call, "feature")); // the mall's featured goods
            List<JSONObject> says = call.store.all("sleepsay");
            data.put("sleepsay", says.isEmpty() ? null : says.get(says.size() - 1));
            return Reply.ok(data);
        });

        // The activity list, ten a page; "page" is the page to read (empty = first), answered with the next one.
        r.post("Discovery/active", call -> {
            seed(call.store);
            int page = parseInt(call.param("page", ""), 0);
            List<JSONObject> all = call.store.all("actives");
            JSONArray lists = new JSONArray();
            for (int i = page * 10; i < Math.min(all.size(), page * 10 + 10); i++) {
                JSONObject a = all.get(i);
                JSONObject o = new JSONObject(true);
                o.put("activeid", a.getString("activeid"));
                o.put("title", a.getString("title"));
                o.put("status", a.getString("status"));
                o.put("picurl", "");
                o.put("sname", "");
                o.put("takenum", String.valueOf(call.store.findBy("active_shares", "activeid", a.getString("activeid")).size()));
                o.put("sharedata", shareData(call, a).toJSONString());
                o.put("datatype", "0".equals(a.getString("type")) ? "" : a.getString("type"));
                lists.add(o);
            }
            JSONObject data = new JSONObject(true);
            data.put("page", String.valueOf(page + 1));
            data.put("activelists", lists);
            return Reply.ok(data);
        });

        r.post("Discovery/activeResult", call -> {
            JSONObject a = active(call);
            if (a == null) return Reply.fail(440, "活动不存在");
            JSONObject data = new JSONObject(true);
            data.put("price", a.getString("price"));
            return Reply.ok(data);
        });

        r.post("Discovery/activeShareData", call -> {
            JSONObject a = active(call);
            if (a == null) return Reply.fail(440, "活动不存在");
            return Reply.ok(shareData(call, a));
        });

        // A finished share of an activity is recorded.
        r.post("Discovery/activeShare", call -> {
            JSONObject a = active(call);
            if (a == null) return Reply.fail(440, "活动不存在");
            JSONObject share = new JSONObject(true);
            share.put("activeid", a.getString("activeid"));
            call.store.insert("active_shares", call.userid(), share);
            return Reply.ok("分享成功", "");
        });

        // The activity's web page; an article of the article list (H6) opens here by its id too.
        r.open("Discovery/activeShow", call -> {
            JSONObject a = active(call);
            String[] article = row(VideoRoutes.ARTICLES, 1, call.param("activeid", ""));
            if (a == null && article != null) a = json("title", article[2]);
            if (a == null) return Reply.raw(404, "<html><body>活动不存在</body></html>");
            return Reply.raw(200, "<html><head><title>" + a.getString("title") + "</title></head><body><h1>"
                    + a.getString("title") + "</h1></body></html>");
        });

        // The "My" tab: the account's name and picture, its evaluation and VIP state.
        r.post("Cbtimanage/personal", call -> {
            JSONObject user = call.user();
            JSONObject data = new JSONObject(true);
            Object[] doctor = mainDoctor(call);
            data.put("doctorid", doctor == null ? 0 : Integer.parseInt(((String) doctor[0]).replaceAll("\\D", "")));
            data.put("othername", user.getString("othername"));
            data.put("headpic", user.getString("headpic"));
            data.put("isfree", "N");
            String vipdate = ShopRoutes.vipUntil(call);
            data.put("vipdate", vipdate == null ? "" : vipdate);
            data.put("viptips", vipdate == null ? "开通会员" : "会员有效期至" + vipdate);
            boolean evaluated = !call.store.findBy("evaluations", "userid", call.userid()).isEmpty();
            data.put("evaluate", evaluated ? "Y" : "N");
            data.put("basic", AccountRoutes.baseInfo(call).getString("basicstatus"));
            return Reply.ok(data);
        });

        r.post("Yizhu/getVideoCategory", call -> {
            JSONArray list = new JSONArray();
            for (String[] c : COURSES) {
                JSONObject o = new JSONObject(true);
                o.put("courseids", c[0]);
                o.put("title", c[1]);
                o.put("ktitle", c[1]);
                o.put("scheme_categoryid", c[0]);
                o.put("charge_sku_id", c[0]);
                o.put("payflag", "1".equals(c[4]) ? "Y" : "N");
                o.put("merchantprice", "1".equals(c[4]) ? c[5] : "0");
                o.put("teacher", c[2]);
                o.put("cover", c[3]);
                o.put("needvip", Integer.parseInt(c[4]));
                int lessons = 0;
                int views = 0;
                for (String[] l : VideoRoutes.LESSONS) {
                    if (l[1].equals(c[0])) {
                        lessons++;
                        views += call.store.findBy("video_views", "videoid", l[0]).size();
                    }
                }
                o.put("classes", String.valueOf(lessons));
                o.put("viewnum", String.valueOf(views));
                list.add(o);
            }
            return Reply.ok(list);
        });

        // A course's page: its seed lessons, each open when free or bought (the video package unlocks them).
        r.post("Yizhu/getVideoListsBy5", call -> {
            String[] c = row(COURSES, 0, call.param("type", ""));
            if (c == null) return Reply.fail(440, "课程不存在");
            boolean bought = ShopRoutes.owns(call.store, call.userid(), "video");
            JSONObject data = new JSONObject(true);
            data.put("title", c[1]);
            data.put("cover", c[3]);
            data.put("introduce", c[6]);
            data.put("buyfee", c[5]);
            data.put("isbuy", bought ? "Y" : "N");
            data.put("singlebuy", "Y");
            data.put("isvip", ShopRoutes.isVip(call) ? "Y" : "N");
            data.put("viptip", "");
            data.put("isshow", "1");
            data.put("nowclass", "0");
            JSONArray lists = new JSONArray();
            for (String[] l : VideoRoutes.LESSONS) {
                if (!l[1].equals(c[0])) continue;
                boolean open = bought || "0".equals(l[3]);
                JSONObject item = new JSONObject(true);
                item.put("did", Integer.parseInt(l[0]));
                item.put("vname", l[2]);
                item.put("type", "video");
                item.put("playtype", "video");
                item.put("open", open ? "Y" : "N");
                item.put("locked", open ? "N" : "Y");
                item.put("tips", open ? "" : "购买后观看");
                item.put("viewnum", call.store.findBy("video_views", "videoid", l[0]).size());
                lists.add(item);
            }
            data.put("lists", lists);
            data.put("total", String.valueOf(lists.size()));
            return Reply.ok(data);
        });

        // Buying a course quotes its own price; the pay screen's quote (Vip/payment, ShopRoutes) reads the
        // course in extra. The order stays unpaid.
        r.post("Yizhu/buyCourseBy5", call -> {
            String[] c = row(COURSES, 0, call.param("type", ""));
            if (c == null) return Reply.fail(440, "课程不存在");
            String[] p = ShopRoutes.pack("TRAIN_1");
            JSONObject o = new JSONObject(true);
            o.put("amount", c[5]);
            o.put("favour", "0");
            o.put("buytype1", "VIDEO");
            o.put("buytype2", p[0]);
            o.put("couponid", "0");
            JSONObject extra = json("types", p[0]);
            extra.put("courseid", c[0]);
            o.put("extra", extra.toJSONString());
            return Reply.ok(o);
        });

        // The patient's booked (paid, not cancelled) phone consultations (medical part's "appoints")
        // still to come; calldate is "yyyy-MM-dd HH:mm-HH:mm".
        r.post("Index/patientAppoint", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject o : call.store.findBy("appoints", "userid", call.userid())) {
                long calltime = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(o.getString("calldate")).getTime();
                if (o.getBooleanValue("paid") && !"C".equals(o.getString("status")) && calltime > System.currentTimeMillis()) {
                    JSONObject a = new JSONObject(true);
                    a.put("busid", o.getString("id"));
                    a.put("doctorname", MedicalRoutes.doctor(o.getString("doctorid"))[1]);
                    a.put("calltime", calltime);
                    list.add(a);
                }
            }
            return Reply.ok(list);
        });
    }

    /** Reference data, stored once per server. */
    static synchronized void seed(Store store) {
        if (!store.all("app_versions").isEmpty()) {
            return;
        }
        JSONObject v = new JSONObject(true);
        v.put("code", VERSION[0]);
        v.put("url", VERSION[1]);
        v.put("content", VERSION[2]);
        store.insert("app_versions", null, v);
        String picture = "/files/" + store.putFile("picture", "picture.png", "image/png", picture()).id;
        for (String n : NOTICES) {
            JSONObject o = new JSONObject();
            o.put("content", n);
            store.insert("notices", null, o);
        }
        for (String[] a : ACTIVES) {
            JSONObject o = new JSONObject(true);
            o.put("activeid", a[0]);
            o.put("title", a[1]);
            o.put("type", a[2]);
            o.put("status", a[3]);
            o.put("price", a[4]);
            o.put("imgurl", picture);
            store.insert("actives", null, o);
            banner(store, a[0], "active", a[1], picture);
        }
        banner(store, VideoRoutes.CHALLENGES[0][0], "challenge", VideoRoutes.CHALLENGES[0][1], picture);
        // The splash advert shows the first seed activity.
        JSONObject advert = new JSONObject(true);
        advert.put("activeid", ACTIVES[0][0]);
        advert.put("title", ACTIVES[0][1]);
        advert.put("imgurl", picture);
        store.insert("adverts", null, advert);
        for (String[] l : LEADERS) {
            JSONObject o = new JSONObject(true);
            o.put("type", l[0]);
            o.put("content", l[1]);
            store.insert("leaders", null, o);
        }
        for (String[] w : WEBH5) {
            JSONObject o = new JSONObject(true);
            o.put("type", w[0]);
            o.put("content", w[1]);
            o.put("url", w[2]);
            o.put("tag", w[3]);
            store.insert("webh5", null, o);
        }
        for (String[] m : MATCHES) {
            JSONObject o = new JSONObject(true);
            o.put("matchid", m[0]);
            o.put("title", m[1]);
            o.put("left", m[2]);
            o.put("right", m[3]);
            o.put("award", m[4]);
            store.insert("matches", null, o);
        }
    }

    /** The stored placeholder picture's path (as the adverts show it). */
    static String picture(Store store) {
        seed(store);
        return store.all("adverts").get(0).getString("imgurl");
    }

    static void banner(Store store, String bannerid, String bannertype, String title, String picture) {
        JSONObject b = new JSONObject(true);
        b.put("bannerid", bannerid);
        b.put("bannertype", bannertype);
        b.put("title", title);
        b.put("thumb", picture);
        store.insert("banners", null, b);
    }

    /** The placeholder picture: a PNG of one solid colour. */
    static byte[] picture() {
        BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, PICTURE_RGB);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    /** The newest stored version; its download is served by this server. */
    static JSONObject version(Call call) {
        List<JSONObject> all = call.store.all("app_versions");
        JSONObject v = all.get(all.size() - 1);
        JSONObject o = new JSONObject(true);
        o.put("code", v.getString("code"));
        o.put("url", call.base + v.getString("url"));
        o.put("content", new JSONArray(java.util.Arrays.asList((Object[]) v.getString("content").split("\\|"))));
        return o;
    }

    /** The seed doctor the patient is bound to, or null. */
    static Object[] mainDoctor(Call call) {
        JSONObject bound = call.store.first("mydoctor", "userid", call.userid());
        if (bound == null) return null;
        for (Object[] d : MedicalRoutes.DOCTORS) {
            if (d[0].equals(bound.getString("doctorid"))) return d;
        }
        return null;
    }

    /**
     * Today's plan from what the patient stored: bed and rise time (Index/savetime), the doctor's
     * advice for today, the medicines in use. Null when there is none of these.
     */
    static JSONObject plan(Call call) {
        JSONObject times = call.store.first("sleep_times", "userid", call.userid());
        List<JSONObject> medicines = call.store.findBy("medicines", "userid", call.userid());
        JSONArray tasks = new JSONArray();
        int unfinished = 0;
        for (JSONObject a : MedicalRoutes.advice(call)) {
            if (a.getString("day") != null && !today().equals(a.getString("day"))) continue;
            JSONObject t = new JSONObject(true);
            t.put("dataid", a.getString("id"));
            t.put("datatype", a.getString("tab"));
            t.put("status", a.getString("status") == null ? "0" : a.getString("status"));
            t.put("thumb", "");
            t.put("title", a.getString("title"));
            t.put("type", a.getString("tab"));
            if (!"1".equals(t.getString("status"))) unfinished++;
            tasks.add(t);
        }
        if (times == null && medicines.isEmpty() && tasks.isEmpty()) {
            return null;
        }
        JSONObject plan = new JSONObject(true);
        if (times != null) {
            String bedtime = times.getString("bedtime");
            plan.put("bedtime", bedtime);
            plan.put("uptime", uptime(bedtime, JSON.parseArray(times.getString("sleeplength"))));
        }
        plan.put("unfinished", unfinished);
        plan.put("tasklists", tasks);
        JSONArray drugs = new JSONArray();
        for (JSONObject m : medicines) {
            JSONObject d = new JSONObject(true);
            d.put("brand", m.getString("brand"));
            d.put("take", m.getJSONArray("takes"));
            drugs.add(d);
        }
        plan.put("druglists", drugs);
        return plan;
    }

    /** Bedtime "HH:mm" plus a sleep length [hours, minutes], e.g. 23:30 + [7, 30] = 07:00, 00:10 + [0, -30] = 23:40. */
    static String uptime(String bedtime, JSONArray length) {
        String[] hm = bedtime.split(":");
        int minutes = Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1])
                + (int) (Double.parseDouble(length.getString(0)) * 60) + (int) Double.parseDouble(length.getString(1));
        minutes = Math.floorMod(minutes, 24 * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    static JSONObject active(Call call) {
        seed(call.store);
        return call.store.first("actives", "activeid", call.param("activeid", ""));
    }

    static JSONObject activeBean(Call call, JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.put("title", a.getString("title"));
        o.put("activeid", a.getString("activeid"));
        o.put("imgurl", call.base + a.getString("imgurl"));
        o.put("type", a.getString("type"));
        o.put("sharedata", shareData(call, a));
        return o;
    }

    static JSONObject shareData(Call call, JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.put("title", a.getString("title"));
        o.put("subtitle", "一起来参加");
        o.put("shareimg", "");
        o.put("shareweburl", call.base + "/v3/patient/Discovery/activeShow?activeid=" + a.getString("activeid"));
        return o;
    }

    static JSONObject musicItem(String[] t) {
        JSONObject o = new JSONObject(true);
        o.put("title", t[2]);
        JSONObject extra = new JSONObject();
        extra.put("did", t[0]);
        extra.put("major_type", t[1]);
        o.put("extra", extra);
        return o;
    }

    static void addSection(JSONArray sections, String type, String title, JSONArray lists) {
        if (lists.isEmpty()) return;
        JSONObject s = new JSONObject(true);
        s.put("type", type);
        s.put("title", title);
        s.put("lists", lists);
        sections.add(s);
    }

}

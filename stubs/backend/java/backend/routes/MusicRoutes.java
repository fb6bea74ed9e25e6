// Stand-in for the app's backend server (see backend.BackendServer): the routes of the music part.
package backend.routes;

import static backend.Util.*;

import backend.Call;
import backend.Reply;
import backend.Router;
import backend.Routes;
import backend.Store;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Relaxation music: the catalogue, its categories and each track's guidance are seeded reference data
 * (below). Everything else is computed: a user's right to a VIP track (a paid music or VIP package in the
 * shop's "purchases", see ShopRoutes.owns; the shop's payments answer unpaid, so a VIP track stays locked),
 * play counts from the play history ("music_plays": did, one per stream served), shares ("music_shares"),
 * and search over the catalogue. The media stream play/init&userid=..&type=T&id=..&timestamp=..&sign=..
 * (parameters in the path; a lesson of the training course sends type=T<lesson id> and no id) serves a
 * track (type music) or a video or lesson of the video part (any other type): it checks the sign
 * md5(id + timestamp + key) against the keys the app's sites use and the lock of a paid item (a paid
 * package of its kind or VIP), records a track's play and answers a short generated tone (WAV).
 */
public class MusicRoutes implements Routes {

    /** Categories: major_type, title, price of the category, buytype (vip = needs membership, free). */
    static final String[][] CATEGORIES = {
            {"B", "自然音", "0", "free"},
            {"C", "白噪音", "0", "free"},
            {"A", "催眠引导", "12.00", "vip"},
    };

    /** Tracks: did, major_type, title, subtitle, play_time (mm:ss), vip (Y/N), guidance steps ("|"). */
    static final String[][] TRACKS = {
            {"m101", "B", "雨声", "窗外细雨", "10:00", "N", ""},
            {"m102", "B", "海浪", "海边潮汐", "12:00", "N", ""},
            {"m103", "B", "森林鸟鸣", "清晨林间", "08:30", "N", ""},
            {"m201", "C", "风扇声", "平稳白噪音", "30:00", "N", ""},
            {"m202", "C", "篝火", "木柴噼啪", "20:00", "N", ""},
            {"m301", "A", "身体扫描放松", "渐进式肌肉放松", "15:00", "Y",
                    "平躺，双手放在身体两侧|从脚趾开始感受每一处肌肉|吸气时绷紧，呼气时放松"},
            {"m302", "A", "呼吸冥想", "4-7-8 呼吸法", "10:00", "Y",
                    "吸气4秒|屏息7秒|呼气8秒，重复四轮"},
    };

    /** The keys the app's media sites sign with (SourceConstant*.setData, MusicService*). */
    static final List<String> SIGN_KEYS = Arrays.asList("YOUR_SECRET_KEY", "AES_PASSWORD_PLACEHOLDER", "YOUR_SIGN_KEY",
            "YOUR_SIGN_SECRET", "SIGN_SECRET_PLACEHOLDER", "SIGN_SALT_PLACEHOLDER", "YOUR_SIGN_SALT", "");

    @Override
    public void register(Router r) {
        // New player (MusicNew2Activity): the categories with their tracks, locked per user.
        r.post("Relaxmusic/getRelaxMusicLists", call -> {
            JSONObject data = new JSONObject(true);
            JSONArray groups = new JSONArray();
            for (String[] c : CATEGORIES) {
                JSONObject group = new JSONObject(true);
                group.put("major_type", c[0]);
                group.put("title", c[1]);
                group.put("price", c[2]);
                JSONArray lists = new JSONArray();
                for (String[] t : tracksOf(c[0])) {
                    JSONObject item = new JSONObject(true);
                    item.put("did", t[0]);
                    item.put("title", t[2]);
                    item.put("period", t[3]);
                    item.put("play_time", t[4]);
                    item.put("needvip", locked(call, t) ? "Y" : "N");
                    item.put("isshow", "0");
                    item.put("isplay", false);
                    item.put("playnum", 1);
                    item.put("viewnum", String.valueOf(plays(call.store, t[0])));
                    item.put("music_icon", call.base + "/files/icon/" + t[0] + ".png");
                    item.put("guidance", guidance(t));
                    lists.add(item);
                }
                group.put("lists", lists);
                groups.add(group);
            }
            data.put("musicdata", groups);
            data.put("singlebuy", "Y");
            return Reply.ok(data);
        });

        // Search of the new player: title or subtitle containing the text (all tracks for an empty text).
        r.post("Relaxmusic/searchRelaxMusic", call -> {
            JSONArray out = new JSONArray();
            for (String[] t : search(call.param("content", ""))) {
                JSONObject item = new JSONObject(true);
                item.put("did", t[0]);
                item.put("major_type", t[1]);
                item.put("title", t[2]);
                item.put("period", t[3]);
                item.put("play_time", t[4]);
                item.put("needvip", locked(call, t) ? "Y" : "N");
                item.put("viewnum", String.valueOf(plays(call.store, t[0])));
                out.add(item);
            }
            return Reply.ok(out);
        });

        // Search of the older screens (MusicSearchActivity).
        r.post("Index/searchRelaxMusic", call -> {
            JSONArray out = new JSONArray();
            for (String[] t : search(call.param("content", ""))) {
                out.add(older(call, t));
            }
            return Reply.ok(out);
        });

        // Older relax-music player (RelaxMusicActivity): groups of tracks plus what sharing shows.
        r.post("Index/relaxMusic", call -> {
            JSONObject data = new JSONObject(true);
            JSONArray groups = new JSONArray();
            for (String[] c : CATEGORIES) {
                JSONObject group = new JSONObject(true);
                group.put("title", c[1]);
                JSONArray lists = new JSONArray();
                for (String[] t : tracksOf(c[0])) {
                    JSONObject item = older(call, t);
                    item.put("playnum", 1);
                    item.put("guidance", guidance(t));
                    lists.add(item);
                }
                group.put("lists", lists);
                groups.add(group);
            }
            data.put("musicdata", groups);
            data.put("title", "放松音乐");
            data.put("desc", "睡前放松，安然入眠");
            data.put("pic", call.base + "/files/icon/relax.png");
            data.put("url", call.base + "/v3/patient/Index/relaxMusic");
            return Reply.ok(data);
        });

        // Older music list (MusicActivity): categories with tips and their tracks.
        r.post("Index/relaxMusicNew", call -> {
            JSONObject data = new JSONObject(true);
            JSONArray groups = new JSONArray();
            for (String[] c : CATEGORIES) {
                JSONObject group = new JSONObject(true);
                group.put("major_type", c[0]);
                group.put("title", c[1]);
                group.put("buytype", c[3]);
                group.put("tips", "vip".equals(c[3]) && locked(call, tracksOf(c[0]).get(0)) ? "开通会员，畅听全部" + c[1] : "");
                group.put("evaids", "");
                JSONArray lists = new JSONArray();
                for (String[] t : tracksOf(c[0])) {
                    lists.add(older(call, t));
                }
                group.put("lists", lists);
                groups.add(group);
            }
            data.put("musicdata", groups);
            return Reply.ok(data);
        });

        // One track (MusicDetailActivity).
        r.post("Index/pointRelaxMusic", call -> {
            String[] t = track(call.param("did"));
            if (t == null) {
                return Reply.fail(440, "音乐不存在");
            }
            JSONObject item = older(call, t);
            item.put("playnum", 1);
            item.put("guidance", guidance(t));
            item.put("buytype", "Y".equals(t[5]) ? "vip" : "free");
            item.put("tips", locked(call, t) ? "开通会员后可收听完整版" : "");
            JSONObject share = new JSONObject(true);
            share.put("title", t[2]);
            share.put("desc", t[3]);
            share.put("pic", call.base + "/files/icon/" + t[0] + ".png");
            share.put("url", call.base + "/v3/patient/Index/pointRelaxMusic?did=" + t[0]);
            item.put("sharedata", share);
            return Reply.ok(item);
        });

        // A share of a track is recorded; answers how often the user shared it.
        r.post("Index/shareRelaxMusic", call -> {
            String did = call.param("did");
            if (track(did) == null) {
                return Reply.fail(440, "音乐不存在");
            }
            JSONObject share = new JSONObject();
            share.put("did", did);
            call.store.insert("music_shares", call.userid(), share);
            int count = call.store.find("music_shares",
                    d -> did.equals(d.getString("did")) && call.userid().equals(d.getString("userid"))).size();
            return Reply.ok("分享成功", String.valueOf(count));
        });

        // The media stream; parameters are in the path after '&' (no '?').
        r.raw("play/init", call -> {
            String type = call.param("type", ""); // a lesson asks type=<playtype><lesson id>, no id field
            String did = call.param("id", type.replaceFirst(".*?(\\d*)$", "$1"));
            String timestamp = call.param("timestamp", "");
            String sign = call.param("sign", "");
            boolean music = "music".equals(type);
            String[] t = music ? track(did) : null, v = music ? null : VideoRoutes.video(did);
            String[] l = music ? null : VideoRoutes.lesson(did);
            if (t == null && v == null && l == null) {
                return Reply.raw(404, "no such media");
            }
            if (!signed(did, timestamp, sign)) {
                return Reply.raw(403, "sign mismatch");
            }
            JSONObject user = call.store.first("users", "userid", call.param("userid"));
            if (user == null) {
                return Reply.raw(403, "unknown user");
            }
            boolean paid = t != null ? "Y".equals(t[5]) : !"0".equals(v != null ? v[4] : l[3]);
            if (paid && !ShopRoutes.owns(call.store, user.getString("userid"), music ? "music" : "video")) {
                return Reply.raw(403, "vip only");
            }
            if (music) {
                JSONObject play = new JSONObject();
                play.put("did", did);
                call.store.insert("music_plays", user.getString("userid"), play);
            }
            return Reply.bytes("audio/wav", tone(did));
        });
    }

    /** The fields the older screens read for a track (MusicModel, Music4Model, MusicSearchModel, MusicDetailModel). */
    private static JSONObject older(Call call, String[] t) {
        JSONObject item = new JSONObject(true);
        item.put("did", t[0]);
        item.put("major_type", t[1]);
        item.put("title", t[2]);
        item.put("subtitle", t[3]);
        item.put("play_time", t[4]);
        item.put("buytype", "Y".equals(t[5]) ? "vip" : "free");
        item.put("buystatus", locked(call, t) ? "0" : "1");
        item.put("status", "1");
        return item;
    }

    private static JSONObject guidance(String[] t) {
        if (t[6].isEmpty()) {
            return null;
        }
        JSONObject guidance = new JSONObject(true);
        guidance.put("title", t[2] + "指导语");
        JSONArray content = new JSONArray();
        JSONObject part = new JSONObject(true);
        part.put("name", t[3]);
        part.put("steps", Arrays.asList(t[6].split("\\|")));
        content.add(part);
        guidance.put("content", content);
        return guidance;
    }

    static String[] track(String did) {
        return row(TRACKS, 0, did);
    }

    private static List<String[]> tracksOf(String majorType) {
        List<String[]> out = new ArrayList<>();
        for (String[] t : TRACKS) {
            if (t[1].equals(majorType)) {
                out.add(t);
            }
        }
        return out;
    }

    private static List<String[]> search(String content) {
        String text = content.trim();
        List<String[]> out = new ArrayList<>();
        for (String[] t : TRACKS) {
            if (text.isEmpty() || t[2].contains(text) || t[3].contains(text)) {
                out.add(t);
            }
        }
        return out;
    }

    private static boolean locked(Call call, String[] t) {
        return "Y".equals(t[5]) && !ShopRoutes.owns(call.store, call.userid(), "music");
    }

    private static int plays(Store store, String did) {
        return store.findBy("music_plays", "did", did).size();
    }

    private static boolean signed(String did, String timestamp, String sign) throws Exception {
        for (String key : SIGN_KEYS) {
            if (md5(did + timestamp + key).equalsIgnoreCase(sign)) {
                return true;
            }
        }
        return false;
    }

    /** Two seconds of a soft sine tone (8 kHz, 8-bit mono WAV); the pitch follows the track. */
    static byte[] tone(String did) {
        int rate = 8000;
        int samples = rate * 2;
        double freq = 220 + Math.abs(did.hashCode() % 220);
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples);
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples);
        writeAscii(out, "WAVE");
        writeAscii(out, "fmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, rate);
        writeInt(out, rate);
        writeShort(out, 1);
        writeShort(out, 8);
        writeAscii(out, "data");
        writeInt(out, samples);
        for (int i = 0; i < samples; i++) {
            out.write(128 + (int) (40 * Math.sin(2 * Math.PI * freq * i / rate)));
        }
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String s) {
        out.write(s.getBytes(StandardCharsets.US_ASCII), 0, s.length());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >> 8);
        out.write(v >> 16);
        out.write(v >> 24);
    }

    private static void writeShort(ByteArrayOutputStream out, int v) {
        out.write(v);
        out.write(v >> 8);
    }
}

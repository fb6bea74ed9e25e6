// Stand-in for the app's backend server (see backend.BackendServer): the routes of the video part.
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

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * CBT-I training videos, sleep-class videos, quizzes, articles, live rooms and the community. The
 * videos, courses, quiz questions, articles, live rooms and challenges are seeded reference data
 * (below); their doctors are MedicalRoutes.DOCTORS.
 * Everything users do is stored and read back: comments and replies ("video_comments"),
 * likes ("video_likes", "comment_likes", "trend_likes"), plays ("video_views"), quiz answers
 * ("quiz_answers"), learning notes and their comments ("notes", "note_comments"), community posts
 * and comments ("trends", "trend_comments"), live-room follows and likes ("live_follows",
 * "live_likes"), PK records ("match_records"). A paid video or lesson is open only to a user who paid
 * for a video or VIP package (the shop's "purchases", see ShopRoutes.owns), so it answers unpaid.
 */
public class VideoRoutes implements Routes {

    /** Sleep-class videos: videoid, type, title, description, price ("0" = free), trysee, doctorid. */
    static final String[][] VIDEOS = {
            {"v101", "school", "认识失眠", "什么是失眠，怎样判断自己是否失眠", "0", "", "d1"},
            {"v102", "school", "睡眠限制疗法", "CBT-I 的核心方法：睡眠限制", "9.90", "00:30", "d1"},
            {"v201", "kepu", "睡前放松", "三种睡前放松方法", "0", "", "d2"},
    };

    /** Video categories of the video list: type, name. */
    static final String[][] CATEGORIES = {{"school", "睡眠课堂"}, {"kepu", "睡眠科普"}};

    /** CBT-I course lessons: did, tcode (course), vname, price ("0" = free). */
    static final String[][] LESSONS = {
            {"101", "cbti1", "第一课 认识睡眠", "0"},
            {"102", "cbti1", "第二课 刺激控制", "0"},
            {"103", "cbti1", "第三课 睡眠限制", "19.90"},
    };

    /** Quiz of a lesson: videoid, question_id, title, right key, options "A:text|B:text". */
    static final String[][] QUESTIONS = {
            {"101", "1", "成年人一般每晚需要多少睡眠？", "B", "A:3-4小时|B:7-8小时|C:12小时"},
            {"101", "2", "睡不着时应该怎么做？", "A", "A:离开床，有睡意再回来|B:躺在床上看手机"},
    };

    /** Articles: knowledgetype, id (none an activity's: the article opens on the activity page by it), title. */
    static final String[][] ARTICLES = {{"1", "k1", "失眠的常见原因"}, {"1", "k2", "睡眠卫生十条"}, {"2", "k3", "午睡多久合适"}};
    static final String[][] ARTICLE_MENU = {{"1", "失眠"}, {"2", "睡眠习惯"}};

    /** Live rooms: roomid (chat room), oid, title, status (0 coming, 1 live, 2/3 ended), zbtime, memberid. */
    static final String[][] LIVE_ROOMS = {{"room1", "o1", "失眠答疑直播", "1", "20:00", "d1"},
            {"room0", "o0", "睡眠限制答疑回放", "3", "19:00", "d2"}};

    /** Topic types offered when posting. */
    static final String[] TOPIC_TYPES = {"#失眠日记#", "#早睡打卡#"};

    /** Challenges: challengeid, title, status. */
    static final String[][] CHALLENGES = {{"c1", "21天早睡挑战", "1"}, {"c2", "7天不熬夜", "2"}};

    @Override
    public void register(Router r) {
        registerSleepClass(r);
        registerCourse(r);
        registerNotes(r);
        registerLists(r);
        registerLive(r);
        registerCommunity(r);
    }

    // ---- H5: sleep-class video detail, comments, likes ----

    private void registerSleepClass(Router r) {
        r.open("Discovery/videoDetail", call -> {
            String[] v = video(call.param("videoid", ""));
            if (v == null) {
                v = firstOfDoctor(call.param("doctorid", ""));
            }
            if (v == null) {
                return Reply.fail(440, "视频不存在");
            }
            return Reply.ok(videoDetail(call, v));
        });
        r.post("DoctorVideo/addComments", call -> {
            JSONObject data = JSON.parseObject(call.param("commentdata", "{}"));
            String content = data.getString("content");
            if (content == null || content.trim().isEmpty()) {
                return Reply.fail(440, "请输入评论内容");
            }
            if (video(data.getString("videoid")) == null) {
                return Reply.fail(440, "视频不存在");
            }
            JSONObject c = new JSONObject(true);
            c.put("videoid", data.getString("videoid"));
            c.put("parentid", emptyToNull(data.getString("parentid")));
            c.put("touserid", data.getString("touserid"));
            c.put("content", content);
            c.put("username", name(call));
            c = call.store.insert("video_comments", call.userid(), c);
            if (c.getString("parentid") != null) {
                return Reply.ok(child(call.store, c));
            }
            return Reply.ok(comment(call, c));
        });
        r.post("DoctorVideo/deleteComments", call -> {
            JSONObject c = call.store.get("video_comments", call.param("id", ""));
            if (c == null || !call.userid().equals(c.getString("userid"))) {
                return Reply.fail(440, "只能删除自己的评论");
            }
            call.store.delete("video_comments", c.getString("id"));
            for (JSONObject child : call.store.findBy("video_comments", "parentid", c.getString("id"))) {
                call.store.delete("video_comments", child.getString("id"));
            }
            return Reply.ok(commentState(call, c.getString("videoid"), c.getString("parentid")));
        });
        r.post("DoctorVideo/comments", call -> {
            JSONObject data = new JSONObject(true);
            List<JSONObject> list = comments(call, call.param("videoid", ""));
            data.put("num", String.valueOf(list.size()));
            // Ten a page, older than the maxid sent; "maxid" answers the page's last id ("" when none is left).
            int maxid = parseInt(call.param("maxid", ""), Integer.MAX_VALUE);
            list.removeIf(c -> parseInt(c.getString("did"), 0) >= maxid);
            list = list.subList(0, Math.min(10, list.size()));
            data.put("lists", list);
            data.put("maxid", list.isEmpty() ? "" : list.get(list.size() - 1).getString("did"));
            return Reply.ok(data);
        });
        r.post("Discovery/videoGood", call -> {
            String videoid = call.param("videoid", "");
            if (video(videoid) == null) {
                return Reply.fail(440, "视频不存在");
            }
            if (call.store.find("video_likes", d -> videoid.equals(d.getString("videoid"))
                    && call.userid().equals(d.getString("userid"))).isEmpty()) {
                JSONObject like = new JSONObject();
                like.put("videoid", videoid);
                like.put("headpic", call.base + "/files/avatar/" + call.userid() + ".png");
                call.store.insert("video_likes", call.userid(), like);
            }
            List<JSONObject> likes = call.store.findBy("video_likes", "videoid", videoid);
            JSONObject data = new JSONObject(true);
            data.put("goodnum", String.valueOf(likes.size()));
            JSONArray pics = new JSONArray();
            for (JSONObject l : likes) {
                pics.add(l.getString("headpic"));
            }
            data.put("goodlists", pics);
            return Reply.ok(data);
        });
        r.post("Discovery/addCommentGood", call -> {
            String commentid = call.param("commentid", "");
            JSONObject c = call.store.get("video_comments", commentid);
            JSONObject t = c == null ? call.store.get("trend_comments", commentid) : null;
            if (c == null && t == null) {
                return Reply.fail(440, "评论不存在");
            }
            if (call.store.find("comment_likes", d -> commentid.equals(d.getString("commentid"))
                    && call.userid().equals(d.getString("userid"))).isEmpty()) {
                JSONObject like = new JSONObject();
                like.put("commentid", commentid);
                call.store.insert("comment_likes", call.userid(), like);
            }
            if (t != null) {
                JSONObject data = new JSONObject(true);
                data.put("goodnum", String.valueOf(call.store.findBy("comment_likes", "commentid", commentid).size()));
                return Reply.ok(data);
            }
            return Reply.ok(commentState(call, c.getString("videoid"), commentid));
        });
        r.post("DoctorVideo/addVideoView", call -> {
            JSONObject view = JSON.parseObject(call.param("viewdata", "{}"));
            if (view == null || video(view.getString("videoid")) == null) {
                return Reply.fail(440, "视频不存在");
            }
            JSONObject v = new JSONObject();
            v.put("videoid", view.getString("videoid"));
            call.store.insert("video_views", call.userid(), v);
            return Reply.ok("");
        });
        // A counted action on a video (the app sends field "sharenum", type "inc" after a share).
        r.open("DoctorVideo/videoDetailAction", call -> {
            if (video(call.param("videoid", "")) == null) {
                return Reply.fail(440, "视频不存在");
            }
            JSONObject action = new JSONObject();
            action.put("videoid", call.param("videoid"));
            action.put("field", call.param("field", ""));
            action.put("type", call.param("type", ""));
            call.store.insert("video_actions", call.userid(), action);
            return Reply.ok("");
        });
    }

    private JSONObject videoDetail(Call call, String[] v) {
        String uid = call.userid();
        JSONObject info = new JSONObject(true);
        info.put("videoid", v[0]);
        info.put("videotype", v[1]);
        info.put("title", v[2]);
        info.put("content", v[3]);
        info.put("price", v[4]);
        info.put("isfree", "0".equals(v[4]) ? "0" : "1");
        info.put("buystatus", "0".equals(v[4]) || ShopRoutes.owns(call.store, uid, "video") ? "Y" : "N");
        info.put("trysee", v[5].isEmpty() ? "00:00" : v[5]);
        List<JSONObject> likes = call.store.findBy("video_likes", "videoid", v[0]);
        info.put("goodnum", String.valueOf(likes.size()));
        boolean liked = false;
        for (JSONObject l : likes) {
            liked |= uid != null && uid.equals(l.getString("userid"));
        }
        info.put("isgood", liked ? "Y" : "N");
        info.put("viewnum", String.valueOf(call.store.findBy("video_views", "videoid", v[0]).size()));
        info.put("sharetitle", v[2]);
        info.put("sharedesc", v[3]);
        info.put("shareurl", call.base + "/share/video/" + v[0]);
        info.put("sharepic", call.base + "/files/cover/" + v[0] + ".png");
        JSONObject data = new JSONObject(true);
        data.put("videoinfo", info);
        JSONArray episodes = new JSONArray();
        for (String[] e : VIDEOS) {
            if (e[6].equals(v[6])) {
                JSONObject ji = new JSONObject(true);
                ji.put("videoid", e[0]);
                ji.put("title", e[2]);
                ji.put("isfree", "0".equals(e[4]) ? "0" : "1");
                ji.put("active", e[0].equals(v[0]) ? "1" : "0");
                ji.put("thumb", call.base + "/files/cover/" + e[0] + ".png");
                episodes.add(ji);
            }
        }
        data.put("videolists", episodes);
        List<JSONObject> list = comments(call, v[0]);
        JSONObject comments = new JSONObject(true);
        comments.put("num", String.valueOf(list.size()));
        comments.put("lists", list);
        data.put("commentlists", comments);
        Object[] d = MedicalRoutes.doctor(v[6]); // the one doctor list of the backend
        if (d != null) {
            JSONObject doctor = new JSONObject(true);
            doctor.put("doctorid", d[0]);
            doctor.put("name", d[1]);
            doctor.put("hospital", MedicalRoutes.hospital(MedicalRoutes.str(d[3]))[1]);
            doctor.put("pic", call.base + "/files/doctor/" + d[0] + ".png");
            data.put("doctorinfo", doctor);
        }
        JSONArray pics = new JSONArray();
        for (JSONObject l : likes) {
            pics.add(l.getString("headpic"));
        }
        data.put("goodlists", pics);
        return data;
    }

    /** Top-level comments of a video, newest first, each with its replies. */
    private List<JSONObject> comments(Call call, String videoid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : call.store.find("video_comments",
                d -> videoid.equals(d.getString("videoid")) && d.getString("parentid") == null)) {
            out.add(comment(call, c));
        }
        Collections.reverse(out);
        return out;
    }

    private JSONObject comment(Call call, JSONObject c) {
        JSONObject m = new JSONObject(true);
        m.put("commentsid", c.getString("id"));
        m.put("did", c.getString("id"));
        m.put("userid", c.getString("userid"));
        m.put("username", c.getString("username"));
        m.put("othername", c.getString("username"));
        m.put("content", c.getString("content"));
        m.put("releasetime", ShopRoutes.time(c.getLongValue("time")));
        List<JSONObject> likes = call.store.findBy("comment_likes", "commentid", c.getString("id"));
        m.put("goodnum", String.valueOf(likes.size()));
        boolean liked = false;
        for (JSONObject l : likes) {
            liked |= call.userid() != null && call.userid().equals(l.getString("userid"));
        }
        m.put("isgood", liked ? "Y" : "N");
        m.put("allow", "Y");
        m.put("type", "P");
        JSONArray children = new JSONArray();
        for (JSONObject child : call.store.findBy("video_comments", "parentid", c.getString("id"))) {
            children.add(child(call.store, child));
        }
        m.put("childcomments", children);
        return m;
    }

    private JSONObject child(Store store, JSONObject c) {
        JSONObject m = new JSONObject(true);
        m.put("did", c.getString("id"));
        m.put("parentid", c.getString("parentid"));
        m.put("content", c.getString("content"));
        m.put("userid", c.getString("userid"));
        m.put("fromuserid", c.getString("userid"));
        m.put("username", c.getString("username"));
        m.put("fromuser", c.getString("username"));
        JSONObject to = store.first("users", "userid", c.getString("touserid"));
        m.put("touser", to == null ? "" : to.getString("othername"));
        return m;
    }

    /** The comment count of a video and, for a comment id, that comment as it is now ("lists"). */
    private JSONObject commentState(Call call, String videoid, String commentid) {
        JSONObject data = new JSONObject(true);
        data.put("num", String.valueOf(comments(call, videoid).size()));
        JSONObject c = commentid == null ? null : call.store.get("video_comments", commentid);
        data.put("lists", c == null ? "" : comment(call, c));
        return data;
    }

    // ---- H1, H2: CBT-I course, lessons, quiz ----

    private void registerCourse(Router r) {
        r.open("TrainVideo/init", call -> {
            JSONObject data = new JSONObject(true);
            data.put("title", "CBT-I 失眠认知行为治疗");
            data.put("subtitle", "六周课程");
            data.put("content", "通过系统的课程改善睡眠");
            data.put("buytype", "video");
            data.put("ids", "e1");
            JSONArray lists = new JSONArray();
            JSONObject course = new JSONObject(true);
            course.put("tcode", "cbti1");
            course.put("title", "认识与改善失眠");
            course.put("total", String.valueOf(LESSONS.length));
            course.put("cover", call.base + "/files/cover/cbti1.png");
            lists.add(course);
            data.put("lists", lists);
            return Reply.ok(data);
        });
        r.open("Yizhu/getVideoLists", call -> Reply.ok(lessons(call, call.param("type", ""))));
        r.open("TrainVideo/detailNew", call -> Reply.ok(lessons(call, call.param("tcode", ""))));
        r.post("Yizhu/playEnding", call -> played(call));
        r.post("TrainVideo/playEnding", call -> played(call));
        r.post("TrainVideo/getCbtiQuestion", call -> {
            String videoid = call.param("videoid", "");
            boolean again = "1".equals(call.param("isagain", "0"));
            JSONObject answer = again ? null : lastAnswer(call.store, call.userid(), videoid);
            JSONObject data = new JSONObject(true);
            data.put("title", "随堂测试");
            data.put("subtitle", lesson(videoid) == null ? "" : lesson(videoid)[2]);
            data.put("isdone", answer == null ? "0" : "1");
            JSONArray lists = new JSONArray();
            for (String[] q : QUESTIONS) {
                if (!q[0].equals(videoid)) {
                    continue;
                }
                JSONObject question = new JSONObject(true);
                question.put("question_id", q[1]);
                question.put("question_title", q[2]);
                question.put("right_key", q[3]);
                JSONArray options = new JSONArray();
                for (String o : q[4].split("\\|")) {
                    JSONObject option = new JSONObject(true);
                    option.put("option_key", o.substring(0, o.indexOf(':')));
                    option.put("option_name", o.substring(o.indexOf(':') + 1));
                    options.add(option);
                }
                question.put("question_option", options);
                question.put("user_answer", answer == null ? "" : answer.getJSONObject("answers").getString(q[1]));
                lists.add(question);
            }
            if (lists.isEmpty()) {
                return Reply.fail(440, "本课没有测试题");
            }
            data.put("lists", lists);
            return Reply.ok(data);
        });
        r.post("TrainVideo/saveCbtiQuestionAnswer", call -> {
            String videoid = call.param("videoid", "");
            JSONArray given = JSON.parseArray(call.param("answer", "[]"));
            JSONObject answers = new JSONObject(true);
            int right = 0;
            int total = 0;
            for (String[] q : QUESTIONS) {
                if (!q[0].equals(videoid)) {
                    continue;
                }
                total++;
                for (int i = 0; i < given.size(); i++) {
                    JSONObject a = given.getJSONObject(i);
                    if (q[1].equals(a.getString("question_id"))) {
                        answers.put(q[1], a.getString("user_answer"));
                        if (q[3].equals(a.getString("user_answer"))) {
                            right++;
                        }
                    }
                }
            }
            if (total == 0 || answers.size() < total) {
                return Reply.fail(440, "请完成全部题目");
            }
            JSONObject record = new JSONObject(true);
            record.put("videoid", videoid);
            record.put("answers", answers);
            record.put("right", right);
            call.store.insert("quiz_answers", call.userid(), record);
            JSONObject data = new JSONObject(true);
            int percent = right * 100 / total;
            data.put("percent", String.valueOf(percent));
            data.put("tips", "答对" + right + "题，共" + total + "题");
            data.put("comments", percent == 100 ? "全部正确" : "继续加油");
            return Reply.ok(data);
        });
    }

    private JSONObject lessons(Call call, String tcode) {
        JSONObject data = new JSONObject(true);
        data.put("title", "认识与改善失眠");
        data.put("cover", call.base + "/files/cover/" + tcode + ".png");
        data.put("ispro", "N");
        data.put("isvip", ShopRoutes.isVip(call) ? "Y" : ""); // TrainVideoActivity: "" = not a member
        data.put("isshow", "1");
        data.put("nowclass", "0");
        data.put("trainprice", "19.90");
        data.put("proprice", "99.00");
        data.put("viptip", "");
        JSONArray lists = new JSONArray();
        int today = -1; // one lesson a day: today's is the first not yet watched (as Yizhu/evaluate), each later one a day on
        for (String[] l : LESSONS) {
            if (!l[1].equals(tcode)) {
                continue;
            }
            boolean viewed = !call.store.find("video_views", d -> l[0].equals(d.getString("videoid"))
                    && call.userid() != null && call.userid().equals(d.getString("userid"))).isEmpty();
            today = today < 0 && !viewed ? lists.size() : today;
            JSONObject item = new JSONObject(true);
            item.put("did", l[0]);
            item.put("vname", l[2]);
            item.put("playtype", "video");
            item.put("type", "video");
            boolean quiz = false;
            for (String[] q : QUESTIONS) {
                quiz |= q[0].equals(l[0]);
            }
            item.put("chapel", quiz ? "随堂测试" : "");
            item.put("major_type", l[1]);
            boolean open = "0".equals(l[3]) || ShopRoutes.owns(call.store, call.userid(), "video");
            item.put("locked", open ? "N" : "Y");
            item.put("tips", open ? "" : "购买后观看");
            item.put("open", open ? "" : String.valueOf(Math.max(1, lists.size() - today))); // days until it opens
            item.put("isview", viewed ? "Y" : "N");
            lists.add(item);
        }
        data.put("lists", lists);
        data.put("total", String.valueOf(lists.size()));
        return data;
    }

    private Reply played(Call call) {
        String videoid = call.param("videoid", "");
        if (lesson(videoid) == null) {
            return Reply.fail(440, "课程不存在");
        }
        JSONObject v = new JSONObject();
        v.put("videoid", videoid);
        call.store.insert("video_views", call.userid(), v);
        return Reply.ok("");
    }

    // ---- H3: learning notes and their comments ----

    private void registerNotes(Router r) {
        r.post("Yizhu/addVideoTrend", call -> addNote(call, call.param("type", "")));
        r.post("TrainVideo/addCbtiTrend", call -> addNote(call, call.param("tcode", "")));
        r.post("Yizhu/getVideoTrend", call -> Reply.ok(notes(call, call.param("type", ""), call.param("page", "0"))));
        r.post("TrainVideo/getCbtiTrend", call -> Reply.ok(notes(call, call.param("tcode", ""), call.param("page", "0"))));
        r.post("Yizhu/getVideoTrendInfo", call -> noteInfo(call));
        r.post("TrainVideo/getCbtiTrendInfo", call -> noteInfo(call));
        r.post("Yizhu/getVideoTrendComments", call -> Reply.ok(noteComments(call, call.param("trendid", ""))));
        r.post("TrainVideo/getCbtiTrendComments", call -> Reply.ok(noteComments(call, call.param("trendid", ""))));
        r.post("Yizhu/addVideoTrendComments", call -> addNoteComment(call));
        r.post("TrainVideo/addCbtiTrendComments", call -> addNoteComment(call));
        r.post("Yizhu/delVideoTrendComments", call -> {
            JSONObject c = call.store.get("note_comments", call.param("commentid", ""));
            if (c == null || !call.userid().equals(c.getString("userid"))) {
                return Reply.fail(440, "只能删除自己的评论");
            }
            call.store.delete("note_comments", c.getString("id"));
            return Reply.ok("");
        });
    }

    private Reply addNote(Call call, String type) {
        String content = call.param("content", "");
        if (content.trim().isEmpty()) {
            return Reply.fail(440, "内容不能为空");
        }
        JSONObject note = new JSONObject(true);
        note.put("type", type);
        note.put("content", content);
        note.put("othername", name(call));
        return Reply.ok(call.store.insert("notes", call.userid(), note).getString("id"));
    }

    /** Ten notes a page, newest first; "page" of the reply is the next page. */
    private JSONObject notes(Call call, String type, String page) {
        List<JSONObject> all = call.store.findBy("notes", "type", type);
        Collections.reverse(all);
        int from = parseInt(page, 0) * 10;
        JSONArray lists = new JSONArray();
        for (int i = from; i < Math.min(all.size(), from + 10); i++) {
            JSONObject n = all.get(i);
            JSONObject t = new JSONObject(true);
            t.put("trendid", n.getString("id"));
            t.put("content", n.getString("content"));
            t.put("othername", n.getString("othername"));
            t.put("time", n.getString("time"));
            t.put("num", String.valueOf(call.store.findBy("note_comments", "trendid", n.getString("id")).size()));
            t.put("headpic", call.base + "/files/avatar/" + n.getString("userid") + ".png");
            lists.add(t);
        }
        JSONObject data = new JSONObject(true);
        data.put("lists", lists);
        data.put("page", String.valueOf(parseInt(page, 0) + 1));
        data.put("total", String.valueOf(all.size()));
        return data;
    }

    private Reply noteInfo(Call call) {
        JSONObject n = call.store.get("notes", call.param("trendid", ""));
        if (n == null) {
            return Reply.fail(440, "心得不存在");
        }
        JSONObject info = new JSONObject(true);
        info.put("content", n.getString("content"));
        info.put("othername", n.getString("othername"));
        info.put("time", n.getString("time"));
        info.put("pic", call.base + "/files/avatar/" + n.getString("userid") + ".png");
        JSONObject comments = noteComments(call, n.getString("id"));
        info.put("num", String.valueOf(comments.getJSONArray("lists").size()));
        JSONObject data = new JSONObject(true);
        data.put("info", info);
        data.put("commentlists", comments);
        return Reply.ok(data);
    }

    private JSONObject noteComments(Call call, String trendid) {
        JSONArray lists = new JSONArray();
        for (JSONObject c : call.store.findBy("note_comments", "trendid", trendid)) {
            lists.add(noteComment(call, c));
        }
        JSONObject data = new JSONObject(true);
        data.put("lists", lists);
        data.put("page", "1");
        return data;
    }

    private static JSONObject noteComment(Call call, JSONObject c) {
        JSONObject m = new JSONObject(true);
        m.put("did", c.getString("id"));
        m.put("userid", c.getString("userid"));
        m.put("content", c.getString("content"));
        m.put("othername", c.getString("othername"));
        m.put("releasetime", ShopRoutes.time(c.getLongValue("time")));
        m.put("headpic", call.base + "/files/avatar/" + c.getString("userid") + ".png");
        return m;
    }

    private Reply addNoteComment(Call call) {
        JSONObject data = JSON.parseObject(call.param("commentdata", "{}"));
        String trendid = data.getString("trendid");
        String content = data.getString("content");
        if (trendid == null || call.store.get("notes", trendid) == null) {
            return Reply.fail(440, "心得不存在");
        }
        if (content == null || content.trim().isEmpty()) {
            return Reply.fail(440, "请输入评论内容");
        }
        JSONObject c = new JSONObject(true);
        c.put("trendid", trendid);
        c.put("content", content);
        c.put("othername", name(call));
        c = call.store.insert("note_comments", call.userid(), c);
        return Reply.ok(noteComment(call, c));
    }

    // ---- H6, H7 lists: videos by category, articles, the live-and-video page ----

    private void registerLists(Router r) {
        r.open("Discovery/videoCategory", call -> {
            JSONArray out = new JSONArray();
            for (String[] c : CATEGORIES) {
                JSONObject t = new JSONObject(true);
                t.put("type", c[0]);
                t.put("name", c[1]);
                out.add(t);
            }
            return Reply.ok(out);
        });
        r.open("Discovery/videoList", call -> Reply.ok(videoCards(call, call.param("type", ""))));
        r.open("Discovery/knowledge", call -> {
            String type = call.param("knowledgetype", "");
            JSONObject data = new JSONObject(true);
            JSONArray menu = new JSONArray();
            for (String[] m : ARTICLE_MENU) {
                JSONObject item = new JSONObject(true);
                item.put("name", m[0]);
                item.put("title", m[1]);
                item.put("active", m[0].equals(type) ? "1" : "0");
                menu.add(item);
            }
            data.put("menu", menu);
            JSONArray lists = new JSONArray();
            for (String[] a : ARTICLES) {
                if (type.isEmpty() || a[0].equals(type)) {
                    JSONObject item = new JSONObject(true);
                    item.put("knowledgeid", a[1]);
                    item.put("title", a[2]);
                    item.put("picurl", call.base + "/files/cover/" + a[1] + ".png");
                    item.put("viewnum", "0");
                    item.put("sharedata", "");
                    lists.add(item);
                }
            }
            JSONObject page = new JSONObject(true);
            page.put("knowledgelists", lists);
            page.put("page", "1");
            data.put("lists", page);
            return Reply.ok(data);
        });
        r.open("Chatroom/channel", call -> {
            JSONObject data = new JSONObject(true);
            String[] room = LIVE_ROOMS[0];
            JSONObject zhibo = new JSONObject(true);
            zhibo.put("roomid", room[0]);
            zhibo.put("oid", room[1]);
            zhibo.put("title", room[2]);
            zhibo.put("time", room[4]);
            zhibo.put("gengxin", "");
            zhibo.put("cover", call.base + "/files/cover/" + room[0] + ".png");
            // The user as the room's chat shows them.
            zhibo.put("othername", call.user() == null ? "" : name(call));
            zhibo.put("headpic", call.user() == null ? "" : call.user().getString("headpic"));
            data.put("zhibo", zhibo);
            data.put("school", videoCards(call, "school"));
            data.put("kepu", videoCards(call, "kepu"));
            JSONArray ended = new JSONArray();
            for (String[] r2 : LIVE_ROOMS) {
                if (r2[3].matches("[23]")) {
                    JSONObject card = new JSONObject(true);
                    card.put("doctorid", r2[5]);
                    card.put("type", firstOfDoctor(r2[5])[1]);
                    card.put("title", r2[2]);
                    card.put("thumb", call.base + "/files/cover/" + r2[0] + ".png");
                    ended.add(card);
                }
            }
            data.put("obszb", ended);
            data.put("xuan", videoCards(call, ""));
            return Reply.ok(data);
        });
    }

    private JSONArray videoCards(Call call, String type) {
        JSONArray out = new JSONArray();
        for (String[] v : VIDEOS) {
            if (type.isEmpty() || v[1].equals(type)) {
                JSONObject card = new JSONObject(true);
                card.put("doctorid", v[6]);
                card.put("type", v[1]);
                card.put("title", v[2]);
                card.put("description", v[3]);
                card.put("typename", "0".equals(v[4]) ? "免费" : "付费");
                card.put("viewnum", String.valueOf(call.store.findBy("video_views", "videoid", v[0]).size()));
                card.put("thumb", call.base + "/files/cover/" + v[0] + ".png");
                out.add(card);
            }
        }
        return out;
    }

    // ---- H7: live rooms ----

    private void registerLive(Router r) {
        r.open("Chatroom/zbroom", call -> {
            String[] room = room(call.param("oid", ""));
            if (room == null) {
                return Reply.fail(440, "直播间不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("obsid", room[0] + ":" + (call.userid() == null ? "guest" : call.userid()));
            data.put("roomid", room[0]);
            data.put("title", room[2]);
            data.put("status", room[3]);
            data.put("zbtime", room[4]);
            data.put("memberid", room[5]);
            data.put("type", "pc");
            data.put("playurl", call.base + "/live/" + room[0] + ".m3u8");
            data.put("lsdurl", call.base + "/live/" + room[0] + "_sd.m3u8");
            data.put("lhdurl", call.base + "/live/" + room[0] + "_hd.m3u8");
            data.put("musicurl", "");
            data.put("avoice", "1");
            data.put("goodnum", String.valueOf(liveLikes(call.store, room[0])));
            data.put("isfollow", call.userid() != null && follows(call.store, call.userid(), room[5]) ? "1" : "0");
            data.put("cover", call.base + "/files/cover/" + room[0] + ".png");
            return Reply.ok(data);
        });
        r.post("Chatroom/leaveRoom", call -> {
            String obsid = call.param("obsid", "");
            return obsid.contains(":") && room(obsid.substring(0, obsid.indexOf(':'))) != null ? Reply.ok("") : Reply.fail(440, "直播间不存在");
        });
        r.post("Chatroom/clickGood", call -> {
            String obsid = call.param("obsid", "");
            int num = parseInt(call.param("num", "0"), 0);
            if (num <= 0 || !obsid.contains(":") || room(obsid.substring(0, obsid.indexOf(':'))) == null) {
                return Reply.fail(440, "点赞失败");
            }
            JSONObject like = new JSONObject();
            like.put("roomid", obsid.substring(0, obsid.indexOf(':')));
            like.put("num", num);
            call.store.insert("live_likes", call.userid(), like);
            return Reply.ok(String.valueOf(liveLikes(call.store, like.getString("roomid"))));
        });
        r.post("Chatroom/follow", call -> {
            String memberid = call.param("memberid", "");
            boolean host = false;
            for (String[] room : LIVE_ROOMS) {
                host |= room[5].equals(memberid);
            }
            if (!host) {
                return Reply.fail(440, "主播不存在");
            }
            for (JSONObject f : call.store.find("live_follows", d -> memberid.equals(d.getString("memberid"))
                    && call.userid().equals(d.getString("userid")))) {
                call.store.delete("live_follows", f.getString("id"));
            }
            if ("yes".equals(call.param("type"))) {
                JSONObject f = new JSONObject();
                f.put("memberid", memberid);
                call.store.insert("live_follows", call.userid(), f);
            }
            return Reply.ok("");
        });
        r.open("Chatroom/getGift", call -> Reply.ok(new JSONArray()));
    }

    private static int liveLikes(Store store, String roomid) {
        int sum = 0;
        for (JSONObject l : store.findBy("live_likes", "roomid", roomid)) {
            sum += l.getIntValue("num");
        }
        return sum;
    }

    private static boolean follows(Store store, String userid, String memberid) {
        return !store.find("live_follows", d -> memberid.equals(d.getString("memberid"))
                && userid.equals(d.getString("userid"))).isEmpty();
    }

    // ---- I1, I2, I3: community topics, challenges, PK records ----

    private void registerCommunity(Router r) {
        r.open("Discovery/trend", call -> {
            List<JSONObject> all = call.store.all("trends");
            Collections.reverse(all);
            String maxid = call.param("maxid", "");
            JSONArray lists = new JSONArray();
            for (JSONObject t : all) {
                if (maxid.isEmpty() || parseInt(t.getString("id"), 0) < parseInt(maxid, 0)) {
                    if (lists.size() < 10) {
                        lists.add(trend(call, t));
                    }
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("trendlists", lists);
            data.put("maxid", lists.isEmpty() ? maxid : lists.getJSONObject(lists.size() - 1).getString("trendid"));
            data.put("typelist", TOPIC_TYPES);
            return Reply.ok(data);
        });
        r.post("Personal/mytopic", call -> {
            JSONArray lists = new JSONArray();
            for (JSONObject t : call.store.findBy("trends", "userid", call.userid())) {
                lists.add(trend(call, t));
            }
            JSONObject data = new JSONObject(true);
            data.put("trendlists", lists);
            data.put("maxid", "");
            return Reply.ok(data);
        });
        r.post("Discovery/uploadImageFile", call -> {
            JSONArray ids = new JSONArray();
            for (Store.StoredFile f : call.files) {
                ids.add(json("fileid", f.id));
            }
            if (ids.isEmpty()) {
                return Reply.fail(440, "上传失败");
            }
            return Reply.ok(ids);
        });
        r.post("Discovery/addTrendTopic", call -> {
            String content = call.param("content", "");
            if (content.trim().isEmpty()) {
                return Reply.fail(440, "请输入内容");
            }
            JSONObject t = new JSONObject(true);
            t.put("content", content);
            String pics = call.param("pics", ""); // the app sends the file ids as a JSON array
            t.put("pics", pics.startsWith("[") ? String.join(",", JSON.parseArray(pics, String.class)) : pics);
            t.put("othername", name(call));
            return Reply.ok(call.store.insert("trends", call.userid(), t).getString("id"));
        });
        r.post("Discovery/deleteTrend", call -> {
            JSONObject t = call.store.get("trends", call.param("trendid", ""));
            if (t == null || !call.userid().equals(t.getString("userid"))) {
                return Reply.fail(440, "只能删除自己的话题");
            }
            call.store.delete("trends", t.getString("id"));
            return Reply.ok("");
        });
        r.post("Discovery/clickGood", call -> {
            String trendid = call.param("trendid", "");
            if (call.store.get("trends", trendid) == null) {
                return Reply.fail(440, "话题不存在");
            }
            if (call.store.find("trend_likes", d -> trendid.equals(d.getString("trendid"))
                    && call.userid().equals(d.getString("userid"))).isEmpty()) {
                JSONObject like = new JSONObject();
                like.put("trendid", trendid);
                like.put("headpic", call.base + "/files/avatar/" + call.userid() + ".png");
                like.put("othername", name(call));
                call.store.insert("trend_likes", call.userid(), like);
            }
            JSONObject data = new JSONObject(true);
            data.put("goodnum", String.valueOf(call.store.findBy("trend_likes", "trendid", trendid).size()));
            data.put("isgood", "Y");
            return Reply.ok(data);
        });
        r.open("Discovery/getTrendInfo", call -> {
            JSONObject t = call.store.get("trends", call.param("trendid", ""));
            if (t == null) {
                return Reply.fail(440, "话题不存在");
            }
            JSONObject data = new JSONObject(true);
            data.put("info", trend(call, t));
            data.put("goodnum", String.valueOf(call.store.findBy("trend_likes", "trendid", t.getString("id")).size()));
            data.put("isgood", trend(call, t).getString("isgood"));
            takers(call, t.getString("id"), data);
            JSONObject comments = new JSONObject(true);
            comments.put("lists", trendComments(call, t.getString("id")));
            data.put("commentlists", comments);
            return Reply.ok(data);
        });
        r.open("Discovery/getTrendComments", call -> Reply.ok(trendComments(call, call.param("trendid", ""))));
        r.post("Discovery/addCommentsByTake", call -> {
            JSONObject data = JSON.parseObject(call.param("commentdata", "{}"));
            String trendid = data.getString("trendid");
            String content = data.getString("content");
            if (trendid == null || call.store.get("trends", trendid) == null) {
                return Reply.fail(440, "话题不存在");
            }
            if (content == null || content.trim().isEmpty()) {
                return Reply.fail(440, "请输入评论内容");
            }
            JSONObject c = new JSONObject(true);
            c.put("trendid", trendid);
            c.put("parentid", emptyToNull("0".equals(data.getString("parentid")) ? "" : data.getString("parentid")));
            c.put("content", content);
            c.put("othername", name(call));
            c = call.store.insert("trend_comments", call.userid(), c);
            JSONObject reply = new JSONObject(true);
            reply.put("comment", trendComment(call, c));
            takers(call, trendid, reply);
            return Reply.ok(reply);
        });
        r.post("Discovery/deleteCommentsByTake", call -> {
            JSONObject c = call.store.get("trend_comments", call.param("did", call.param("id", "")));
            if (c == null || !call.userid().equals(c.getString("userid"))) {
                return Reply.fail(440, "只能删除自己的评论");
            }
            call.store.delete("trend_comments", c.getString("id"));
            return Reply.ok("");
        });
        r.open("Discovery/topicType", call -> {
            JSONArray out = new JSONArray();
            for (String name : TOPIC_TYPES) {
                JSONObject t = new JSONObject();
                t.put("name", name);
                out.add(t);
            }
            return Reply.ok(out);
        });
        r.open("Discovery/challenge", call -> {
            JSONArray lists = new JSONArray();
            for (String[] c : CHALLENGES) {
                JSONObject m = new JSONObject(true);
                m.put("challengeid", c[0]);
                m.put("title", c[1]);
                m.put("name", c[1]);
                m.put("status", c[2]);
                m.put("statusname", "1".equals(c[2]) ? "进行中" : "已结束");
                m.put("enrollnum", String.valueOf(call.store.findBy("challenge_enrolls", "challengeid", c[0]).size()));
                m.put("thumb", call.base + "/files/cover/" + c[0] + ".png");
                lists.add(m);
            }
            JSONObject data = new JSONObject(true);
            data.put("lists", lists);
            data.put("maxid", "");
            return Reply.ok(data);
        });
        r.open("Discovery/goodLists", call -> {
            String trendid = call.param("trendid", "");
            String challengeid = call.param("challengeid", "");
            List<JSONObject> rows = trendid.isEmpty()
                    ? call.store.findBy("challenge_enrolls", "challengeid", challengeid)
                    : call.store.findBy("trend_likes", "trendid", trendid);
            JSONArray lists = new JSONArray();
            for (JSONObject l : rows) {
                JSONObject m = new JSONObject(true);
                m.put("othername", l.getString("othername"));
                m.put("headpic", l.getString("headpic"));
                lists.add(m);
            }
            JSONObject data = new JSONObject(true);
            data.put("lists", lists);
            data.put("maxid", "");
            return Reply.ok(data);
        });
        // The sign-ups after the maxid sent (GoodListActivity), as {othername, headpic}.
        r.open("Discovery/challengeEnrollLists", call -> {
            JSONArray lists = new JSONArray();
            String maxid = call.param("maxid", "");
            for (JSONObject l : call.store.findBy("challenge_enrolls", "challengeid", call.param("challengeid", ""))) {
                if (parseInt(l.getString("id"), 0) > parseInt(maxid, 0)) {
                    JSONObject m = new JSONObject(true);
                    m.put("othername", l.getString("othername"));
                    m.put("headpic", l.getString("headpic"));
                    lists.add(m);
                    maxid = l.getString("id");
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("lists", lists);
            data.put("maxid", maxid);
            return Reply.ok(data);
        });
        r.open("Discovery/challengeInfo", call -> challengePage(call, ""));
        // The page's sign-up form: stores the user's sign-up once; a guest is asked to log in (the app's "needlogin" alert).
        r.open("Discovery/challengeEnroll", call -> {
            String id = call.param("challengeid", "");
            if (call.user() == null) {
                return Reply.raw(200, "<html><body><script>alert('needlogin')</script></body></html>");
            }
            String[] c = row(CHALLENGES, 0, id);
            if (c != null && "1".equals(c[2]) && call.store.find("challenge_enrolls", d -> id.equals(d.getString("challengeid"))
                    && call.userid().equals(d.getString("userid"))).isEmpty()) {
                JSONObject e = new JSONObject(true);
                e.put("challengeid", id);
                e.put("othername", name(call));
                e.put("headpic", call.user().getString("headpic"));
                call.store.insert("challenge_enrolls", call.userid(), e);
                return challengePage(call, "<script>alert('报名成功')</script>");
            }
            return challengePage(call, "");
        });
        r.post("Discovery/saveBbsMatchRecord", call -> {
            String matchid = call.param("matchid", "");
            String answer = call.param("answer", "");
            ShellRoutes.seed(call.store);
            if (call.store.first("matches", "matchid", matchid) == null || !answer.matches("left|right")) {
                return Reply.fail(440, "请选择答案");
            }
            JSONObject m = new JSONObject(true);
            m.put("matchid", matchid);
            m.put("answer", answer);
            call.store.insert("match_records", call.userid(), m);
            return Reply.ok("");
        });
        r.post("Discovery/getBbsMatchRecordList", call -> {
            ShellRoutes.seed(call.store);
            List<JSONObject> mine = call.store.findBy("match_records", "userid", call.userid());
            Collections.reverse(mine);
            int page = parseInt(call.param("page", ""), 0);
            JSONArray lists = new JSONArray();
            for (int i = page * 10; i < Math.min(mine.size(), page * 10 + 10); i++) {
                JSONObject m = mine.get(i);
                JSONObject match = call.store.first("matches", "matchid", m.getString("matchid"));
                JSONObject rec = new JSONObject(true);
                List<JSONObject> all = call.store.findBy("match_records", "matchid", m.getString("matchid"));
                int left = 0;
                for (JSONObject o : all) {
                    left += "left".equals(o.getString("answer")) ? 1 : 0;
                }
                int right = all.size() - left;
                rec.put("title", match.getString("title"));
                rec.put("answer", "");
                rec.put("type", "1");
                rec.put("sign", "");
                rec.put("explain", "");
                rec.put("awardtype", "");
                rec.put("result", ("left".equals(m.getString("answer")) ? left >= right : right >= left) ? "win" : "fail");
                rec.put("left", side(match.getString("left"), "left", left, all.size(), m.getString("answer")));
                rec.put("right", side(match.getString("right"), "right", right, all.size(), m.getString("answer")));
                lists.add(rec);
            }
            JSONObject data = new JSONObject(true);
            data.put("lists", lists);
            data.put("page", String.valueOf(page + 1));
            data.put("ismore", mine.size() > page * 10 + 10 ? "1" : "0");
            return Reply.ok(data);
        });
    }

    /** A challenge's page: its sign-up count and, while it runs and the user has not signed up, the sign-up form. */
    private static Reply challengePage(Call call, String script) {
        String id = call.param("challengeid", "");
        String[] c = row(CHALLENGES, 0, id);
        if (c == null) {
            return Reply.raw(404, "<html><body>挑战不存在</body></html>");
        }
        List<JSONObject> enrolls = call.store.findBy("challenge_enrolls", "challengeid", id);
        boolean mine = call.userid() != null && enrolls.stream().anyMatch(e -> call.userid().equals(e.getString("userid")));
        String params = Base64.getUrlEncoder().encodeToString(JSON.toJSONString(call.params).getBytes(StandardCharsets.UTF_8));
        String action = !"1".equals(c[2]) ? "<p>挑战已结束</p>" : mine ? "<p>您已报名</p>"
                : "<form method=\"post\" action=\"challengeEnroll\"><input type=\"hidden\" name=\"params\" value=\""
                + params + "\"><button type=\"submit\">立即报名</button></form>";
        return Reply.raw(200, "<html><head><meta charset=\"utf-8\"><title>" + c[1] + "</title></head><body>" + script
                + "<h1>" + c[1] + "</h1><p>已报名 " + enrolls.size() + " 人</p>" + action + "</body></html>");
    }

    /** One side of a PK: its votes, their share in percent, and status "1" on the user's side. */
    private static JSONObject side(String title, String key, int votes, int total, String mine) {
        JSONObject o = new JSONObject(true);
        o.put("title", title);
        o.put("num", String.valueOf(votes));
        o.put("percent", String.valueOf(total == 0 ? 0 : votes * 100 / total));
        o.put("status", key.equals(mine) ? "1" : "0");
        return o;
    }

    private JSONObject trend(Call call, JSONObject t) {
        JSONObject m = new JSONObject(true);
        m.put("trendid", t.getString("id"));
        m.put("userid", t.getString("userid"));
        m.put("othername", t.getString("othername"));
        m.put("content", t.getString("content"));
        m.put("time", ShopRoutes.time(t.getLongValue("time")));
        m.put("type", "P");
        m.put("pic", call.base + "/files/avatar/" + t.getString("userid") + ".png");
        JSONArray pics = new JSONArray();
        String ids = t.getString("pics");
        if (ids != null && !ids.isEmpty()) {
            for (String id : ids.split(",")) {
                JSONObject p = new JSONObject(true);
                p.put("pic", call.base + "/files/" + id);
                p.put("width", "300");
                p.put("height", "300");
                pics.add(p);
            }
        }
        m.put("pics", pics);
        m.put("keywordlists", new JSONArray());
        m.put("videourl", "");
        m.put("videoname", "");
        List<JSONObject> likes = call.store.findBy("trend_likes", "trendid", t.getString("id"));
        m.put("goodnum", String.valueOf(likes.size()));
        boolean liked = false;
        for (JSONObject l : likes) {
            liked |= call.userid() != null && call.userid().equals(l.getString("userid"));
        }
        m.put("isgood", liked ? "Y" : "N");
        m.put("commentnum", String.valueOf(call.store.findBy("trend_comments", "trendid", t.getString("id")).size()));
        return m;
    }

    /** The users who took part in a topic's comments: their number and avatars. */
    private static void takers(Call call, String trendid, JSONObject into) {
        List<String> users = new ArrayList<>();
        for (JSONObject c : call.store.findBy("trend_comments", "trendid", trendid)) {
            if (!users.contains(c.getString("userid"))) {
                users.add(c.getString("userid"));
            }
        }
        JSONArray pics = new JSONArray();
        for (String u : users) {
            pics.add(call.base + "/files/avatar/" + u + ".png");
        }
        into.put("takenum", String.valueOf(users.size()));
        into.put("takelists", pics);
    }

    private JSONArray trendComments(Call call, String trendid) {
        JSONArray out = new JSONArray();
        for (JSONObject c : call.store.find("trend_comments",
                d -> trendid.equals(d.getString("trendid")) && d.getString("parentid") == null)) {
            out.add(trendComment(call, c));
        }
        return out;
    }

    private JSONObject trendComment(Call call, JSONObject c) {
        JSONObject m = new JSONObject(true);
        m.put("did", c.getString("id"));
        m.put("userid", c.getString("userid"));
        m.put("othername", c.getString("othername"));
        m.put("content", c.getString("content"));
        m.put("releasetime", ShopRoutes.time(c.getLongValue("time")));
        m.put("allow", "Y");
        m.put("type", "user");
        m.put("isbest", "0");
        m.put("look", "Y");
        m.put("price", "0");
        m.put("headpic", call.base + "/files/avatar/" + c.getString("userid") + ".png");
        List<JSONObject> likes = call.store.findBy("comment_likes", "commentid", c.getString("id"));
        boolean liked = false;
        for (JSONObject l : likes) {
            liked |= call.userid() != null && call.userid().equals(l.getString("userid"));
        }
        m.put("isgood", liked ? "Y" : "N");
        m.put("goodnum", String.valueOf(likes.size()));
        JSONArray children = new JSONArray();
        for (JSONObject child : call.store.findBy("trend_comments", "parentid", c.getString("id"))) {
            JSONObject ch = new JSONObject(true);
            ch.put("did", child.getString("id"));
            ch.put("parentid", c.getString("id"));
            ch.put("content", child.getString("content"));
            ch.put("fromuserid", child.getString("userid"));
            ch.put("fromuser", child.getString("othername"));
            children.add(ch);
        }
        m.put("childcomments", children);
        return m;
    }

    // ---- helpers ----

    static String[] video(String videoid) {
        return row(VIDEOS, 0, videoid);
    }

    /** A doctor's stored videos as the doctor page lists them (Advicemain/doctorByFourThree). */
    static JSONArray doctorVideos(Call call, String doctorid) {
        JSONArray out = new JSONArray();
        for (String[] v : VIDEOS) {
            if (v[6].equals(doctorid)) {
                JSONObject o = new JSONObject(true);
                o.put("videoid", v[0]);
                o.put("title", v[2]);
                o.put("thumbnailsurl", call.base + "/files/cover/" + v[0] + ".png");
                o.put("playtimes", String.valueOf(call.store.findBy("video_views", "videoid", v[0]).size()));
                out.add(o);
            }
        }
        return out;
    }

    static String[] firstOfDoctor(String doctorid) {
        return row(VIDEOS, 6, doctorid);
    }

    static String[] lesson(String did) {
        return row(LESSONS, 0, did);
    }

    static String[] room(String oid) {
        for (String[] room : LIVE_ROOMS) {
            if (room[1].equals(oid) || room[0].equals(oid)) {
                return room;
            }
        }
        return null;
    }

    private static JSONObject lastAnswer(Store store, String userid, String videoid) {
        JSONObject last = null;
        for (JSONObject a : store.find("quiz_answers", d -> videoid.equals(d.getString("videoid"))
                && userid.equals(d.getString("userid")))) {
            last = a;
        }
        return last;
    }

    private static String name(Call call) {
        JSONObject user = call.user();
        String name = user == null ? null : user.getString("othername");
        return name == null || name.isEmpty() ? "用户" + call.userid() : name;
    }

    private static String emptyToNull(String s) {
        return s == null || s.isEmpty() ? null : s;
    }
}

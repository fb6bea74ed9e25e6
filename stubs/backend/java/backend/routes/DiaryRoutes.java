// Stand-in for the app's backend server (see backend.BackendServer): the routes of the diary part.
package backend.routes;

import static backend.Util.*;

import backend.Call;
import backend.Handler;
import backend.Reply;
import backend.Router;
import backend.Routes;
import backend.Store;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sleep diary, medicine diary and reminders, sleep times, evaluations and reports, the card test
 * and the sleep bed. Everything shown is computed from what the user stored: diary answers
 * ("diary_answers": date, key "t" + question id, answer), medicines ("medicines") and their daily
 * marks ("medicine_marks"), reminder settings ("medicine_config", "medicine_remind"), sleep times
 * ("sleep_times"), evaluation answers ("evaluations", scored here), card-test rounds ("wskx"),
 * bound beds ("beds") and the bed readings the vendor's feed delivers ("bed_readings": equipmentid,
 * date yyyy-MM-dd, time HH:mm, heartrate, status "in"/"out"/"deep"/"light", alarm text).
 * Reference data the app only reads (diary questions, drugs, the questionnaire) is seeded below.
 */
public class DiaryRoutes implements Routes {

    /** The sleep diary's questions (Sleepdiary/index, indexNew): id, title, stype, sdata1, sdata2, unit. */
    static final String[][] QUESTIONS = {
            {"1", "上床时间", "time", "", "", "时|分", "23|00"},
            {"2", "入睡用时", "number", "0", "180", "分钟", "30"},
            {"3", "夜间醒来次数", "number", "0", "10", "次", "0"},
            {"4", "起床时间", "time", "", "", "时|分", "7|00"},
            {"5", "睡眠质量", "radio", "很好|好|一般|差|很差", "", "无", ""},
            {"6", "日间精神", "custom", "好|一般|差", "", "无", ""},
    };

    /** Extra daily items (Sleepdiary/recordDiaryMore) and the modes that choose them (choiceDiarytype). */
    static final String[][] MORE_ITEMS = {
            {"11", "午睡时长", "number", "0", "180", "分钟", "0"},
            {"12", "咖啡因饮品", "number", "0", "10", "杯", "0"},
            {"13", "运动时长", "number", "0", "300", "分钟", "0"},
    };
    static final String[][] MODES = {{"normal", "常规模式"}, {"sleep", "睡眠模式"}};

    /** Drugs (Sleepmedicine/chemicals, brands, searchbrand): chemical id, chemical, brand id, brand. */
    static final String[][] DRUGS = {
            {"c1", "艾司唑仑", "b11", "艾司唑仑片"},
            {"c1", "艾司唑仑", "b12", "舒乐安定"},
            {"c2", "佐匹克隆", "b21", "佐匹克隆片"},
            {"c3", "右佐匹克隆", "b31", "文飞"},
            {"c4", "唑吡坦", "b41", "思诺思"},
    };
    static final String[] DOSE_SLOTS = {"早上", "中午", "下午", "睡前"};
    static final String[] DEFAULT_REMIND = {"08:00", "12:00", "18:00", "21:30"};

    /** The sleep questionnaire (Evaluation/getQuestionsAndAnswers): id, title, answers "id:text:score". */
    static final String[][] QUESTIONNAIRE = {
            {"q1", "近1个月，入睡困难的程度", "a1:无:0|a2:轻度:1|a3:中度:2|a4:重度:3"},
            {"q2", "近1个月，夜间易醒或早醒", "a1:无:0|a2:轻度:1|a3:中度:2|a4:重度:3"},
            {"q3", "近1个月，对睡眠的满意度", "a1:很满意:0|a2:满意:1|a3:不满意:2|a4:很不满意:3"},
            {"q4", "失眠对日间功能的影响", "a1:无:0|a2:轻度:1|a3:中度:2|a4:重度:3"},
    };
    static final String EVA_ID = "1";
    static final String EVA_TITLE = "失眠严重程度评估";

    @Override
    public void register(Router r) {
        registerSleepDiary(r);
        registerMedicine(r);
        registerMedicineStatistics(r);
        registerTimes(r);
        registerScheme(r);
        registerEvaluation(r);
        registerCardTest(r);
        registerBed(r);
    }

    // ---------------------------------------------------------------- sleep diary

    private void registerSleepDiary(Router r) {
        // One answer per question and day; a new answer replaces the old one.
        r.post("Sleepdiary/saveDiaryes", call -> {
            String date = call.param("date");
            String key = call.param("key");
            if (empty(date) || empty(key)) {
                return Reply.fail(440, "参数错误");
            }
            putAnswer(call.store, call.userid(), date, key, asRead(key, call.param("answer", "")));
            return Reply.ok("保存成功", "");
        });

        // The day's questions with the stored answers; num = questions still unanswered.
        r.post("Sleepdiary/indexNew", call -> {
            String date = call.param("diarydate", today());
            Map<String, String> answers = answers(call.store, call.userid(), date);
            JSONArray titles = new JSONArray();
            int open = 0;
            int position = 0;
            for (String[] q : QUESTIONS) {
                JSONObject item = question(q);
                String answer = answers.get("t" + q[0]);
                item.put("answer", answer == null ? "" : answer);
                item.put("content", answer == null ? "" : answer);
                item.put("position", String.valueOf(position++));
                if (answer == null) {
                    open++;
                }
                titles.add(item);
            }
            JSONObject data = new JSONObject(true);
            data.put("num", String.valueOf(open));
            data.put("titleary", titles);
            data.put("type", call.param("type", "sm"));
            data.put("tips", open == 0 ? "已完成" : "还有" + open + "项未完成");
            data.put("needpop", "N");
            return Reply.ok(data);
        });

        // The diary of one day in the older form: questions, answers, the bound beds.
        r.post("Sleepdiary/index", call -> {
            String date = call.param("diarydate", today());
            Map<String, String> answers = answers(call.store, call.userid(), date);
            JSONArray titles = new JSONArray();
            JSONArray result = new JSONArray();
            for (String[] q : QUESTIONS) {
                titles.add(question(q));
                String answer = answers.get("t" + q[0]);
                if (answer != null) {
                    JSONObject a = new JSONObject(true);
                    a.put("key", "t" + q[0]);
                    a.put("val", answer);
                    a.put("defaultvalue", q[6]);
                    result.add(a);
                }
            }
            JSONObject diary = new JSONObject(true);
            diary.put("num", QUESTIONS.length - result.size());
            diary.put("result", result);
            List<JSONObject> beds = call.store.findBy("beds", "userid", call.userid());
            JSONObject data = new JSONObject(true);
            data.put("vnumber", call.param("vnumber", "1"));
            data.put("titleary", titles);
            data.put("diaryary", diary);
            data.put("deviceary", deviceList(beds));
            data.put("isbind", beds.isEmpty() ? "N" : "Y");
            data.put("mallproduct", "");
            return Reply.ok(data);
        });

        // Answers of several days at once: [{day, answerlist:[{key, val}]}].
        r.post("Sleepdiary/save", call -> {
            String raw = call.param("diarydata");
            if (empty(raw)) {
                return Reply.fail(440, "没有日记数据");
            }
            JSONArray days = JSON.parseArray(raw);
            for (int i = 0; i < days.size(); i++) {
                JSONObject day = days.getJSONObject(i);
                JSONArray list = day.getJSONArray("answerlist");
                for (int j = 0; list != null && j < list.size(); j++) {
                    JSONObject a = list.getJSONObject(j);
                    if (!empty(a.getString("key")) && a.getString("val") != null) {
                        putAnswer(call.store, call.userid(), day.getString("day"), a.getString("key"), a.getString("val"));
                    }
                }
            }
            return Reply.ok("保存成功", "");
        });

        // Extra daily items: those of the chosen mode first (titleone), the rest after (titletwo).
        r.post("Sleepdiary/recordDiaryMore", call -> {
            String date = call.param("diarydate", today());
            JSONObject mode = call.store.first("diary_mode", "userid", call.userid());
            String type = empty(call.param("chanagetype")) ? (mode == null ? MODES[0][0] : mode.getString("mode")) : call.param("chanagetype");
            if (mode == null) {
                mode = call.store.insert("diary_mode", call.userid(), new JSONObject());
            }
            mode.put("mode", type);
            Map<String, String> answers = answers(call.store, call.userid(), date);
            JSONArray one = new JSONArray();
            JSONArray two = new JSONArray();
            for (int i = 0; i < MORE_ITEMS.length; i++) {
                JSONObject item = question(MORE_ITEMS[i]);
                String answer = answers.get("t" + MORE_ITEMS[i][0]);
                item.put("answer", answer == null ? "" : answer);
                item.put("position", String.valueOf(i));
                // The sleep mode puts the nap first; the normal mode lists the items as they are.
                (type.equals("sleep") == (i == 0) ? one : two).add(item);
            }
            JSONObject change = new JSONObject(true);
            change.put("type", modeTitle(type)); // the list's header; mark comes back as chanagetype
            change.put("mark", type);
            JSONObject data = new JSONObject(true);
            data.put("chanageary", change);
            data.put("titleone", one);
            data.put("titletwo", two);
            return Reply.ok(data);
        });

        // The modes, the user's marked isuse "1"; a known "mode" sent (the one picked) is kept first.
        r.post("Sleepdiary/choiceDiarytype", call -> {
            JSONObject mode = call.store.first("diary_mode", "userid", call.userid());
            for (String[] m : MODES) {
                if (m[0].equals(call.param("mode"))) {
                    mode = mode == null ? call.store.insert("diary_mode", call.userid(), new JSONObject()) : mode;
                    mode.put("mode", m[0]);
                }
            }
            String current = mode == null ? MODES[0][0] : mode.getString("mode");
            JSONArray list = new JSONArray();
            for (String[] m : MODES) {
                JSONObject o = new JSONObject(true);
                o.put("mark", m[0]);
                o.put("title", m[1]);
                o.put("isuse", m[0].equals(current) ? "1" : "0");
                list.add(o);
            }
            return Reply.ok(list);
        });

        // Daily charts of the stored diaries, last 7 days with answers.
        r.post("Sleepdiary/diaryGraph", call -> Reply.ok(diaryGraph(call.store, call.userid())));

        // The sleep report's four pages: a row per day of the stored diaries (the last 7).
        for (int i = 0; i < COUNT_PAGES.length; i++) {
            String[] page = COUNT_PAGES[i];
            r.post("DiaryCount/count0" + (i + 1), call -> Reply.raw(200, countPage(call.store, call.userid(), page)));
        }
    }

    /** The sleep report's pages: title, the two columns after the day. */
    static final String[][] COUNT_PAGES = {
            {"睡眠效率与服药催眠药物情况", "睡眠效率", "服用催眠药"},
            {"睡眠时间与白天精力情况", "睡眠时间", "日间精神"},
            {"入睡时间与白天午睡情况", "入睡用时", "午睡时长"},
            {"早醒时间与夜醒次数情况", "起床时间", "夜间醒来次数"},
    };

    static String countPage(Store store, String userid, String[] page) {
        Map<String, Map<String, String>> byDay = new java.util.TreeMap<>();
        for (JSONObject a : store.findBy("diary_answers", "userid", userid)) {
            byDay.computeIfAbsent(a.getString("date"), d -> new LinkedHashMap<>()).put(a.getString("key"), a.getString("answer"));
        }
        List<String> days = new ArrayList<>(byDay.keySet());
        StringBuilder rows = new StringBuilder();
        for (String day : days.subList(Math.max(0, days.size() - 7), days.size())) {
            Map<String, String> a = byDay.get(day);
            int lat = number(a.get("t2"));
            int bedMin = minutes(a.get("t1"));
            int upMin = minutes(a.get("t4"));
            int span = bedMin < 0 || upMin < 0 ? 0 : (upMin - bedMin + 24 * 60) % (24 * 60);
            String[] cells;
            if (page == COUNT_PAGES[0]) {
                cells = new String[]{(span == 0 ? 0 : Math.max(0, Math.round(100f * (span - lat) / span))) + "%", tookHypnotic(store, userid, day) ? "是" : "否"};
            } else if (page == COUNT_PAGES[1]) {
                cells = new String[]{hours(Math.max(0, span - lat)) + "小时", a.getOrDefault("t6", "未记录")};
            } else if (page == COUNT_PAGES[2]) {
                cells = new String[]{lat + "分钟", number(a.get("t11")) + "分钟"};
            } else {
                cells = new String[]{upMin < 0 ? "未记录" : String.format("%d:%02d", upMin / 60, upMin % 60), number(a.get("t3")) + "次"};
            }
            rows.append("<tr><td>").append(day).append("</td><td>").append(cells[0]).append("</td><td>").append(cells[1]).append("</td></tr>");
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + page[0] + "</title></head><body><table><tr><th>日期</th><th>" + page[1]
                + "</th><th>" + page[2] + "</th></tr>" + rows + "</table></body></html>";
    }

    static JSONObject diaryGraph(Store store, String userid) {
        Map<String, Map<String, String>> byDay = new java.util.TreeMap<>();
        for (JSONObject a : store.findBy("diary_answers", "userid", userid)) {
            byDay.computeIfAbsent(a.getString("date"), d -> new LinkedHashMap<>()).put(a.getString("key"), a.getString("answer"));
        }
        List<String> days = new ArrayList<>(byDay.keySet());
        if (days.size() > 7) {
            days = days.subList(days.size() - 7, days.size());
        }
        // The app's five charts, each on its fixed range: efficiency 35-95 % (medicine icon on days a
        // hypnotic was taken), sleep hours 3-9, latency with nap minutes 5-65, wake-ups 0-5, daytime
        // state 0-2 (好, 一般, 差); a value past its chart's range is drawn at its edge.
        JSONArray x = new JSONArray();
        JSONArray efficiency = new JSONArray();
        JSONArray asleep = new JSONArray();
        JSONArray latency = new JSONArray();
        JSONArray nap = new JSONArray();
        JSONArray wakes = new JSONArray();
        JSONArray daytime = new JSONArray();
        List<String> states = java.util.Arrays.asList(QUESTIONS[5][3].split("\\|"));
        for (String day : days) {
            Map<String, String> a = byDay.get(day);
            x.add(day.substring(5));
            int lat = number(a.get("t2"));
            int bedMin = minutes(a.get("t1"));
            int upMin = minutes(a.get("t4"));
            int span = bedMin < 0 || upMin < 0 ? 0 : (upMin - bedMin + 24 * 60) % (24 * 60);
            int eff = span == 0 ? 0 : Math.max(0, Math.round(100f * (span - lat) / span));
            JSONObject e = point(day, within(eff, 35, 95));
            if (tookHypnotic(store, userid, day)) {
                e.put("symbol", "diary_icon_01");
            }
            efficiency.add(e);
            asleep.add(point(day, within(Float.parseFloat(hours(Math.max(0, span - lat))), 3, 9)));
            latency.add(point(day, within(lat, 5, 65)));
            nap.add(point(day, within(number(a.get("t11")), 5, 65)));
            wakes.add(point(day, within(number(a.get("t3")), 0, 5)));
            daytime.add(point(day, String.valueOf(Math.max(0, states.indexOf(a.get("t6"))))));
        }
        JSONObject charts = new JSONObject(true);
        charts.put("chartValues", efficiency);
        charts.put("chart1Values", asleep);
        charts.put("chart2Values", latency);
        charts.put("chart2SecondValues", nap);
        charts.put("chart3Values", wakes);
        charts.put("chart4Values", daytime);
        JSONObject data = new JSONObject(true);
        data.put("x", x);
        data.put("charts", charts);
        data.put("disorder", disorder(store, userid));
        return data;
    }

    /** The breathing tab: per night the bed readings of the user's beds cover, the share of each state. */
    static JSONObject disorder(Store store, String userid) {
        String[][] states = {{"deep", "深睡", "#5B4FE9"}, {"light", "浅睡", "#9C93FF"}, {"in", "清醒", "#FFB74D"}, {"out", "离床", "#E57373"}};
        JSONArray lists = new JSONArray();
        for (JSONObject bed : store.findBy("beds", "userid", userid)) {
            Map<String, List<JSONObject>> nights = new java.util.TreeMap<>();
            for (JSONObject x : readings(store, bed.getString("equipmentid"), null)) {
                nights.computeIfAbsent(x.getString("date"), d -> new ArrayList<>()).add(x);
            }
            for (Map.Entry<String, List<JSONObject>> night : nights.entrySet()) {
                JSONArray option = new JSONArray();
                for (String[] st : states) {
                    JSONObject o = new JSONObject(true);
                    o.put("title", st[1]);
                    o.put("color", st[2]);
                    o.put("tag", "0");
                    o.put("percent", String.valueOf(100f * count(night.getValue(), st[0]) / night.getValue().size()));
                    option.add(o);
                }
                JSONObject item = new JSONObject(true);
                item.put("title", night.getKey());
                item.put("desc", "监测" + night.getValue().size() + "分钟");
                item.put("total", String.valueOf(night.getValue().size()));
                item.put("option", option);
                lists.add(item);
            }
        }
        JSONObject disorder = new JSONObject(true);
        disorder.put("subtitle", lists.isEmpty() ? "" : "床垫监测" + lists.size() + "晚");
        disorder.put("lists", lists);
        return disorder;
    }

    // ---------------------------------------------------------------- sleep scheme

    static final String SCHEME_ID = "1";
    static final String SCHEME_TITLE = "21天睡眠改善方案";
    static final int SCHEME_DAYS = 21;

    private void registerScheme(Router r) {
        // The scheme and how far the user got: days whose diary is complete, out of 21.
        r.post("Cbtimanage/getCbtiProject", call -> {
            String vip = vipOf(call);
            Map<String, Integer> perDay = new LinkedHashMap<>();
            for (JSONObject a : call.store.findBy("diary_answers", "userid", call.userid())) {
                if (a.getString("key").matches("t[1-6]")) {
                    perDay.merge(a.getString("date"), 1, Integer::sum);
                }
            }
            int complete = 0;
            String first = null;
            for (Map.Entry<String, Integer> e : perDay.entrySet()) {
                complete += e.getValue() == QUESTIONS.length ? 1 : 0;
                first = first == null || e.getKey().compareTo(first) < 0 ? e.getKey() : first;
            }
            JSONObject scheme = new JSONObject(true);
            scheme.put("pid", SCHEME_ID);
            scheme.put("title", SCHEME_TITLE);
            scheme.put("days", String.valueOf(SCHEME_DAYS));
            scheme.put("stage", complete + "/" + SCHEME_DAYS);
            scheme.put("status", complete >= SCHEME_DAYS ? "1" : "0");
            scheme.put("opendate", first == null ? today() : first);
            scheme.put("percent", Math.min(100, complete * 100 / SCHEME_DAYS) + "%");
            scheme.put("pay_status", vip);
            scheme.put("isvip", vip);
            JSONArray list = new JSONArray();
            list.add(scheme);
            return Reply.ok(list);
        });

        // One day of the scheme: its tasks, each done ("1") or not ("0") from what was stored that day.
        r.post("Cbtimanage/getCbtiProjectInfo", call -> {
            String date = empty(call.param("taskdate")) ? today() : call.param("taskdate");
            LocalDate d = LocalDate.parse(date);
            boolean diaryDone = answers(call.store, call.userid(), date).keySet().stream()
                    .filter(k -> k.matches("t[1-6]")).count() == QUESTIONS.length;
            int due = 0;
            int marked = 0;
            for (JSONObject m : takenOn(call.store, call.userid(), date)) {
                JSONArray takes = m.getJSONArray("takes");
                for (int slot = 0; slot < 4; slot++) {
                    if (!empty(takes.getString(slot))) {
                        due++;
                        marked += "0".equals(markOf(call.store, m.getString("id"), date, String.valueOf(slot + 1))) ? 0 : 1;
                    }
                }
            }
            boolean evaluated = !call.store.find("evaluations", e -> call.userid().equals(e.getString("userid"))
                    && date.equals(e.getString("date"))).isEmpty();
            JSONArray tasks = new JSONArray();
            tasks.add(task("sleep", "记录睡眠日记", "", diaryDone));
            tasks.add(task("medicine", "记录服药日记", "", due > 0 && marked == due));
            tasks.add(task("eva", EVA_TITLE, EVA_ID, evaluated));
            JSONObject data = new JSONObject(true);
            data.put("isvip", vipOf(call));
            data.put("nowdate", date);
            data.put("chinadate", d.getMonthValue() + "月" + d.getDayOfMonth() + "日");
            data.put("tasklist", tasks);
            return Reply.ok(data);
        });
    }

    /** "Y" only for a user whose VIP was bought (the shop's purchases, see ShopRoutes.isVip). */
    private static String vipOf(Call call) {
        return ShopRoutes.isVip(call) ? "Y" : "N";
    }

    private static JSONObject task(String type, String title, String dataid, boolean done) {
        JSONObject o = new JSONObject(true);
        o.put("type", type);
        o.put("title", title);
        o.put("dataid", dataid);
        o.put("datatype", type);
        o.put("status", done ? "1" : "0");
        o.put("thumb", "");
        return o;
    }

    // ---------------------------------------------------------------- medicine diary

    private void registerMedicine(Router r) {
        r.post("Sleepmedicine/chemicals", call -> {
            JSONArray chemicals = new JSONArray();
            List<String> seen = new ArrayList<>();
            for (String[] d : DRUGS) {
                if (!seen.contains(d[0])) {
                    seen.add(d[0]);
                    JSONObject c = new JSONObject(true);
                    c.put("chemicalid", d[0]);
                    c.put("name", d[1]);
                    chemicals.add(c);
                }
            }
            // The user's own drugs: those of the stored medicines, once each.
            JSONArray mine = new JSONArray();
            List<String> mineIds = new ArrayList<>();
            for (JSONObject m : call.store.findBy("medicines", "userid", call.userid())) {
                if (!mineIds.contains(m.getString("brandid"))) {
                    mineIds.add(m.getString("brandid"));
                    mine.add(brand(m.getString("brandid")));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("chemicals", chemicals);
            data.put("mybrand", mine);
            return Reply.ok(data);
        });

        r.post("Sleepmedicine/brands", call -> {
            JSONArray list = new JSONArray();
            for (String[] d : DRUGS) {
                if (d[0].equals(call.param("chemicalid"))) {
                    list.add(brand(d[2]));
                }
            }
            return Reply.ok(list);
        });

        r.post("Sleepmedicine/searchbrand", call -> {
            String text = call.param("content", "").trim();
            JSONArray list = new JSONArray();
            for (String[] d : DRUGS) {
                if (!text.isEmpty() && (d[3].contains(text) || d[1].contains(text))) {
                    list.add(brand(d[2]));
                }
            }
            return Reply.ok(list);
        });

        // Adds (diaryid "0") or changes a medicine; each take is "value|unit" or "" for no dose.
        r.post("Sleepmedicine/save", call -> {
            String brandid = call.param("brandid");
            if (empty(brandid) || brandName(brandid) == null) {
                return Reply.fail(440, "请选择药物");
            }
            String[] takes = {call.param("takeone", ""), call.param("taketwo", ""), call.param("takethree", ""), call.param("takefour", "")};
            if (String.join("", takes).isEmpty()) {
                return Reply.fail(440, "至少选个服药剂量");
            }
            String diaryid = call.param("diaryid", "0");
            JSONObject m = "0".equals(diaryid) ? null : call.store.get("medicines", diaryid);
            if (m == null) {
                m = new JSONObject();
                m.put("startdate", empty(call.param("diarydate")) ? today() : call.param("diarydate"));
                call.store.insert("medicines", call.userid(), m);
            }
            m.put("brandid", brandid);
            m.put("brand", brandName(brandid));
            m.put("picid", call.param("picid", "0"));
            m.put("takes", new JSONArray(java.util.Arrays.asList((Object[]) takes)));
            return Reply.ok("保存成功", m.getString("id"));
        });

        r.post("Sleepmedicine/edit", call -> {
            JSONObject m = call.store.get("medicines", call.param("diaryid", ""));
            if (m == null || !m.getString("userid").equals(call.userid())) {
                return Reply.fail(440, "没有这个药物");
            }
            JSONObject data = new JSONObject(true);
            data.put("brandid", m.getString("brandid"));
            data.put("brand", m.getString("brand"));
            data.put("picid", m.getString("picid"));
            data.put("thumburl", "");
            String[] names = {"take_dose_one", "take_dose_two", "take_dose_three", "take_dose_four"};
            JSONArray takes = m.getJSONArray("takes");
            for (int i = 0; i < names.length; i++) {
                String[] t = takes.getString(i).split("\\|");
                JSONObject dose = new JSONObject(true);
                dose.put("val", t.length == 2 ? t[0] : "");
                dose.put("unit", t.length == 2 ? t[1] : "");
                data.put(names[i], dose);
            }
            return Reply.ok(data);
        });

        // Stops a medicine from today on: it no longer appears on later days.
        r.post("Sleepmedicine/drug", call -> {
            JSONObject m = call.store.get("medicines", call.param("diaryid", ""));
            if (m == null || !m.getString("userid").equals(call.userid())) {
                return Reply.fail(440, "没有这个药物");
            }
            m.put("stopdate", today());
            return Reply.ok("停药成功", "");
        });

        // The day's doses: one row per medicine and dose slot, with the mark stored for that day.
        r.post("Sleepmedicine/indexNewByFourone", call -> {
            String date = call.param("diarydate", today());
            JSONArray list = new JSONArray();
            for (JSONObject m : takenOn(call.store, call.userid(), date)) {
                JSONArray takes = m.getJSONArray("takes");
                for (int slot = 0; slot < 4; slot++) {
                    String take = takes.getString(slot);
                    if (empty(take)) {
                        continue;
                    }
                    JSONObject row = new JSONObject(true);
                    row.put("diaryid", m.getString("id"));
                    row.put("brand", m.getString("brand"));
                    row.put("tag", String.valueOf(slot + 1));
                    row.put("take", DOSE_SLOTS[slot] + " " + take.replace("|", ""));
                    row.put("status", markOf(call.store, m.getString("id"), date, String.valueOf(slot + 1)));
                    list.add(row);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("list", list);
            data.put("leader", "0");
            return Reply.ok(data);
        });

        // Marks one dose: finish -> "2" taken, stop -> "1" not taken, cancel -> "0" open again.
        r.post("Sleepmedicine/confirmByFourone", call -> {
            String status;
            switch (call.param("type", "")) {
                case "finish":
                    status = "2";
                    break;
                case "stop":
                    status = "1";
                    break;
                case "cancel":
                    status = "0";
                    break;
                default:
                    return Reply.fail(440, "参数错误");
            }
            JSONObject m = call.store.get("medicines", call.param("diaryid", ""));
            if (m == null || !m.getString("userid").equals(call.userid())) {
                return Reply.fail(440, "没有这个药物");
            }
            mark(call.store, call.userid(), m.getString("id"), call.param("diarydate", today()), call.param("tag", "1"), status);
            return Reply.ok("ok", status);
        });

        // The older day view: per medicine the doses and whether the day was marked taken (Y/N).
        r.post("Sleepmedicine/indexNew", call -> {
            String date = call.param("diarydate", today());
            JSONArray list = new JSONArray();
            for (JSONObject m : takenOn(call.store, call.userid(), date)) {
                JSONObject row = new JSONObject(true);
                row.put("diaryid", m.getString("id"));
                row.put("brand", m.getString("brand"));
                row.put("thumburl", "");
                JSONArray take = new JSONArray();
                JSONArray takes = m.getJSONArray("takes");
                for (int slot = 0; slot < 4; slot++) {
                    if (!empty(takes.getString(slot))) {
                        take.add(DOSE_SLOTS[slot] + " " + takes.getString(slot).replace("|", ""));
                    }
                }
                row.put("take", take);
                String day = markOf(call.store, m.getString("id"), date, "day");
                row.put("btn", "2".equals(day) ? "Y" : "1".equals(day) ? "N" : "");
                list.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("isremind", remindOf(call.store, call.userid()).getString("isremind"));
            data.put("list", list);
            return Reply.ok(data);
        });

        r.post("Sleepmedicine/confirm", call -> {
            JSONObject m = call.store.get("medicines", call.param("diaryid", ""));
            if (m == null || !m.getString("userid").equals(call.userid())) {
                return Reply.fail(440, "没有这个药物");
            }
            mark(call.store, call.userid(), m.getString("id"), call.param("diarydate", today()), "day",
                    "Y".equals(call.param("status")) ? "2" : "1");
            return Reply.ok("ok", "");
        });

        r.post("Sleepmedicine/saveRemind", call -> {
            JSONObject remind = remindOf(call.store, call.userid());
            remind.put("isremind", "1".equals(call.param("isremind")) ? "1" : "0");
            return Reply.ok(remind.getString("isremind"));
        });

        // Reminder settings per medicine in use: on/off and the four dose times.
        r.post("Sleepmedicine/medicineConfigList", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject m : takenOn(call.store, call.userid(), today())) {
                JSONObject config = configOf(call.store, call.userid(), m.getString("brandid"));
                JSONObject row = new JSONObject(true);
                row.put("brandid", m.getString("brandid"));
                row.put("brandname", m.getString("brand"));
                row.put("status", config.getString("status"));
                JSONArray info = new JSONArray();
                JSONArray time = new JSONArray();
                JSONArray takes = m.getJSONArray("takes");
                for (int slot = 0; slot < 4; slot++) {
                    if (empty(takes.getString(slot))) {
                        continue;
                    }
                    String at = config.getJSONObject("times").getString("time" + (slot + 1));
                    JSONObject item = new JSONObject(true);
                    item.put("param", "time" + (slot + 1));
                    item.put("title", DOSE_SLOTS[slot]);
                    item.put("value", at);
                    info.add(item);
                    time.add(at);
                }
                row.put("info", info);
                row.put("time", time);
                list.add(row);
            }
            return Reply.ok(list);
        });

        r.post("Sleepmedicine/medicineConfigStatus", call -> {
            if (brandName(call.param("brandid", "")) == null) {
                return Reply.fail(440, "没有这个药物");
            }
            JSONObject config = configOf(call.store, call.userid(), call.param("brandid"));
            // as the app sends it (MedicineSettingViewModel): "0" on, "1" off
            config.put("status", "0".equals(call.param("status")) ? "0" : "1");
            return Reply.ok(config.getString("status"));
        });

        // setdata = {"time1":"08:00",...}: only well-formed HH:mm times are kept.
        r.post("Sleepmedicine/medicineConfigSave", call -> {
            if (brandName(call.param("brandid", "")) == null || empty(call.param("setdata"))) {
                return Reply.fail(440, "参数错误");
            }
            JSONObject config = configOf(call.store, call.userid(), call.param("brandid"));
            JSONObject set = JSON.parseObject(call.param("setdata"));
            for (String key : set.keySet()) {
                String value = set.getString(key);
                if (!key.matches("time[1-4]") || value == null || !value.matches("([01]\\d|2[0-3]):[0-5]\\d")) {
                    return Reply.fail(440, "时间格式错误");
                }
            }
            config.getJSONObject("times").putAll(set);
            return Reply.ok("保存成功", "");
        });

        // A photo of the drug box; recognising the drug is the real server's, so brandid/name stay empty.
        r.post("Sleepmedicine/uploadpic", call -> {
            List<Store.StoredFile> files = call.files("pic");
            if (files.isEmpty()) {
                return Reply.fail(440, "请选择图片");
            }
            JSONObject data = new JSONObject(true);
            data.put("picid", files.get(0).id);
            data.put("thumb", call.base + "/files/" + files.get(0).id);
            data.put("brandid", "");
            data.put("name", "");
            return Reply.ok(data);
        });
    }

    private void registerMedicineStatistics(Router r) {
        // The medicines in use, one statistics tab each.
        r.post("MedicineCount/queryMedList", call -> {
            JSONArray list = new JSONArray();
            List<String> seen = new ArrayList<>();
            for (JSONObject m : takenOn(call.store, call.userid(), today())) {
                if (!seen.contains(m.getString("brandid"))) {
                    seen.add(m.getString("brandid"));
                    JSONObject o = new JSONObject(true);
                    o.put("brandid", m.getString("brandid"));
                    o.put("name", m.getString("brand"));
                    list.add(o);
                }
            }
            return Reply.ok(list);
        });

        // The statistics page of one medicine: doses due, taken and missed on each of the last 7 days.
        r.post("MedicineCount/medCharts", call -> {
            String brandid = call.param("brandid", "");
            StringBuilder rows = new StringBuilder();
            int due = 0;
            int taken = 0;
            LocalDate day = LocalDate.now().minusDays(6);
            for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
                int dayDue = 0;
                int dayTaken = 0;
                for (JSONObject m : takenOn(call.store, call.userid(), day.toString())) {
                    if (!m.getString("brandid").equals(brandid)) {
                        continue;
                    }
                    JSONArray takes = m.getJSONArray("takes");
                    for (int slot = 0; slot < 4; slot++) {
                        if (!empty(takes.getString(slot))) {
                            dayDue++;
                            dayTaken += "2".equals(markOf(call.store, m.getString("id"), day.toString(), String.valueOf(slot + 1))) ? 1 : 0;
                        }
                    }
                }
                due += dayDue;
                taken += dayTaken;
                rows.append("<tr><td>").append(day).append("</td><td>").append(dayTaken).append("/").append(dayDue).append("</td></tr>");
            }
            String name = brandName(brandid);
            return Reply.raw(200, "<html><head><meta charset=\"utf-8\"></head><body><h3>" + (name == null ? "" : name)
                    + "</h3><p>近7天服药 " + taken + "/" + due + " 次</p><table>" + rows + "</table></body></html>");
        });
    }

    /**
     * The times of the day at which a dose is due, for the local medicine reminders (Home/index
     * "reminding"): every dose slot of the medicines in use whose reminder is on, once each, sorted.
     */
    public static List<String> remindingTimes(Store store, String userid) {
        List<String> times = new ArrayList<>();
        JSONObject remind = store.first("medicine_remind", "userid", userid);
        if (remind != null && "0".equals(remind.getString("isremind"))) {
            return times;
        }
        for (JSONObject m : takenOn(store, userid, today())) {
            JSONObject config = configOf(store, userid, m.getString("brandid"));
            if (!"0".equals(config.getString("status"))) {
                continue;
            }
            JSONArray takes = m.getJSONArray("takes");
            for (int slot = 0; slot < 4; slot++) {
                String at = config.getJSONObject("times").getString("time" + (slot + 1));
                if (!empty(takes.getString(slot)) && !times.contains(at)) {
                    times.add(at);
                }
            }
        }
        Collections.sort(times);
        return times;
    }

    // ---------------------------------------------------------------- sleep times

    private void registerTimes(Router r) {
        r.post("Index/sleeptime", call -> {
            JSONObject t = call.store.first("sleep_times", "userid", call.userid());
            String bedtime = t == null ? "23:00" : t.getString("bedtime");
            JSONArray length = t == null ? JSON.parseArray("[\"8\",\"0\"]") : JSON.parseArray(t.getString("sleeplength"));
            int bed = minutes(bedtime);
            int up = (bed + number(length.getString(0)) * 60 + number(length.getString(1))) % (24 * 60);
            String[] hm = bedtime.split(":");
            JSONObject data = new JSONObject(true);
            data.put("bedtime", bedtime);
            data.put("bedTimeHour", hm[0]);
            data.put("bedTimeMinute", hm[1]);
            data.put("uptime", String.format("%02d:%02d", up / 60, up % 60));
            data.put("sleeplength", length);
            String alarm = t == null ? "0" : t.getString("hasalarm");
            data.put("hasalarm", alarm);
            data.put("bedAlarm", !"0".equals(alarm));
            data.put("isedit", "Y");
            return Reply.ok(data);
        });

        r.post("Index/savetime", call -> {
            String bedtime = call.param("bedtime", "");
            if (!bedtime.matches("([01]?\\d|2[0-3]):[0-5]\\d")) {
                return Reply.fail(440, "上床时间格式错误");
            }
            JSONArray length;
            try {
                length = JSON.parseArray(call.param("sleeplength", "[]"));
            } catch (RuntimeException e) {
                return Reply.fail(440, "睡眠时长格式错误");
            }
            if (length.size() != 2 || number(length.getString(0)) < 0 || number(length.getString(1)) < 0) {
                return Reply.fail(440, "睡眠时长格式错误");
            }
            JSONObject t = call.store.first("sleep_times", "userid", call.userid());
            if (t == null) {
                t = call.store.insert("sleep_times", call.userid(), new JSONObject());
            }
            String[] hm = bedtime.split(":");
            t.put("bedtime", String.format("%02d:%s", Integer.parseInt(hm[0]), hm[1]));
            // The bedtime screen sends no wake time (uptime "3") and a stand-in length: the stored
            // length stays (8 hours, as Index/sleeptime shows, when none is stored), and
            // Index/sleeptime computes the wake time from the new bedtime.
            if (!call.param("uptime", "").matches("([01]?\\d|2[0-3]):[0-5]\\d")) {
                length = JSON.parseArray(t.getString("sleeplength") == null ? "[\"8\",\"0\"]" : t.getString("sleeplength"));
            }
            t.put("sleeplength", length.toJSONString());
            t.put("hasalarm", call.param("hasalarm", "0"));
            return Reply.ok("保存成功", "");
        });
    }

    // ---------------------------------------------------------------- evaluation and reports

    private void registerEvaluation(Router r) {
        // The seeded questionnaire is the extra evaluation ("2"); finished once the user has answered it.
        r.post("Evaluation/isextra", call -> {
            boolean answered = !call.store.find("evaluations", e -> call.userid().equals(e.getString("userid"))
                    && EVA_ID.equals(e.getString("evaid"))).isEmpty();
            JSONObject data = new JSONObject(true);
            data.put("isextra", "2");
            data.put("isfinish", answered ? "Y" : "N");
            data.put("evaids", EVA_ID);
            return Reply.ok(data);
        });

        r.post("Evaluation/getQuestionsAndAnswers", call -> {
            JSONArray list = new JSONArray();
            for (String[] q : QUESTIONNAIRE) {
                JSONObject o = new JSONObject(true);
                o.put("eva_id", EVA_ID);
                o.put("question_id", q[0]);
                o.put("question_title", q[1]);
                o.put("answer_type", "1");
                JSONArray answers = new JSONArray();
                for (String a : q[2].split("\\|")) {
                    String[] p = a.split(":");
                    JSONObject ans = new JSONObject(true);
                    ans.put("answer_id", p[0]);
                    ans.put("content", p[1]);
                    answers.add(ans);
                }
                o.put("answers", answers.toJSONString());
                list.add(o);
            }
            JSONObject data = new JSONObject(true);
            data.put("lists", list);
            return Reply.ok(data);
        });

        // answers = [{question_id, answer_id}]: every question answered once, scored from the seed.
        r.post("Evaluation/addUserAnswerAndCalculateBaseScore", call -> {
            JSONArray given;
            try {
                given = JSON.parseArray(call.param("answers", ""));
            } catch (RuntimeException e) {
                given = null;
            }
            JSONObject eva = given == null ? null : evaluate(call.store, call.userid(), given);
            if (eva == null) {
                return Reply.fail(440, "请回答全部问题");
            }
            JSONObject data = new JSONObject(true);
            data.put("evaids", eva.getString("id"));
            data.put("isneed", "N");
            return Reply.ok(data);
        });

        // The questionnaire is a web page of this server, opened in the app's web view for the user.
        r.post("Cbtimanage/initeva", call -> Reply.ok(call.base + "/v3/patient/Evaluation/page?evaids="
                + call.param("evaids", EVA_ID) + "&userid=" + call.userid() + "&utoken=" + call.user().getString("utoken")));

        r.raw("Evaluation/page", call -> {
            if (pageUser(call) == null) {
                return Reply.raw(403, "<html><body>请先登录</body></html>");
            }
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>" + EVA_TITLE
                    + "</title></head><body onload=\"window.android&&android.starSmEvaluating('')\">"
                    + "<form method=\"post\" action=\"pageSubmit\">"
                    + "<input type=\"hidden\" name=\"userid\" value=\"" + call.param("userid") + "\">"
                    + "<input type=\"hidden\" name=\"utoken\" value=\"" + call.param("utoken") + "\">");
            for (String[] q : QUESTIONNAIRE) {
                html.append("<p>").append(q[1]).append("</p>");
                for (String a : q[2].split("\\|")) {
                    String[] part = a.split(":");
                    html.append("<label><input type=\"radio\" name=\"").append(q[0]).append("\" value=\"")
                            .append(part[0]).append("\">").append(part[1]).append("</label>");
                }
            }
            return Reply.raw(200, html.append("<button type=\"submit\">提交</button></form></body></html>").toString());
        });

        // The page's form: one answer id per question; scored and stored like the app's own submit.
        r.raw("Evaluation/pageSubmit", call -> {
            Map<String, String> form = new LinkedHashMap<>();
            for (String pair : call.body().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            JSONObject user = pageUser(call.store, form.get("userid"), form.get("utoken"));
            if (user == null) {
                return Reply.raw(403, "<html><body>请先登录</body></html>");
            }
            JSONArray answers = new JSONArray();
            for (String[] q : QUESTIONNAIRE) {
                JSONObject a = new JSONObject(true);
                a.put("question_id", q[0]);
                a.put("answer_id", form.get(q[0]));
                answers.add(a);
            }
            JSONObject eva = evaluate(call.store, user.getString("userid"), answers);
            if (eva == null) {
                return Reply.raw(200, "<html><body>请回答全部问题</body></html>");
            }
            return Reply.raw(200, "<html><head><meta charset=\"utf-8\"></head><body onload=\"window.android&&android.endSmEvaluating('')\">"
                    + "<p>" + EVA_TITLE + "：" + eva.getString("score") + "分，" + eva.getString("level") + "</p></body></html>");
        });

        r.post("Evaluation/isevaluate", call -> Reply.ok(
                call.store.findBy("evaluations", "userid", call.userid()).isEmpty() ? "0" : "1"));

        // The report of one evaluation (time = its evatime, empty = the latest) and the list to switch.
        r.post("Sleepdata/sleepEva", call -> {
            List<JSONObject> mine = call.store.findBy("evaluations", "userid", call.userid());
            if (mine.isEmpty()) {
                return Reply.fail(440, "还没有测评报告");
            }
            JSONObject eva = mine.get(mine.size() - 1);
            for (JSONObject e : mine) {
                if (e.getString("time").equals(call.param("time"))) {
                    eva = e;
                }
            }
            JSONObject info = new JSONObject(true);
            info.put("title", evaTitle(eva));
            info.put("time", eva.getString("time"));
            JSONArray details = new JSONArray();
            JSONObject total = new JSONObject(true);
            total.put("title", "总分");
            total.put("score", eva.getString("score"));
            total.put("maxscore", String.valueOf(3 * QUESTIONNAIRE.length));
            total.put("section", "2|5|8");
            total.put("comments", eva.getString("level"));
            JSONArray levels = new JSONArray();
            for (String name : LEVELS) {
                JSONObject o = new JSONObject(true);
                o.put("title", name);
                o.put("isselect", name.equals(eva.getString("level")) ? "1" : "0");
                levels.add(o);
            }
            total.put("options", levels);
            details.add(total);
            JSONArray answered = eva.getJSONArray("answers");
            for (int i = 0; i < answered.size(); i++) {
                JSONObject a = answered.getJSONObject(i);
                String[] q = questionOf(a.getString("question_id"));
                JSONObject detail = new JSONObject(true);
                detail.put("title", q[1]);
                detail.put("score", String.valueOf(answerScore(q[0], a.getString("answer_id"))));
                detail.put("comments", answerText(q, a.getString("answer_id")));
                JSONArray options = new JSONArray();
                String[] choices = q[2].split("\\|");
                int top = 0;
                for (String choice : choices) {
                    String[] part = choice.split(":");
                    top = Math.max(top, Integer.parseInt(part[2]));
                    JSONObject o = new JSONObject(true);
                    o.put("title", part[1]);
                    o.put("isselect", part[0].equals(a.getString("answer_id")) ? "1" : "0");
                    options.add(o);
                }
                // The score line 0..maxscore in equal bands, one per option (each option's score lies in
                // its own); section gives the upper bounds of all but the last.
                List<String> bands = new ArrayList<>();
                for (int b = 1; b < choices.length; b++) {
                    bands.add(String.valueOf(top * b / (float) choices.length));
                }
                detail.put("maxscore", String.valueOf(top));
                detail.put("section", String.join("|", bands));
                detail.put("options", options);
                details.add(detail);
            }
            info.put("lists", details);
            JSONArray lists = new JSONArray();
            for (JSONObject e : mine) {
                JSONObject item = new JSONObject(true);
                item.put("eva_id", e.getString("id"));
                item.put("title", evaTitle(e));
                item.put("evatime", e.getString("time"));
                lists.add(item);
            }
            JSONObject next = new JSONObject(true);
            next.put("days", "28");
            next.put("ids", EVA_ID);
            JSONObject data = new JSONObject(true);
            data.put("evainfo", info);
            data.put("lists", lists);
            data.put("nextstage", next);
            data.put("doctor", new JSONObject());
            return Reply.ok(data);
        });

        // The evaluations that can be compared in charts.
        r.post("Sleepdata/evaluats", call -> {
            JSONArray result = new JSONArray();
            List<String> seen = new ArrayList<>();
            for (JSONObject e : call.store.findBy("evaluations", "userid", call.userid())) {
                if (!seen.contains(e.getString("evaid"))) {
                    seen.add(e.getString("evaid"));
                    JSONObject o = new JSONObject(true);
                    o.put("evaid", e.getString("evaid"));
                    o.put("title", e.getString("title"));
                    o.put("imgageurl", "");
                    o.put("imgageurl2", "");
                    result.add(o);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("result", result);
            return Reply.ok(data);
        });

        // Scores over time of one questionnaire.
        r.post("Sleepdata/evagraph", call -> {
            JSONArray x = new JSONArray();
            JSONArray x1 = new JSONArray();
            JSONArray values = new JSONArray();
            for (JSONObject e : call.store.findBy("evaluations", "userid", call.userid())) {
                if (e.getString("evaid").equals(call.param("evaid", EVA_ID))) {
                    x.add(e.getString("time"));
                    x1.add(e.getString("date"));
                    values.add(e.getString("score"));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("title", EVA_TITLE);
            data.put("content", values.isEmpty() ? "" : level(Integer.parseInt(values.getString(values.size() - 1))));
            data.put("x", x);
            data.put("x1", x1);
            data.put("data", values);
            data.put("y", JSON.parseArray("[\"0\",\"3\",\"6\",\"9\",\"12\"]"));
            return Reply.ok(data);
        });

        // The page of one evaluation (a bar of the charts, or of the illness trend): its answers and score.
        Handler evaPage = call -> {
            JSONObject eva = null;
            for (JSONObject e : call.store.findBy("evaluations", "userid", call.userid())) {
                eva = e.getString("time").equals(call.param("evatime")) ? e : eva;
            }
            if (eva == null) {
                return Reply.raw(404, "<html><body>没有这次测评</body></html>");
            }
            StringBuilder rows = new StringBuilder();
            JSONArray answered = eva.getJSONArray("answers");
            for (int i = 0; i < answered.size(); i++) {
                String[] q = questionOf(answered.getJSONObject(i).getString("question_id"));
                String a = answered.getJSONObject(i).getString("answer_id");
                rows.append("<tr><td>").append(q[1]).append("</td><td>").append(answerText(q, a)).append("</td><td>")
                        .append(answerScore(q[0], a)).append("分</td></tr>");
            }
            return Reply.raw(200, "<html><head><meta charset=\"utf-8\"></head><body><h3>" + evaTitle(eva) + "</h3><p>"
                    + eva.getString("score") + "分，" + eva.getString("level") + "</p><table>" + rows + "</table></body></html>");
        };
        r.post("Sleepdata/evagraphdata", evaPage);
        r.post("EvaCount/evaDetail", evaPage);

        // The report page of all evaluations, newest first.
        r.post("EvaCount/evaReport", call -> {
            StringBuilder rows = new StringBuilder();
            List<JSONObject> evaluations = call.store.findBy("evaluations", "userid", call.userid());
            for (JSONObject e : evaluations) {
                rows.insert(0, "<tr><td>" + e.getString("time") + "</td><td>" + e.getString("title") + "</td><td>"
                        + e.getString("score") + "分</td><td>" + e.getString("level") + "</td></tr>");
            }
            return Reply.raw(200, "<html><head><meta charset=\"utf-8\"><title>测评报告</title></head><body><p>共"
                    + evaluations.size() + "次测评</p><table>" + rows + "</table></body></html>");
        });

        // The illness trend: one tab per questionnaire the user answered.
        r.post("EvaCount/index", call -> {
            JSONArray tabs = new JSONArray();
            List<String> seen = new ArrayList<>();
            for (JSONObject e : call.store.findBy("evaluations", "userid", call.userid())) {
                if (!seen.contains(e.getString("evaid"))) {
                    seen.add(e.getString("evaid"));
                    JSONObject tab = new JSONObject(true);
                    tab.put("eva_id", e.getString("evaid"));
                    tab.put("title", e.getString("title"));
                    tab.put("oicon", "");
                    tab.put("sicon", "");
                    tabs.add(tab);
                }
            }
            return Reply.ok(tabs);
        });

        // One bar per evaluation of a questionnaire (score and date), the score bands, the y axis.
        r.post("EvaCount/evaData", call -> {
            String evaid = call.param("evaid", EVA_ID);
            JSONArray x = new JSONArray();
            JSONArray points = new JSONArray();
            JSONArray hidden = new JSONArray();
            for (JSONObject e : call.store.findBy("evaluations", "userid", call.userid())) {
                if (e.getString("evaid").equals(evaid)) {
                    x.add(e.getString("date").substring(5));
                    points.add(e.getString("score"));
                    hidden.add(e.getString("time")); // a bar's tap opens EvaCount/evaDetail of this time
                }
            }
            JSONArray standards = new JSONArray();
            for (String[] band : new String[][]{{"0-2", "无明显失眠"}, {"3-5", "轻度失眠"}, {"6-8", "中度失眠"}, {"9-12", "重度失眠"}}) {
                JSONObject o = new JSONObject(true);
                o.put("score", band[0]);
                o.put("title", band[1]);
                standards.add(o);
            }
            JSONObject data = new JSONObject(true);
            data.put("title", EVA_TITLE);
            data.put("subtitle", points.isEmpty() ? "" : "最近一次：" + points.getString(points.size() - 1) + "分，" + level(points.getIntValue(points.size() - 1)));
            data.put("standards", standards);
            data.put("xaxis", x);
            data.put("hiddendata", hidden);
            data.put("pointsdata", points);
            data.put("yaxis", JSON.parseArray("[\"0\",\"3\",\"6\",\"9\",\"12\"]"));
            return Reply.ok(data);
        });

        r.post("Evaluation/getEvaluationHistory", call -> Reply.ok(history(call.store, call.userid())));
        r.post("Evaluation/getEvaluationHistory2", call -> Reply.ok(history(call.store, call.userid())));
    }

    private static JSONArray history(Store store, String userid) {
        JSONArray list = new JSONArray();
        for (JSONObject e : store.findBy("evaluations", "userid", userid)) {
            JSONObject o = new JSONObject(true);
            o.put("eva_id", JSON.parseArray("[\"" + e.getString("evaid") + "\"]"));
            o.put("title", e.getString("title"));
            o.put("evatime", e.getString("time"));
            o.put("createtime", e.getString("time"));
            o.put("score", e.getString("score"));
            o.put("imageurl", "");
            list.add(o);
        }
        return list;
    }

    /** An evaluation as its report and the list to switch name it: the questionnaire and when it was answered. */
    private static String evaTitle(JSONObject e) {
        return e.getString("title") + " " + e.getString("time").substring(5, 16);
    }

    /** Scores one answer per question of the questionnaire and stores the evaluation; null if one is missing or unknown. */
    static JSONObject evaluate(Store store, String userid, JSONArray given) {
        if (given.size() != QUESTIONNAIRE.length) {
            return null;
        }
        int score = 0;
        List<String> answered = new ArrayList<>();
        for (int i = 0; i < given.size(); i++) {
            JSONObject a = given.getJSONObject(i);
            Integer s = answerScore(a.getString("question_id"), a.getString("answer_id"));
            if (s == null || answered.contains(a.getString("question_id"))) {
                return null;
            }
            answered.add(a.getString("question_id"));
            score += s;
        }
        JSONObject eva = new JSONObject();
        eva.put("evaid", EVA_ID);
        eva.put("title", EVA_TITLE);
        eva.put("answers", given);
        eva.put("score", score);
        eva.put("level", level(score));
        eva.put("date", today());
        eva.put("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return store.insert("evaluations", userid, eva);
    }

    private static JSONObject pageUser(Call call) {
        return pageUser(call.store, call.param("userid"), call.param("utoken"));
    }

    private static JSONObject pageUser(Store store, String userid, String utoken) {
        JSONObject user = userid == null ? null : store.first("users", "userid", userid);
        return user != null && user.getString("utoken").equals(utoken) ? user : null;
    }

    static Integer answerScore(String questionId, String answerId) {
        String[] q = questionOf(questionId);
        if (q == null) {
            return null;
        }
        for (String a : q[2].split("\\|")) {
            String[] p = a.split(":");
            if (p[0].equals(answerId)) {
                return Integer.parseInt(p[2]);
            }
        }
        return null;
    }

    private static String[] questionOf(String questionId) {
        return row(QUESTIONNAIRE, 0, questionId);
    }

    private static String answerText(String[] q, String answerId) {
        for (String a : q[2].split("\\|")) {
            String[] p = a.split(":");
            if (p[0].equals(answerId)) {
                return p[1];
            }
        }
        return "";
    }

    static final String[] LEVELS = {"无明显失眠", "轻度失眠", "中度失眠", "重度失眠"};

    static String level(int score) {
        return LEVELS[score <= 2 ? 0 : score <= 5 ? 1 : score <= 8 ? 2 : 3];
    }

    // ---------------------------------------------------------------- card test

    private void registerCardTest(Router r) {
        // One finished round: who played (realname, sex, birthday, edu), when, and the cards played.
        r.post("Wskx/SaveBaseInfo", call -> {
            for (String f : new String[]{"realname", "sex", "birthday", "edu", "cardDatas"}) {
                if (empty(call.param(f))) {
                    return Reply.fail(440, "请填写完整信息");
                }
            }
            JSONArray cards;
            try {
                cards = JSON.parseArray(call.param("cardDatas"));
            } catch (RuntimeException e) {
                return Reply.fail(440, "数据格式错误");
            }
            JSONObject round = new JSONObject();
            for (String f : new String[]{"realname", "sex", "birthday", "edu", "type", "totalStartTime", "totalEndTime"}) {
                round.put(f, call.param(f, ""));
            }
            round.put("cards", cards);
            round.put("text", cardSummary(cards));
            call.store.insert("wskx", call.userid(), round);
            return Reply.ok("保存成功", round.getString("text"));
        });

        // The cards of one of the user's rounds.
        r.post("Wskx/wskxDetail", call -> {
            JSONObject round = call.store.get("wskx", call.param("roundid", ""));
            if (round == null || !round.getString("userid").equals(call.userid())) {
                return Reply.fail(440, "没有这条记录");
            }
            JSONObject data = new JSONObject(true);
            data.put("progress", round.getJSONArray("cards"));
            data.put("text", round.getString("text"));
            return Reply.ok(data);
        });

        r.post("Wskx/wskxList", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject round : call.store.findBy("wskx", "userid", call.userid())) {
                JSONObject o = new JSONObject(true);
                o.put("roundid", round.getString("id"));
                o.put("realname", round.getString("realname"));
                o.put("sex", round.getString("sex"));
                o.put("birthday", round.getString("birthday"));
                o.put("edu", round.getString("edu"));
                o.put("starttime", round.getString("totalStartTime"));
                o.put("endtime", round.getString("totalEndTime"));
                list.add(0, o);
            }
            return Reply.ok(list);
        });
    }

    /** The round's result: cards played, right answers and categories completed (10 right in a row). */
    static String cardSummary(JSONArray cards) {
        int right = 0;
        int categories = 0;
        for (int i = 0; i < cards.size(); i++) {
            JSONObject c = cards.getJSONObject(i);
            right += "true".equals(c.getString("result")) ? 1 : 0;
            categories += "10".equals(c.getString("stepPoint")) ? 1 : 0;
        }
        int percent = cards.isEmpty() ? 0 : right * 100 / cards.size();
        return "共" + cards.size() + "张，正确" + right + "张，正确率" + percent + "%\\n完成分类" + categories + "个";
    }

    // ---------------------------------------------------------------- sleep bed

    private void registerBed(Router r) {
        r.post("Sleepdiary/bind", call -> {
            String id = call.param("equipmentid", "").trim();
            if (id.isEmpty()) {
                return Reply.fail(440, "请输入设备号");
            }
            JSONObject other = call.store.first("beds", "equipmentid", id);
            if (other != null && !other.getString("userid").equals(call.userid())) {
                return Reply.fail(440, "该设备已被绑定");
            }
            if (other == null) {
                JSONObject bed = new JSONObject();
                bed.put("equipmentid", id);
                bed.put("devicetype", call.param("devicetype", "00001"));
                call.store.insert("beds", call.userid(), bed);
            }
            return Reply.ok("绑定成功", id);
        });

        r.post("Sleepdiary/cancelbind", call -> {
            JSONObject bed = ownBed(call);
            if (bed == null) {
                return Reply.fail(440, "没有绑定该设备");
            }
            call.store.delete("beds", bed.getString("id"));
            return Reply.ok("解绑成功", "");
        });

        r.post("Sleepdiary/deviceDiary", call -> {
            List<JSONObject> beds = call.store.findBy("beds", "userid", call.userid());
            JSONObject data = new JSONObject(true);
            data.put("deviceary", deviceList(beds));
            data.put("isbind", beds.isEmpty() ? "N" : "Y");
            data.put("mallproduct", "");
            return Reply.ok(data);
        });

        // The days with readings of the bed, oldest first.
        r.post("Sleepdiary/device00001Date", call -> {
            if (ownBed(call) == null) {
                return Reply.fail(440, "没有绑定该设备");
            }
            List<String> days = new ArrayList<>();
            for (JSONObject x : readings(call.store, call.param("equipmentid"), null)) {
                if (!days.contains(x.getString("date"))) {
                    days.add(x.getString("date"));
                }
            }
            Collections.sort(days);
            return Reply.ok(days);
        });

        // Heart rate through one night and the minutes per state.
        r.post("Sleepdiary/device00001Graph", call -> {
            if (ownBed(call) == null) {
                return Reply.fail(440, "没有绑定该设备");
            }
            List<JSONObject> night = readings(call.store, call.param("equipmentid"), call.param("date"));
            JSONArray rates = new JSONArray();
            JSONArray xAxis = new JSONArray();
            for (JSONObject x : night) {
                rates.add(x.getIntValue("heartrate"));
                xAxis.add(x.getString("time"));
            }
            JSONObject hr = new JSONObject(true);
            hr.put("dataAsInt", rates);
            hr.put("xAxis", xAxis);
            JSONObject data = new JSONObject(true);
            data.put("hrdata", hr);
            data.put("graph", graphOf(night));
            return Reply.ok(data);
        });

        // Statistics of the latest night: bed and rise times, time per state.
        r.post("Sleepdiary/deviceData00001", call -> {
            if (ownBed(call) == null) {
                return Reply.fail(440, "没有绑定该设备");
            }
            List<JSONObject> all = readings(call.store, call.param("equipmentid"), null);
            String last = null;
            for (JSONObject x : all) {
                last = last == null || x.getString("date").compareTo(last) > 0 ? x.getString("date") : last;
            }
            List<JSONObject> night = last == null ? new ArrayList<>() : readings(call.store, call.param("equipmentid"), last);
            JSONObject data = new JSONObject(true);
            data.put("tobed", night.isEmpty() ? "" : night.get(0).getString("time"));
            data.put("toup", night.isEmpty() ? "" : night.get(night.size() - 1).getString("time"));
            data.put("deepminutes", hm(count(night, "deep")));
            data.put("lightminutes", hm(count(night, "light")));
            data.put("wakeminutes", hm(count(night, "in")));
            data.put("sleephideminutes", hm(count(night, "out")));
            return Reply.ok(data);
        });

        // Alarms raised by the bed (readings that carry an alarm), newest first.
        r.post("Sleepdiary/deviceAlarmData", call -> {
            if (ownBed(call) == null) {
                return Reply.fail(440, "没有绑定该设备");
            }
            JSONArray list = new JSONArray();
            for (JSONObject x : readings(call.store, call.param("equipmentid"), null)) {
                if (!empty(x.getString("alarm"))) {
                    JSONObject a = new JSONObject(true);
                    a.put("alarmtime", x.getString("date") + " " + x.getString("time"));
                    a.put("alarmcontent", x.getString("alarm"));
                    a.put("alarmtype", "out".equals(x.getString("status")) ? 1 : 2);
                    list.add(0, a);
                }
            }
            return Reply.ok(list);
        });
    }

    private static JSONObject ownBed(Call call) {
        for (JSONObject bed : call.store.findBy("beds", "userid", call.userid())) {
            if (bed.getString("equipmentid").equals(call.param("equipmentid"))) {
                return bed;
            }
        }
        return null;
    }

    /** Readings of a bed (of one day when date is given), in time order; each one stands for a minute. */
    static List<JSONObject> readings(Store store, String equipmentid, String date) {
        List<JSONObject> out = store.find("bed_readings", x -> x.getString("equipmentid").equals(equipmentid)
                && (date == null || date.equals(x.getString("date"))));
        out.sort((a, b) -> (a.getString("date") + a.getString("time")).compareTo(b.getString("date") + b.getString("time")));
        return out;
    }

    private static JSONObject graphOf(List<JSONObject> night) {
        int deep = count(night, "deep");
        int light = count(night, "light");
        int out = count(night, "out");
        int turns = 0;
        for (int i = 1; i < night.size(); i++) {
            turns += night.get(i).getString("status").equals(night.get(i - 1).getString("status")) ? 0 : 1;
        }
        int leaves = 0;
        for (int i = 0; i < night.size(); i++) {
            leaves += "out".equals(night.get(i).getString("status")) && (i == 0 || !"out".equals(night.get(i - 1).getString("status"))) ? 1 : 0;
        }
        JSONObject g = new JSONObject(true);
        g.put("sleepminutes", String.valueOf(deep + light));
        g.put("deepminutes", String.valueOf(deep));
        g.put("lightminutes", String.valueOf(light));
        g.put("onbedminutes", String.valueOf(night.size() - out));
        g.put("leavebedtimes", String.valueOf(leaves));
        g.put("truntimes", String.valueOf(turns));
        return g;
    }

    private static int count(List<JSONObject> night, String status) {
        int n = 0;
        for (JSONObject x : night) {
            n += status.equals(x.getString("status")) ? 1 : 0;
        }
        return n;
    }

    private static JSONObject hm(int minutes) {
        JSONObject o = new JSONObject(true);
        o.put("hour", String.valueOf(minutes / 60));
        o.put("min", String.valueOf(minutes % 60));
        return o;
    }

    private static JSONArray deviceList(List<JSONObject> beds) {
        JSONArray list = new JSONArray();
        for (JSONObject bed : beds) {
            JSONObject d = new JSONObject(true);
            d.put("equipmentid", bed.getString("equipmentid"));
            d.put("devicename", "智能床垫");
            list.add(d);
        }
        return list;
    }

    // ---------------------------------------------------------------- helpers

    private static JSONObject question(String[] q) {
        JSONObject o = new JSONObject(true);
        o.put("diaryid", q[0]);
        o.put("title", q[1]);
        o.put("desc", "");
        o.put("stype", q[2]);
        o.put("sdata1", q[3]);
        o.put("sdata2", q[4]);
        o.put("unit", q[5]);
        o.put("defaultvalue", q[6]);
        o.put("picurl", "");
        o.put("status", "1");
        o.put("isuse", "Y");
        return o;
    }

    /** An answer as the app reads it back: the question's units off, two parts joined by "|" ("22时30分" gives "22|30"). */
    private static String asRead(String key, String answer) {
        String[] q = row(QUESTIONS, 0, key.substring(1));
        q = q == null ? row(MORE_ITEMS, 0, key.substring(1)) : q;
        if (q == null || q[5].equals("无")) {
            return answer;
        }
        for (String unit : q[5].split("\\|")) {
            answer = answer.replace(unit, "|");
        }
        return answer.endsWith("|") ? answer.substring(0, answer.length() - 1) : answer;
    }

    private static void putAnswer(Store store, String userid, String date, String key, String answer) {
        for (JSONObject a : store.findBy("diary_answers", "userid", userid)) {
            if (a.getString("date").equals(date) && a.getString("key").equals(key)) {
                a.put("answer", answer);
                return;
            }
        }
        JSONObject a = new JSONObject();
        a.put("date", date);
        a.put("key", key);
        a.put("answer", answer);
        store.insert("diary_answers", userid, a);
    }

    static Map<String, String> answers(Store store, String userid, String date) {
        Map<String, String> out = new LinkedHashMap<>();
        for (JSONObject a : store.findBy("diary_answers", "userid", userid)) {
            if (a.getString("date").equals(date)) {
                out.put(a.getString("key"), a.getString("answer"));
            }
        }
        return out;
    }

    private static String modeTitle(String type) {
        for (String[] m : MODES) {
            if (m[0].equals(type)) {
                return m[1];
            }
        }
        return type;
    }

    private static JSONObject brand(String brandid) {
        JSONObject o = new JSONObject(true);
        o.put("brandid", brandid);
        o.put("name", brandName(brandid));
        return o;
    }

    static String brandName(String brandid) {
        String[] d = row(DRUGS, 2, brandid);
        return d == null ? null : d[3];
    }

    /** Medicines in use on date: started on or before it, not stopped on or before it. */
    static List<JSONObject> takenOn(Store store, String userid, String date) {
        return store.find("medicines", m -> userid.equals(m.getString("userid"))
                && m.getString("startdate").compareTo(date) <= 0
                && (m.getString("stopdate") == null || m.getString("stopdate").compareTo(date) > 0));
    }

    private static String markOf(Store store, String diaryid, String date, String tag) {
        for (JSONObject k : store.findBy("medicine_marks", "diaryid", diaryid)) {
            if (k.getString("date").equals(date) && k.getString("tag").equals(tag)) {
                return k.getString("status");
            }
        }
        return "0";
    }

    private static void mark(Store store, String userid, String diaryid, String date, String tag, String status) {
        for (JSONObject k : store.findBy("medicine_marks", "diaryid", diaryid)) {
            if (k.getString("date").equals(date) && k.getString("tag").equals(tag)) {
                k.put("status", status);
                return;
            }
        }
        JSONObject k = new JSONObject();
        k.put("diaryid", diaryid);
        k.put("date", date);
        k.put("tag", tag);
        k.put("status", status);
        store.insert("medicine_marks", userid, k);
    }

    private static JSONObject remindOf(Store store, String userid) {
        JSONObject remind = store.first("medicine_remind", "userid", userid);
        if (remind == null) {
            remind = new JSONObject();
            remind.put("isremind", "1");
            store.insert("medicine_remind", userid, remind);
        }
        return remind;
    }

    static JSONObject configOf(Store store, String userid, String brandid) {
        for (JSONObject c : store.findBy("medicine_config", "userid", userid)) {
            if (c.getString("brandid").equals(brandid)) {
                return c;
            }
        }
        JSONObject c = new JSONObject();
        c.put("brandid", brandid);
        c.put("status", "0"); // reminder on, as the app reads it (MedicineSettingAdapter: "0" 在用)
        JSONObject times = new JSONObject(true);
        for (int i = 0; i < 4; i++) {
            times.put("time" + (i + 1), DEFAULT_REMIND[i]);
        }
        c.put("times", times);
        return store.insert("medicine_config", userid, c);
    }

    private static JSONObject point(String day, String value) {
        JSONObject o = new JSONObject(true);
        o.put("symbol", day.substring(5));
        o.put("value", value);
        return o;
    }

    /** A chart value held to its chart's range, "94" or "7.3". */
    private static String within(float value, float min, float max) {
        float v = Math.max(min, Math.min(max, value));
        return v == (int) v ? String.valueOf((int) v) : String.valueOf(v);
    }

    /** Whether a hypnotic was marked taken (status "2") on the day. */
    private static boolean tookHypnotic(Store store, String userid, String day) {
        return !store.find("medicine_marks", m -> userid.equals(m.getString("userid"))
                && day.equals(m.getString("date")) && "2".equals(m.getString("status"))).isEmpty();
    }

    private static final Pattern DIGITS = Pattern.compile("\\d+");

    /** The first number in an answer ("35分钟" gives 35), 0 when there is none. */
    static int number(String text) {
        if (text == null) {
            return 0;
        }
        Matcher m = DIGITS.matcher(text);
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    /** Minutes after midnight of a time answer ("23时30分", "23:30", "23|30"), -1 without one. */
    static int minutes(String text) {
        if (text == null) {
            return -1;
        }
        Matcher m = DIGITS.matcher(text);
        if (!m.find()) {
            return -1;
        }
        int h = Integer.parseInt(m.group());
        int min = m.find() ? Integer.parseInt(m.group()) : 0;
        return h * 60 + min;
    }

    private static String hours(int minutes) {
        return String.valueOf(Math.round(minutes / 6f) / 10f);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}

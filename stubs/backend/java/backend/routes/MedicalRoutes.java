// Stand-in for the app's backend server (see backend.BackendServer): the routes of the medical part.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Doctors, hospitals, the patient's doctor, consultations (image-text chat, phone, face-to-face, quick),
 * revisits (prescription refills) with their steps, prescriptions and delivery, the doctor's advice, and
 * the medical record book.
 * <p>
 * Doctors and hospitals are seed reference data (below); everything the patient sends is stored per user
 * and read back. Orders that must be paid are created unpaid: the answer carries the PaymentData the pay
 * screen quotes (Vip/payment, the shop part's) and nothing here marks them paid; an image-text
 * consultation lets the patient talk only while a paid order ("imgtext_orders", paid=true, put there by
 * test code only) has rounds left.
 * <p>
 * Collections: "mydoctor" (the bound doctor per user), "imgtext_orders", "appoints" (phone), "visits"
 * (face to face), "rcalls" (quick consultations), "revisits", "prescribes", "addresses", "records"
 * (medical record book).
 */
public class MedicalRoutes implements Routes {

    /** The seed doctors: id, name, title, hospital id, rong key, prices (image-text, phone, visit). */
    static final Object[][] DOCTORS = {
            {"d1", "王明", "主任医师", "h1", "doc_d1", "20", "100", "200", "失眠、焦虑、睡眠呼吸障碍"},
            {"d2", "李静", "副主任医师", "h1", "doc_d2", "15", "80", "150", "失眠认知行为治疗"},
            {"d3", "张伟", "主治医师", "h2", "doc_d3", "10", "60", "120", "儿童睡眠、昼夜节律失调"},
    };
    /** The seed hospitals: id, name, level, type. */
    static final String[][] HOSPITALS = {
            {"h1", "第一人民医院", "三级甲等", "综合医院"},
            {"h2", "睡眠健康中心", "二级", "专科医院"},
    };
    /** Customer service (ShellRoutes.KEFU_RONGKEY) as a chat partner, in a doctor's row: free to talk to, no order. */
    static final Object[] KEFU = {"k0", "在线客服", "", "", ShellRoutes.KEFU_RONGKEY, "0", "0", "0", ""};
    static final String[] SYMPTOMS = {"入睡困难", "早醒", "多梦", "打鼾", "白天困倦"};
    /** Rounds of questions and answers one image-text order buys ("3个来回"). */
    static final int ROUNDS = 3;
    /** The price of a quick consultation (Rcall). */
    static final String QUICK_CALL_PRICE = "30";
    /** How long a paid quick consultation waits for a doctor. */
    static final int WAIT_SECONDS = 600;

    @Override
    public void register(Router r) {
        registerDoctors(r);
        registerChat(r);
        registerConsultPatient(r);
        registerAppoint(r, "Appoint", "appoints");
        registerAppoint(r, "Visit", "visits");
        registerQuickCall(r);
        registerRevisit(r);
        registerAdvice(r);
        registerRecordBook(r);
    }

    // ----- doctors and hospitals (J1, J2, J3) -----

    private void registerDoctors(Router r) {
        // The doctor home page: the patient's doctor and one page of doctors after maxid ("0" = first).
        r.post("Cbtimanage/getDoctorListsByZjwz", call -> {
            String maxid = call.param("maxid", "0");
            int start = 0;
            for (int i = 0; i < DOCTORS.length; i++) {
                if (DOCTORS[i][0].equals(maxid)) start = i + 1;
            }
            JSONArray page = new JSONArray();
            for (int i = start; i < DOCTORS.length && page.size() < 10; i++) {
                page.add(doctorItem(call, DOCTORS[i]));
            }
            JSONObject doctors = new JSONObject(true);
            doctors.put("maxid", page.isEmpty() ? maxid : ((JSONObject) page.get(page.size() - 1)).getString("doctorid"));
            doctors.put("result", page);
            JSONObject data = new JSONObject(true);
            data.put("consult", "Y");
            data.put("revisit", "Y");
            Object[] mine = myDoctor(call);
            data.put("mydoctor", mine == null ? null : myDoctorModel(call, mine));
            data.put("doctors", doctors);
            return Reply.ok(data);
        });

        // Search by name, hospital or speciality; "hot" are the doctors others chose most (all, here).
        r.post("Cbtimanage/searchDoctorListsByZjwz", call -> {
            String key = call.param("content", "").trim();
            JSONArray hot = new JSONArray();
            JSONArray lists = new JSONArray();
            for (Object[] d : DOCTORS) {
                hot.add(doctorItem(call, d));
                if (key.isEmpty() || str(d[1]).contains(key) || hospital(str(d[3]))[1].contains(key) || str(d[8]).contains(key)) {
                    lists.add(doctorItem(call, d));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("hot", hot);
            data.put("lists", lists);
            // "0" = no search yet (hot doctors and all), "2" = the doctors found, "1" = none found.
            data.put("status", key.isEmpty() ? "0" : (lists.isEmpty() ? "1" : "2"));
            return Reply.ok(data);
        });

        // A doctor's page: profile, services (image-text, phone, visit, revisit), privileges, videos.
        r.post("Advicemain/doctorByFourThree", call -> {
            Object[] d = doctor(call.param("doctorid"));
            if (d == null) return Reply.fail(440, "医生不存在");
            JSONObject info = new JSONObject(true);
            info.put("name", d[1]);
            info.put("postitle", d[2]);
            info.put("hospital", hospital(str(d[3]))[1]);
            info.put("pic", "");
            info.put("per_intro", "擅长：" + d[8]);
            JSONArray section = new JSONArray();
            for (int i = 0; i < 7; i++) {
                JSONObject day = new JSONObject(true);
                day.put("am", i % 2 == 0);
                day.put("pm", i % 3 == 0);
                day.put("wm", false);
                section.add(day);
            }
            info.put("section", section);
            JSONArray inquiry = new JSONArray();
            inquiry.add(service(d, "imgtext", "图文咨询", str(d[5])));
            inquiry.add(service(d, "appoint", "电话咨询", str(d[6])));
            inquiry.add(service(d, "visit", "线下就诊", str(d[7])));
            inquiry.add(service(d, "revisit", "复诊配药", "0"));
            JSONArray privilege = new JSONArray();
            JSONObject p = new JSONObject(true);
            p.put("title", "会员专享");
            p.put("subtitle", "图文咨询九折");
            privilege.add(p);
            JSONObject data = new JSONObject(true);
            data.put("info", info);
            data.put("inquiry", inquiry);
            data.put("privilege", privilege);
            data.put("servicedesc", hospital(str(d[3]))[1]);
            data.put("videos", VideoRoutes.doctorVideos(call, str(d[0])));
            return Reply.ok(data);
        });

        r.post("Cbtimanage/getHospitalLists", call -> {
            JSONArray list = new JSONArray();
            for (String[] h : HOSPITALS) {
                JSONObject o = new JSONObject(true);
                o.put("hospid", h[0]);
                o.put("name", h[1]);
                o.put("level", h[2]);
                o.put("type", h[3]);
                o.put("logo", "");
                list.add(o);
            }
            return Reply.ok(list);
        });

        r.post("Cbtimanage/getDoctorListsByYnyy", call -> {
            String hospid = call.param("hospid", "");
            String key = call.param("content", "").trim();
            JSONArray list = new JSONArray();
            for (Object[] d : DOCTORS) {
                if ((hospid.isEmpty() || hospid.equals(d[3])) && (key.isEmpty() || str(d[1]).contains(key))) {
                    list.add(doctorItem(call, d));
                }
            }
            return Reply.ok(list);
        });

        r.post("Cbtimanage/saveMainDoctorByYnyy", call -> {
            Object[] d = doctor(call.param("doctorid"));
            if (d == null) return Reply.fail(440, "医生不存在");
            bind(call, d);
            return Reply.ok("绑定成功", doctorItem(call, d));
        });

        // The doctor's QR code holds the doctor's id (or "doctor:<id>").
        r.post("Advicemain/scan", call -> {
            String content = call.param("content", "");
            Object[] d = doctor(content.startsWith("doctor:") ? content.substring(7) : content);
            if (d == null) return Reply.fail(440, "无效的二维码");
            bind(call, d);
            JSONObject data = new JSONObject(true);
            data.put("doctorid", d[0]);
            data.put("evaids", "");
            data.put("needapi", "N");
            return Reply.ok("绑定成功", data);
        });

        // The patient starts over with the bound doctor (before the new evaluation the app opens next):
        // the tasks of the doctor's advice go back to not done ("N").
        r.post("Advicemain/userAgain", call -> {
            if (myDoctor(call) == null) return Reply.fail(440, "请先绑定医生");
            for (JSONObject a : advice(call)) {
                JSONArray tasks = a.getJSONArray("datalist");
                for (int i = 0; tasks != null && i < tasks.size(); i++) tasks.getJSONObject(i).put("status", "N");
            }
            return Reply.ok("success");
        });

        // The chat profile of a RongCloud id: a doctor's rong key, or a user's.
        r.post("Index/getInfoByRongToken", call -> {
            String rkey = call.param("rkey", "");
            JSONObject data = new JSONObject(true);
            Object[] d = KEFU[4].equals(rkey) ? KEFU : doctorByKey(rkey);
            if (d != null) {
                data.put("name", d[1]);
                data.put("headpic", "");
                return Reply.ok(data);
            }
            JSONObject user = call.store.first("users", "rongkey", rkey);
            if (user == null) return Reply.fail(440, "用户不存在");
            data.put("name", user.getString("othername"));
            data.put("headpic", user.getString("headpic"));
            return Reply.ok(data);
        });
    }

    // ----- image-text consultation (J4, J5) -----

    private void registerChat(Router r) {
        // The chat's state with a doctor (doctorid = the doctor's rong key or id).
        r.post("Imgtext/intoChatroom", call -> {
            Object[] d = doctorOrKey(call.param("doctorid"));
            if (d == null) return Reply.fail(440, "医生不存在");
            JSONObject order = openOrder(call, d);
            JSONObject data = new JSONObject(true);
            data.put("isgag", order != null || d == KEFU ? "Y" : "N");
            data.put("issend", "Y");
            data.put("doctorid", Integer.parseInt(str(d[0]).substring(1)));
            data.put("pocket", d[5]);
            data.put("favour", "0");
            data.put("problemurl", call.base + "/v3/patient/Imgtext/problem");
            data.put("buytips", d == KEFU ? "" : order != null ? "剩余" + order.getIntValue("rounds") + "个来回" : "购买后可向医生提问");
            data.put("tagtips", "");
            data.put("patientname", call.user().getString("othername"));
            data.put("patientpic", call.user().getString("headpic"));
            return Reply.ok(data);
        });

        // What the patient sent in the chat (kept from the IM service's routing, below), one page.
        r.post("Imgtext/getChatroomContent", call -> {
            Object[] d = doctorOrKey(call.param("doctorid"));
            if (d == null) return Reply.fail(440, "医生不存在");
            List<JSONObject> all = call.store.find("imgtext_messages",
                    m -> call.userid().equals(m.getString("userid")) && d[0].equals(m.getString("doctorid")));
            int page = parseInt(call.param("page"), 1);
            JSONArray chatlist = new JSONArray();
            int from = Math.max(0, all.size() - page * 20), to = all.size() - (page - 1) * 20;
            for (int i = from; i < to; i++) chatlist.add(all.get(i).getJSONObject("message"));
            JSONObject data = new JSONObject(true);
            data.put("page", String.valueOf(page + 1));
            data.put("chatlist", chatlist);
            return Reply.ok(data);
        });

        // Each message the patient sends uses one round of the open order (customer service needs none); the
        // message itself reaches this server through the IM service's routing.
        for (String kind : new String[]{"saveText", "saveImg", "saveVoice"}) {
            r.post("Imgtext/" + kind, call -> {
                Object[] d = doctorOrKey(call.param("doctorid"));
                if (d == null) return Reply.fail(440, "医生不存在");
                JSONObject order = openOrder(call, d);
                if (order == null && d != KEFU) return Reply.ok(json("isgag", "N"));
                if (order != null) order.put("rounds", order.getIntValue("rounds") - 1);
                return Reply.ok(json("isgag", order == null || order.getIntValue("rounds") > 0 ? "Y" : "N"));
            });
        }

        // The IM service's message routing (the io.rong stand-in posts each message it carries): a private
        // message from a user to a doctor or customer service is kept for the chat's history. No session: the
        // parties are known by their rong keys.
        r.raw("rongcloud/route", call -> {
            JSONObject user = call.store.first("users", "rongkey", call.param("fromUserId", ""));
            String to = call.param("toUserId", "");
            Object[] d = KEFU[4].equals(to) ? KEFU : doctorByKey(to);
            if (user != null && d != null && "PERSON".equals(call.param("channelType"))) {
                JSONObject content = JSON.parseObject(call.param("content", "{}"));
                storeMessage(call.store, user, d, call.param("objectName"), content.getString("content"), content.getString("imageUri"));
            }
            return Reply.raw(200, "");
        });

        // The chat's pair (ChatDataModel): the doctor (or customer service) and the patient.
        r.post("Imgtext/info", call -> {
            Object[] d = doctorOrKey(call.param("doctorid", call.param("rkey", "")));
            if (d == null) return Reply.fail(440, "医生不存在");
            JSONObject pair = json("doctor", json("name", d[1]));
            pair.put("patient", json("name", call.user().getString("othername")));
            return Reply.ok(pair);
        });

        // The patient's image-text orders (paid or not), latest first.
        r.post("Imgtext/getMyImgtextRecord", call -> {
            JSONArray list = new JSONArray();
            List<JSONObject> orders = call.store.findBy("imgtext_orders", "userid", call.userid());
            for (int i = orders.size() - 1; i >= 0; i--) {
                JSONObject o = orders.get(i);
                Object[] d = doctor(o.getString("doctorid"));
                JSONObject item = new JSONObject(true);
                item.put("doctorid", d[4]);
                item.put("doctorname", d[1]);
                item.put("doctorpic", "");
                item.put("hospital", hospital(str(d[3]))[1]);
                item.put("postitle", d[2]);
                item.put("orderprice", d[5]);
                item.put("ordertime", date(o.getLongValue("time")));
                list.add(item);
            }
            return Reply.ok(list);
        });
    }

    // ----- phone (Appoint) and face-to-face (Visit) consultations (J6, J7) -----

    /** The person a consultation is for (name, sex, birthday "1990年03月"), one per user. */
    private void registerConsultPatient(Router r) {
        r.post("Appoint/queryUserInfo", call -> {
            JSONObject patient = call.store.first("consult_patients", "userid", call.userid());
            JSONObject data = new JSONObject(true);
            for (String f : new String[]{"name", "sex", "birthday"}) data.put(f, patient != null ? patient.getString(f) : "");
            return Reply.ok(data);
        });

        r.post("Appoint/saveUserInfo", call -> {
            String name = call.param("name", "").trim();
            String birthday = call.param("birthday", "");
            if (name.isEmpty()) return Reply.fail(440, "请填写姓名");
            if (!birthday.matches("\\d{4}年\\d{2}月")) return Reply.fail(440, "请选择出生年月");
            JSONObject patient = call.store.first("consult_patients", "userid", call.userid());
            if (patient == null) patient = call.store.insert("consult_patients", call.userid(), new JSONObject(true));
            patient.put("name", name);
            patient.put("sex", call.param("gender", ""));
            patient.put("birthday", birthday);
            return Reply.ok("保存成功", "Y");
        });
    }

    private void registerAppoint(Router r, final String controller, final String collection) {
        final int priceIndex = controller.equals("Appoint") ? 6 : 7;
        final String buytype = controller.equals("Appoint") ? "appoint" : "visit";

        // The doctor's bookable times for the next days: the stored orders take theirs.
        r.post(controller + "/appointList", call -> {
            Object[] d = doctor(call.param("doctorid"));
            if (d == null) return Reply.fail(440, "医生不存在");
            JSONObject data = new JSONObject(true);
            JSONObject doctor = new JSONObject(true);
            doctor.put("name", d[1]);
            doctor.put("doctorname", d[1]);
            doctor.put("postitle", d[2]);
            doctor.put("hospital", hospital(str(d[3]))[1]);
            doctor.put("price", d[priceIndex]);
            doctor.put("pic", "");
            doctor.put("remark", "");
            doctor.put("remarkname", "");
            data.put("doctor", doctor);
            data.put("address", hospital(str(d[3]))[1]);
            data.put("mobile", "");
            data.put("notice", JSONArray.parseArray("[\"请保持电话畅通\",\"预约成功后不可更改时间\"]"));
            JSONArray appoint = new JSONArray();
            JSONArray week = new JSONArray();
            Calendar c = Calendar.getInstance();
            for (int day = 1; day <= 6; day++) {
                c.add(Calendar.DAY_OF_MONTH, 1);
                String calldate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
                JSONObject tel = new JSONObject(true);
                tel.put("calldate", calldate);
                tel.put("teldate", new SimpleDateFormat("MM-dd", Locale.US).format(c.getTime()));
                JSONArray teldata = new JSONArray();
                for (String time : new String[]{"09:00-09:30", "14:00-14:30", "19:00-19:30"}) {
                    String appointid = d[0] + "_" + calldate + "_" + time.substring(0, 2);
                    JSONObject slot = new JSONObject(true);
                    slot.put("appointid", appointid);
                    slot.put("teltime", time);
                    slot.put("allow", call.store.first(collection, "appointid", appointid) == null ? "Y" : "N");
                    slot.put("click", false);
                    teldata.add(slot);
                }
                tel.put("teldata", teldata);
                week.add(tel);
                if (week.size() == 2) { // a page of the date picker: a left and a right column
                    appoint.add(week);
                    week = new JSONArray();
                }
            }
            data.put("appoint", appoint);
            return Reply.ok(data);
        });

        // Checks a chosen time; answers the order to fill in (orderdata is the pay quote, unpaid).
        r.post(controller + "/checkIsAllow", call -> {
            String appointid = call.param("appointid", "");
            Object[] d = doctor(appointid.split("_")[0]);
            if (d == null || appointid.split("_").length != 3) return Reply.fail(440, "请选择预约时间");
            if (call.store.first(collection, "appointid", appointid) != null) return Reply.fail(440, "该时间已被预约");
            JSONObject orderinfo = new JSONObject(true);
            orderinfo.put("calldate", call.param("calldate") + " " + call.param("teltime"));
            orderinfo.put("price", d[priceIndex]);
            orderinfo.put("favour", "0");
            orderinfo.put("length", "30分钟");
            orderinfo.put("address", hospital(str(d[3]))[1]);
            JSONObject extra = new JSONObject(true);
            extra.put("doctorid", d[0]);
            extra.put("appointid", appointid);
            extra.put("calldate", call.param("calldate"));
            extra.put("teltime", call.param("teltime"));
            JSONObject data = new JSONObject(true);
            data.put("orderinfo", orderinfo);
            data.put("orderdata", extra.toJSONString());
            data.put("symptom", symptoms());
            // the person the consultation is for, as last saved (Appoint/saveUserInfo); empty until then
            JSONObject patient = call.store.first("consult_patients", "userid", call.userid());
            JSONObject userinfo = new JSONObject(true);
            userinfo.put("name", patient != null ? patient.getString("name") : "");
            userinfo.put("sex", patient != null ? patient.getString("sex") : "");
            userinfo.put("age", patient != null ? age(patient.getString("birthday")) : "");
            data.put("userinfo", userinfo);
            return Reply.ok(data);
        });

        r.post(controller + "/uploadImageFile", call -> {
            JSONArray list = new JSONArray();
            for (Store.StoredFile f : call.files) {
                list.add(json("picid", f.id));
            }
            return Reply.ok(list);
        });

        // Creates the order, unpaid; answers what the pay screen needs.
        r.post(controller + "/createOrder", call -> {
            JSONObject orderdata = JSON.parseObject(call.param("orderdata", "{}"));
            Object[] d = doctor(orderdata.getString("doctorid"));
            if (d == null) return Reply.fail(440, "订单信息有误");
            if (call.store.first(collection, "appointid", orderdata.getString("appointid")) != null) {
                return Reply.fail(440, "该时间已被预约");
            }
            JSONObject order = new JSONObject(true);
            order.put("doctorid", d[0]);
            order.put("appointid", orderdata.getString("appointid"));
            order.put("calldate", orderdata.getString("calldate") + " " + orderdata.getString("teltime"));
            order.put("symptom", call.param("symptom", "[]"));
            order.put("content", call.param("content", ""));
            order.put("pics", call.param("pics", "[]"));
            order.put("price", d[priceIndex]);
            order.put("status", "P");
            order.put("paid", false);
            call.store.insert(collection, call.userid(), order);
            JSONObject data = payment(buytype, str(d[priceIndex]), order.getString("id"));
            data.put("busid", order.getString("id"));
            return Reply.ok("订单已创建", data);
        });

        r.post(controller + "/orderInfo", call -> {
            JSONObject order = mine(call, collection, call.param("busid"));
            if (order == null) return Reply.fail(440, "订单不存在");
            Object[] d = doctor(order.getString("doctorid"));
            JSONObject data = new JSONObject(true);
            data.put("doctorid", d[0]);
            data.put("doctorname", d[1]);
            data.put("doctorpostitle", d[2]);
            data.put("doctorhospital", hospital(str(d[3]))[1]);
            data.put("doctorpic", "");
            data.put("address", hospital(str(d[3]))[1]);
            data.put("calldate", order.getString("calldate"));
            data.put("length", "30分钟");
            data.put("price", order.getString("price"));
            data.put("favour", "0");
            // P unpaid, Y paid (booked), C cancelled
            String status = order.getBooleanValue("paid") && "P".equals(order.getString("status")) ? "Y" : order.getString("status");
            data.put("status", status);
            data.put("symptom", String.join("、", JSON.parseArray(order.getString("symptom"), String.class)));
            data.put("desc", status.equals("P") ? "请尽快完成支付" : status.equals("Y") ? "请按时就诊" : "订单已取消");
            data.put("otherdesc", order.getString("content"));
            JSONObject pics = new JSONObject(true);
            List<String> urls = new ArrayList<>();
            List<String> ids = JSON.parseArray(order.getString("pics"), String.class); // "null": no photo
            if (ids != null) for (String id : ids) urls.add(call.base + "/files/" + id);
            pics.put("picurl", urls);
            data.put("pics", pics);
            return Reply.ok(data);
        });

        r.post(controller + "/cancelOrder", call -> {
            JSONObject order = mine(call, collection, call.param("busid"));
            if (order == null) return Reply.fail(440, "订单不存在");
            order.put("status", "C");
            order.put("appointid", "");
            return Reply.ok("取消成功", "");
        });

        // The patient's orders of this kind, latest first (Advicemain/appointOrders, visitOrders).
        r.post(controller.equals("Appoint") ? "Advicemain/appointOrders" : "Advicemain/visitOrders", call -> {
            JSONArray list = new JSONArray();
            List<JSONObject> orders = call.store.findBy(collection, "userid", call.userid());
            for (int i = orders.size() - 1; i >= 0; i--) {
                JSONObject o = orders.get(i);
                Object[] d = doctor(o.getString("doctorid"));
                JSONObject item = new JSONObject(true);
                item.put("busid", o.getString("id"));
                item.put("doctorname", d[1]);
                item.put("doctorpic", "");
                item.put("postitle", d[2]);
                item.put("hospital", hospital(str(d[3]))[1]);
                item.put("doctortime", o.getString("calldate"));
                item.put("orderprice", o.getString("price"));
                item.put("ordertime", date(o.getLongValue("time")));
                item.put("status", o.getString("status").equals("C") ? "已取消" : o.getBooleanValue("paid") ? "预约成功" : "待支付");
                list.add(item);
            }
            return Reply.ok(list);
        });
    }

    // ----- quick consultation (Rcall, J8) -----

    private void registerQuickCall(Router r) {
        // Starts (or resumes) the patient's quick consultation: step 1 = describe and pay, 3 = waiting once paid, 4 = result.
        r.post("Rcall/init303", call -> {
            JSONObject open = null;
            for (JSONObject o : call.store.findBy("rcalls", "userid", call.userid())) {
                if (!"done".equals(o.getString("state"))) open = o;
            }
            if (open == null) {
                open = new JSONObject(true);
                open.put("type", call.param("type", "tel"));
                open.put("step", "1");
                open.put("status", "1");
                open.put("state", "open");
                open.put("price", QUICK_CALL_PRICE);
                open.put("symptom", "[]");
                open.put("symdesc", "");
                call.store.insert("rcalls", call.userid(), open);
            }
            JSONObject data = new JSONObject(true);
            data.put("step", open.getBooleanValue("paid") && "1".equals(open.getString("step")) ? "3" : open.getString("step"));
            data.put("busid", open.getString("id"));
            data.put("type", open.getString("type"));
            data.put("title", "快速问诊");
            data.put("subtitle", "三甲医院医生10分钟内回电");
            data.put("amonut", open.getString("price"));
            data.put("msg", "");
            data.put("tips", JSONArray.parseArray("[\"描述症状后支付\",\"医生接诊后回电\",\"无医生接诊全额退款\"]"));
            return Reply.ok(data);
        });

        // What the description step offers for a call type: the symptoms to pick and the price.
        r.post("Rcall/step1", call -> {
            JSONObject data = new JSONObject(true);
            data.put("symptoms", SYMPTOMS);
            data.put("pocket", QUICK_CALL_PRICE);
            data.put("favour", "快速问诊");
            return Reply.ok(data);
        });

        // Keeps the symptoms and description; answers the pay quote (unpaid: the call waits for payment).
        r.post("Rcall/saveStep1", call -> {
            JSONObject o = mine(call, "rcalls", call.param("busid"));
            if (o == null) return Reply.fail(440, "订单不存在");
            String desc = call.param("symdesc", "");
            if (desc.trim().isEmpty() || "[]".equals(call.param("symptom", "[]"))) return Reply.fail(440, "请选择症状并描述");
            o.put("symptom", call.param("symptom", "[]"));
            o.put("symdesc", desc);
            o.put("step", "1"); // unpaid: back to the description, which leads to paying
            o.put("waitfrom", System.currentTimeMillis()); // doctors are sought for WAIT_SECONDS from here
            // the order to pay (NowCallModel); it stays unpaid
            return Reply.ok(o.getString("id"));
        });

        r.post("Rcall/step3", call -> {
            JSONObject o = mine(call, "rcalls", call.param("busid"));
            if (o == null) return Reply.fail(440, "订单不存在");
            JSONObject data = new JSONObject(true);
            data.put("status", o.getString("status"));
            data.put("totaltime", String.valueOf(WAIT_SECONDS));
            data.put("waittime", String.valueOf(Math.max(0, WAIT_SECONDS - (System.currentTimeMillis() - o.getLongValue("waitfrom")) / 1000)));
            data.put("notice", "正在为您匹配医生，请耐心等待");
            return Reply.ok(data);
        });

        r.post("Rcall/step4", call -> {
            JSONObject o = mine(call, "rcalls", call.param("busid"));
            if (o == null) return Reply.fail(440, "订单不存在");
            JSONObject data = new JSONObject(true);
            // Q cancelled, T refunded, N no doctor took it (no doctor here accepts calls)
            data.put("status", "4".equals(o.getString("status")) ? "Q" : "5".equals(o.getString("status")) ? "T" : "N");
            data.put("notice", "");
            data.put("extra", new JSONObject());
            return Reply.ok(data);
        });

        for (String[] action : new String[][]{{"cancel", "4", "取消成功"}, {"refuned", "5", "已申请退款"}, {"again", "1", "已重新发起"}}) {
            r.post("Rcall/" + action[0], call -> {
                JSONObject o = mine(call, "rcalls", call.param("busid"));
                if (o == null) return Reply.fail(440, "订单不存在");
                o.put("status", action[1]);
                o.put("state", action[0].equals("again") ? "open" : "done");
                o.put("step", action[0].equals("again") ? "1" : o.getString("step"));
                return Reply.ok(action[2], "");
            });
        }

        r.post("Advicemain/rcallOrders", call -> {
            JSONArray list = new JSONArray();
            List<JSONObject> orders = call.store.findBy("rcalls", "userid", call.userid());
            for (int i = orders.size() - 1; i >= 0; i--) {
                JSONObject o = orders.get(i);
                JSONObject item = new JSONObject(true);
                item.put("busid", o.getString("id"));
                item.put("type", o.getString("type"));
                item.put("status", o.getString("status"));
                item.put("symptom", String.join("、", JSON.parseArray(o.getString("symptom"), String.class)));
                item.put("symdesc", o.getString("symdesc"));
                item.put("orderprice", o.getString("price"));
                item.put("createtime", date(o.getLongValue("time")));
                item.put("pic", "");
                list.add(item);
            }
            return Reply.ok(list);
        });
    }

    // ----- revisit and dispensing (J10, J11) -----

    private void registerRevisit(Router r) {
        // Where the patient's revisit stands: a stage to continue, or tips why it can't start.
        r.post("Revisit/indexFourOne", call -> {
            JSONObject open = openRevisit(call);
            JSONObject data = new JSONObject(true);
            Object[] d = myDoctor(call);
            data.put("hasdoctor", d != null ? "Y" : "N");
            JSONObject info = new JSONObject(true);
            info.put("name", d != null ? d[1] : "请选择主治医生");
            info.put("postitle", d != null ? d[2] : "");
            info.put("avatar", "");
            info.put("content", d != null ? d[8] : "复诊配药需要先绑定主治医生");
            data.put("doctorinfo", info);
            data.put("revisitid", open != null ? open.getString("id") : "");
            data.put("stage", open != null ? stage(call, open) : "step1");
            data.put("remark", open != null ? open.getString("remark") : "");
            data.put("reminder", JSONArray.parseArray("[\"复诊需上传近期门诊病历\",\"医生审核后开具处方\"]"));
            data.put("tips", "");
            return Reply.ok(data);
        });

        r.post("Revisit/getDoctorList", call -> {
            JSONArray list = new JSONArray();
            for (Object[] d : DOCTORS) list.add(doctorItem(call, d));
            return Reply.ok(list);
        });

        r.post("Revisit/saveDoctorFourOne", call -> {
            Object[] d = doctor(call.param("doctorid"));
            if (d == null) return Reply.fail(440, "医生不存在");
            bind(call, d);
            return Reply.ok("保存成功", "Y");
        });

        r.post("Revisit/saveMainDoctor", call -> {
            Object[] d = doctor(call.param("doctorid"));
            JSONObject revisit = mine(call, "revisits", call.param("revisitid"));
            if (d == null || revisit == null) return Reply.fail(440, "复诊信息有误");
            bind(call, d);
            revisit.put("doctorid", d[0]);
            return Reply.ok(payment("revisit", "0", revisit.getString("id")));
        });

        r.post("Revisit/initFourOne", call -> {
            JSONObject revisit = mine(call, "revisits", call.param("revisitid"));
            JSONObject data = new JSONObject(true);
            String stage = revisit != null ? stage(call, revisit) : "step1";
            data.put("stage", stage);
            data.put("step", stage);
            data.put("state", revisit != null && "refused".equals(revisit.getString("state")) ? "refused" : "");
            data.put("remark", revisit != null ? revisit.getString("remark") : "");
            return Reply.ok(data);
        });

        // Step 1: the patient's info as last saved.
        r.post("Revisit/infoFourOne", call -> {
            JSONObject last = null;
            for (JSONObject o : call.store.findBy("revisits", "userid", call.userid())) last = o;
            JSONObject data = new JSONObject(true);
            data.put("info", last != null ? last.getJSONObject("info") : patientInfo(call, null));
            data.put("isfirst", last == null ? "Y" : "N");
            data.put("tips", "请上传近三个月内的门诊病历");
            return Reply.ok(data);
        });

        r.post("Revisit/uploadImageFile", call -> {
            List<Store.StoredFile> files = call.files("pic");
            if (files.isEmpty()) return Reply.fail(440, "请选择图片");
            return Reply.ok(call.base + "/files/" + files.get(0).id);
        });

        r.post("Revisit/cancelFile", call -> {
            String file = call.param("file", "");
            if (!call.store.deleteFile(file.substring(file.lastIndexOf('/') + 1))) return Reply.fail(440, "图片不存在");
            return Reply.ok("删除成功", file);
        });

        // Step 1 saved: the revisit goes to the doctor (step 2).
        r.post("Revisit/saveInfoFourOne", call -> {
            JSONObject basic = JSON.parseObject(call.param("basicdata", "{}"));
            String clinic = call.param("clinicpic", "");
            if (clinic.isEmpty() || "[]".equals(clinic)) return Reply.fail(440, "请上传门诊病历");
            JSONObject revisit = openRevisit(call);
            if (revisit == null) {
                revisit = new JSONObject(true);
                call.store.insert("revisits", call.userid(), revisit);
            }
            Object[] d = myDoctor(call);
            revisit.put("info", patientInfo(call, basic));
            revisit.put("clinicpic", clinic);
            revisit.put("medicine", call.param("medicaldata", "[]"));
            revisit.put("doctorid", d != null ? d[0] : "");
            revisit.put("stage", "step2");
            revisit.put("state", "");
            revisit.put("remark", "");
            revisit.put("status", "1");
            JSONObject data = new JSONObject(true);
            data.put("revisitid", revisit.getString("id"));
            data.put("hasdoctor", d != null ? "Y" : "N");
            revisit.put("price", "0");
            data.put("orderdata", payment("revisit", "0", revisit.getString("id")));
            return Reply.ok("提交成功", data);
        });

        r.post("Revisit/waitDoctorRing", call -> {
            JSONObject revisit = mine(call, "revisits", call.param("revisitid"));
            if (revisit == null) return Reply.fail(440, "复诊信息有误");
            Object[] d = doctor(revisit.getString("doctorid"));
            JSONObject data = new JSONObject(true);
            data.put("name", d != null ? d[1] : "");
            data.put("avatar", "");
            data.put("content", "医生正在审核您的复诊资料");
            data.put("remind", "医生审核通过后将为您开具处方");
            return Reply.ok(data);
        });

        // Step 3: the prescription the doctor wrote (none yet while the doctor hasn't answered).
        r.post("Revisit/costPrescribeFourOne", call -> {
            JSONObject revisit = mine(call, "revisits", call.param("revisitid"));
            if (revisit == null) return Reply.fail(440, "复诊信息有误");
            JSONObject prescribe = call.store.first("prescribes", "revisitid", revisit.getString("id"));
            JSONObject data = new JSONObject(true);
            boolean paid = prescribe != null && prescribe.getBooleanValue("paid");
            data.put("status", prescribe == null ? "0" : paid ? "2" : "1");
            data.put("first", prescribe != null ? prescribe.getJSONArray("lists") : new JSONArray());
            data.put("second", new JSONArray());
            data.put("total", prescribe != null ? prescribe.getString("total") : "0");
            data.put("pay", paid ? prescribe.getString("total") : "0");
            data.put("nopay", prescribe != null && !paid ? prescribe.getString("total") : "0");
            data.put("diagnose", prescribe != null ? prescribe.getString("diagnose") : "");
            data.put("autograph", "");
            data.put("notice", "处方药品由合作药房配送");
            return Reply.ok(data);
        });

        r.post("Revisit/getAddress", call -> {
            JSONObject address = call.store.first("addresses", "userid", call.userid());
            return Reply.ok(address != null ? address.getJSONObject("address") : new JSONObject());
        });

        r.post("Revisit/saveAddress", call -> {
            JSONObject revisit = mine(call, "revisits", call.param("revisitid"));
            JSONObject address = JSON.parseObject(call.param("addressdata", "{}"));
            for (String f : new String[]{"nickname", "mobile", "address"}) {
                if (address.getString(f) == null || address.getString(f).trim().isEmpty()) {
                    return Reply.fail(440, "请填写完整的收货信息");
                }
            }
            JSONObject stored = call.store.first("addresses", "userid", call.userid());
            if (stored == null) stored = call.store.insert("addresses", call.userid(), new JSONObject(true));
            stored.put("address", address);
            if (revisit != null) revisit.put("address", address);
            JSONObject prescribe = revisit == null ? null : call.store.first("prescribes", "revisitid", revisit.getString("id"));
            JSONObject data = new JSONObject(true);
            data.put("revisitid", revisit != null ? revisit.getString("id") : "");
            // the pay screen's rows (SaveAddressResponseModel: lists, order); it quotes the prescription
            String total = prescribe != null ? prescribe.getString("total") : "0";
            data.put("lists", JSONArray.parseArray("[]").fluentAdd(json("title", "处方药品").fluentPut("content", "").fluentPut("money", total)));
            data.put("order", payment("prescribe", total, prescribe != null ? prescribe.getString("id") : ""));
            return Reply.ok("保存成功", data);
        });

        // Step 4: delivery of the prescription (nothing ships before it is paid).
        r.post("Revisit/sendPrescribeDetail", call -> {
            JSONObject revisit = mine(call, "revisits", call.param("revisitid"));
            if (revisit == null) return Reply.fail(440, "复诊信息有误");
            JSONObject prescribe = call.store.first("prescribes", "revisitid", revisit.getString("id"));
            JSONObject address = revisit.getJSONObject("address");
            JSONArray list = new JSONArray();
            JSONObject item = new JSONObject(true);
            item.put("status", prescribe != null && prescribe.getBooleanValue("paid") ? "1" : "0"); // 已发货, else 待发货
            item.put("express", "");
            item.put("number", "");
            item.put("nickname", address != null ? address.getString("nickname") : "");
            item.put("mobile", address != null ? address.getString("mobile") : "");
            item.put("address", address != null ? address.getString("address") : "");
            item.put("total", prescribe != null ? prescribe.getString("total") : "0");
            item.put("lists", prescribe != null ? prescribe.getJSONArray("lists") : new JSONArray());
            list.add(item);
            return Reply.ok(list);
        });

        // After paying, the revisit's info and clinic pictures go to its doctor's image-text chat
        // (read back by Imgtext/getChatroomContent).
        r.post("Revisit/revisitSendImageText", call -> {
            JSONObject revisit = mine(call, "revisits", call.param("revisitid"));
            Object[] d = revisit == null ? null : doctor(revisit.getString("doctorid"));
            if (d == null) return Reply.fail(440, "复诊信息有误");
            JSONObject info = revisit.getJSONObject("info");
            StringBuilder text = new StringBuilder("复诊配药：");
            for (String f : new String[]{"realname", "sex", "birthday"}) {
                String v = info != null ? info.getString(f) : null;
                if (v != null && !v.isEmpty()) text.append(v).append(' ');
            }
            storeMessage(call.store, call.user(), d, "RC:TxtMsg", text.toString().trim(), null);
            String pics = revisit.getString("clinicpic");
            for (String url : pics == null || pics.isEmpty() ? new ArrayList<String>() : JSON.parseArray(pics, String.class)) {
                storeMessage(call.store, call.user(), d, "RC:ImgMsg", url, url);
            }
            return Reply.ok("发送成功", "");
        });

        // The refills (J11): the revisits with a prescription, and all revisits.
        r.post("revisit/listPrescribeFourOne", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject revisit : call.store.findBy("revisits", "userid", call.userid())) {
                JSONObject prescribe = call.store.first("prescribes", "revisitid", revisit.getString("id"));
                if (prescribe == null) continue;
                Object[] d = doctor(revisit.getString("doctorid"));
                JSONObject item = new JSONObject(true);
                item.put("revisitid", revisit.getString("id"));
                item.put("doctor", d != null ? d[1] : "");
                item.put("doctorpic", "");
                item.put("hospital", d != null ? hospital(str(d[3]))[1] : "");
                item.put("postitle", d != null ? d[2] : "");
                item.put("status", prescribe.getBooleanValue("paid") ? "4" : "3");
                item.put("time", date(revisit.getLongValue("time")));
                item.put("total", prescribe.getString("total"));
                list.add(item);
            }
            return Reply.ok(list);
        });

        r.post("revisit/historyPrescribe", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject revisit : call.store.findBy("revisits", "userid", call.userid())) {
                Object[] d = doctor(revisit.getString("doctorid"));
                JSONObject item = new JSONObject(true);
                item.put("revisitid", revisit.getString("id"));
                item.put("doctor", d != null ? d[1] : "");
                item.put("status", "step4".equals(stage(call, revisit)) ? "4" : revisit.getString("status"));
                item.put("time", date(revisit.getLongValue("time")));
                list.add(item);
            }
            return Reply.ok(list);
        });

        r.post("Revisit/doctorPescribeOrderList", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject revisit : call.store.findBy("revisits", "userid", call.userid())) {
                JSONObject prescribe = call.store.first("prescribes", "revisitid", revisit.getString("id"));
                if (prescribe == null) continue;
                Object[] d = doctor(revisit.getString("doctorid"));
                JSONObject item = new JSONObject(true);
                item.put("revisitid", revisit.getString("id"));
                item.put("doctor", d != null ? d[1] : "");
                item.put("doctorpic", "");
                item.put("status", prescribe.getBooleanValue("paid") ? "4" : "3");
                item.put("time", date(revisit.getLongValue("time")));
                item.put("total", prescribe.getString("total"));
                list.add(item);
            }
            return Reply.ok(list);
        });

        r.post("Revisit/getMedicineDetail", call -> {
            JSONObject revisit = mine(call, "revisits", call.param("revisitid"));
            JSONObject prescribe = revisit == null ? null : call.store.first("prescribes", "revisitid", revisit.getString("id"));
            if (prescribe == null) return Reply.fail(440, "处方不存在");
            Object[] d = doctor(revisit.getString("doctorid"));
            JSONObject info = new JSONObject(true);
            JSONObject patient = revisit.getJSONObject("info");
            info.put("number", revisit.getString("id"));
            info.put("realname", patient.getString("realname"));
            info.put("sex", patient.getString("sex"));
            info.put("birthday", patient.getString("birthday"));
            info.put("doctorname", d != null ? d[1] : "");
            info.put("diagnose", prescribe.getString("diagnose"));
            info.put("total", prescribe.getString("total"));
            info.put("time", date(prescribe.getLongValue("time")));
            info.put("status", prescribe.getBooleanValue("paid") ? "4" : "3");
            JSONObject data = new JSONObject(true);
            data.put("info", info);
            data.put("prescribe", prescribe.getJSONArray("lists"));
            return Reply.ok(data);
        });

        r.post("revisit/orderInfo", call -> {
            JSONObject revisit = mine(call, "revisits", call.param("revisitid"));
            JSONObject prescribe = revisit == null ? null : call.store.first("prescribes", "revisitid", revisit.getString("id"));
            if (prescribe == null) return Reply.fail(440, "订单不存在");
            JSONObject data = new JSONObject(true);
            data.put("status", prescribe.getBooleanValue("paid") ? "4" : "3");
            data.put("address", revisit.getJSONObject("address"));
            data.put("list", prescribe.getJSONArray("lists"));
            data.put("total", prescribe.getString("total"));
            data.put("ordersn", "RX" + revisit.getString("id"));
            return Reply.ok(data);
        });
    }

    // ----- doctor's advice (J12) -----

    private void registerAdvice(Router r) {
        r.post("Yizhu/init", call -> {
            Object[] d = myDoctor(call);
            JSONObject data = new JSONObject(true);
            data.put("title", d != null ? d[1] + "的医嘱" : "暂无医嘱");
            data.put("description", d != null ? "请按时完成今日任务" : "绑定医生后可查看医嘱");
            data.put("isbtn", d != null ? "N" : "Y");
            data.put("button", "绑定医生");
            data.put("isevaluate", call.store.findBy("evaluations", "userid", call.userid()).isEmpty() ? "N" : "Y");
            data.put("evaids", "");
            data.put("tasknum", String.valueOf(advice(call).size()));
            JSONObject tips = new JSONObject(true);
            tips.put("change", "N");
            tips.put("content", "");
            data.put("tasktips", tips);
            data.put("isvip", ShopRoutes.isVip(call) ? "Y" : "N");
            data.put("vip_title", "");
            data.put("vip_subtitle", "");
            String[] v = VideoRoutes.video("v101"); // the evaluation's intro video: the free one on insomnia
            data.put("video", json("did", v[0]).fluentPut("type", "video").fluentPut("title", v[2]));
            return Reply.ok(data);
        });

        // The day's tasks of the doctor's advice (stored under "advice" by the doctor's side: title,
        // icontype, tips, datalist [{title, status, content}], day). The tasks are a VIP service:
        // isVip is "Y" only for a user who bought VIP (ShopRoutes.isVip; the billing stand-in answers unpaid).
        r.post("DoctorAdvice/indexByFourThree", call -> {
            String day = call.param("doctorDate", date(System.currentTimeMillis() / 1000));
            JSONArray tasks = new JSONArray();
            String tips = "";
            for (JSONObject a : advice(call)) {
                if (a.getString("day") == null || day.equals(a.getString("day"))) {
                    tasks.add(a);
                    if (a.getString("tips") != null) tips = a.getString("tips");
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("isVip", ShopRoutes.isVip(call) ? "Y" : "N");
            data.put("tips", tips);
            data.put("type", myDoctor(call) == null ? "before" : (tasks.isEmpty() ? "after" : "today"));
            data.put("advice", tasks);
            data.put("smws", "{\"title\":\"睡眠卫士\"}");
            return Reply.ok(data);
        });

        // The evaluation tab (YizhuEvaluateModel): today's sleep diary and the sleep evaluation, done ("Y") or
        // not from what was stored, and the first CBT-I lesson not yet watched; num counts what is left to do.
        r.post("Yizhu/evaluate", call -> {
            boolean diary = DiaryRoutes.answers(call.store, call.userid(), today()).keySet().stream()
                    .filter(k -> k.matches("t[1-6]")).count() == DiaryRoutes.QUESTIONS.length;
            boolean evaluated = !call.store.findBy("evaluations", "userid", call.userid()).isEmpty();
            JSONArray sleepeva = new JSONArray();
            sleepeva.add(evaItem("diary", "", "睡眠日记", diary ? "今日已记录" : "今日未记录", diary, ""));
            sleepeva.add(evaItem("evaluate", DiaryRoutes.EVA_ID, DiaryRoutes.EVA_TITLE, evaluated ? "已完成" : "未完成",
                    evaluated, call.base + "/v3/patient/EvaCount/evaReport"));
            String[] lesson = null;
            for (String[] l : VideoRoutes.LESSONS) {
                if (lesson == null && call.store.find("video_views", v -> l[0].equals(v.getString("videoid"))
                        && call.userid().equals(v.getString("userid"))).isEmpty()) lesson = l;
            }
            boolean learned = lesson == null;
            if (learned) lesson = VideoRoutes.LESSONS[VideoRoutes.LESSONS.length - 1];
            JSONObject extra = json("type", lesson[1]).fluentPut("did", lesson[0]).fluentPut("ptitle", lesson[2])
                    .fluentPut("pbtitle", "").fluentPut("viewtime", 0);
            JSONObject data = new JSONObject(true);
            data.put("num", String.valueOf((diary ? 0 : 1) + (evaluated ? 0 : 1) + (learned ? 0 : 1)));
            data.put("sleepeva", sleepeva);
            data.put("evavideo", json("status", learned ? "Y" : "N").fluentPut("title", lesson[2])
                    .fluentPut("content", learned ? "已学完全部课程" : "今日待学习").fluentPut("extra", extra));
            return Reply.ok(data);
        });

        for (String tab : new String[]{"train", "drug", "knowledge"}) {
            r.post("Yizhu/" + tab, call -> {
                JSONArray lists = new JSONArray();
                for (JSONObject a : advice(call)) {
                    if (tab.equals(a.getString("tab"))) lists.add(a);
                }
                JSONObject data = new JSONObject(true);
                data.put("num", String.valueOf(lists.size()));
                data.put("lists", lists);
                data.put("msgnum", 0);
                data.put("doctorremsgnum", 0);
                return Reply.ok(data);
            });
        }
    }

    // ----- medical record book (J14) -----

    private void registerRecordBook(Router r) {
        r.post("MedicalRecord/index", call -> {
            int page = Math.max(1, parseInt(call.param("page"), 1));
            List<JSONObject> all = call.store.findBy("records", "userid", call.userid());
            JSONArray list = new JSONArray();
            for (int i = all.size() - 1 - (page - 1) * 10; i >= 0 && list.size() < 10; i--) {
                JSONObject rec = all.get(i);
                JSONObject item = new JSONObject(true);
                item.put("recordid", rec.getString("id"));
                item.put("createtime", date(rec.getLongValue("time")));
                item.put("desc", rec.getString("desc"));
                item.put("symptom", String.join("、", JSON.parseArray(rec.getString("symptom"), String.class)));
                List<String> thumbs = new ArrayList<>();
                for (String id : JSON.parseArray(rec.getString("records"), String.class)) thumbs.add(call.base + "/files/" + id);
                item.put("thumblist", thumbs);
                list.add(item);
            }
            JSONObject data = new JSONObject(true);
            data.put("list", list);
            data.put("page", String.valueOf(page + 1));
            return Reply.ok(data);
        });

        // A new record: the symptoms to choose from.
        r.post("MedicalRecord/addMedicalRecord", call -> Reply.ok(record(call, null)));

        r.post("MedicalRecord/queryMedicalRecord", call -> {
            JSONObject rec = mine(call, "records", call.param("recordid"));
            if (rec == null) return Reply.fail(440, "记录不存在");
            return Reply.ok(record(call, rec));
        });

        // operatetype "add" stores a new record, else the record recordid is replaced.
        r.post("MedicalRecord/saveMedicalRecord", call -> {
            String symptom = call.param("symptom", "[]");
            String desc = call.param("desc", "");
            if ("[]".equals(symptom) && desc.trim().isEmpty()) return Reply.fail(440, "请选择症状或填写描述");
            JSONObject rec = "add".equals(call.param("operatetype")) ? null : mine(call, "records", call.param("recordid"));
            if (rec == null) rec = call.store.insert("records", call.userid(), new JSONObject(true));
            rec.put("symptom", symptom);
            rec.put("desc", desc);
            rec.put("records", call.param("records", "[]"));
            rec.put("papers", call.param("papers", "[]"));
            return Reply.ok("保存成功", json("recordid", rec.getString("id")));
        });

        // One picture id per upload (MedicalBookUploadData).
        for (String upload : new String[]{"uploadMedicalRedcordFile", "uploadPaperFile"}) {
            r.post("MedicalRecord/" + upload, call -> {
                if (call.files.isEmpty()) return Reply.fail(440, "请选择图片");
                return Reply.ok(json("picid", call.files.get(0).id));
            });
        }

        r.post("MedicalRecord/deleteFile", call -> {
            if (!call.store.deleteFile(call.param("picid", ""))) return Reply.fail(440, "图片不存在");
            return Reply.ok("删除成功", call.param("picid"));
        });
    }

    // ----- helpers -----

    static Object[] doctor(String id) {
        return row(DOCTORS, 0, id);
    }

    static Object[] doctorByKey(String key) {
        return row(DOCTORS, 4, key);
    }

    static Object[] doctorOrKey(String idOrKey) {
        if (KEFU[4].equals(idOrKey)) return KEFU;
        Object[] d = doctor(idOrKey);
        return d != null ? d : doctorByKey(idOrKey);
    }

    static String[] hospital(String id) {
        for (String[] h : HOSPITALS) if (h[0].equals(id)) return h;
        return new String[]{id, "", "", ""};
    }

    static String str(Object o) {
        return String.valueOf(o);
    }

    /** The age ("35岁") of a birthday written "1990年03月". */
    static String age(String birthday) {
        if (birthday == null || birthday.length() < 4) return "";
        return (Calendar.getInstance().get(Calendar.YEAR) - parseInt(birthday.substring(0, 4), 0)) + "岁";
    }

    static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(seconds * 1000));
    }

    /** A doctor as the lists show one (DoctorInfoModel). */
    static JSONObject doctorItem(Call call, Object[] d) {
        Object[] mine = myDoctor(call);
        JSONObject o = new JSONObject(true);
        o.put("doctorid", d[0]);
        o.put("did", d[0]);
        o.put("pid", d[0]);
        o.put("name", d[1]);
        o.put("postitle", d[2]);
        o.put("hospital", hospital(str(d[3]))[1]);
        o.put("pic", "");
        o.put("ismain", mine != null && mine[0].equals(d[0]) ? "Y" : "N");
        o.put("isimgtext", "Y");
        o.put("imgtextpocket", d[5]);
        o.put("isappoint", "Y");
        o.put("appointpocket", d[6]);
        o.put("isvisit", "Y");
        o.put("visitpocket", d[7]);
        return o;
    }

    /** The patient's doctor as the home page's header shows it (DoctorAskMyDoctorModel). */
    static JSONObject myDoctorModel(Call call, Object[] d) {
        JSONObject o = new JSONObject(true);
        o.put("doctorid", d[0]);
        o.put("doctorkey", d[4]);
        o.put("name", d[1]);
        o.put("isimgtext", json("isopen", "Y"));
        JSONObject appoint = new JSONObject(true);
        appoint.put("isopen", "Y");
        appoint.put("tipconent", "");
        appoint.put("busid", "");
        o.put("isappoint", appoint);
        JSONObject visit = new JSONObject(true);
        visit.put("isopen", "Y");
        visit.put("tipconent", "");
        o.put("isvisit", visit);
        return o;
    }

    static JSONObject service(Object[] d, String type, String title, String price) {
        JSONObject o = new JSONObject(true);
        o.put("type", type);
        o.put("title", title);
        o.put("subtitle", "");
        o.put("status", "Y");
        o.put("price", price);
        o.put("market", price);
        o.put("adpic", "");
        JSONObject extra = new JSONObject(true);
        extra.put("doctorunquid", d[4]);
        extra.put("pocket", price);
        extra.put("favour", "0");
        o.put("extra", extra);
        return o;
    }

    static Object[] myDoctor(Call call) {
        JSONObject bound = call.store.first("mydoctor", "userid", call.userid());
        return bound == null ? null : doctor(bound.getString("doctorid"));
    }

    static void bind(Call call, Object[] d) {
        JSONObject bound = call.store.first("mydoctor", "userid", call.userid());
        if (bound == null) bound = call.store.insert("mydoctor", call.userid(), new JSONObject(true));
        bound.put("doctorid", d[0]);
    }

    /** The patient's paid image-text order with the doctor that still has rounds, or null. */
    static JSONObject openOrder(Call call, Object[] d) {
        for (JSONObject o : call.store.findBy("imgtext_orders", "userid", call.userid())) {
            if (d[0].equals(o.getString("doctorid")) && o.getBooleanValue("paid") && o.getIntValue("rounds") > 0) return o;
        }
        return null;
    }

    /** Keeps a message the patient sent to the doctor, as the chat history shows it (ChatlistBean). */
    static void storeMessage(Store store, JSONObject user, Object[] d, String objectName, String content, String imageUrl) {
        JSONObject message = new JSONObject(true);
        message.put("objectName", objectName);
        message.put("position", "right");
        message.put("content", content);
        message.put("imageUrl", imageUrl);
        message.put("sendTime", System.currentTimeMillis());
        message.put("isShowTime", "N");
        message.put("userHeaderUrl", user.getString("headpic"));
        JSONObject stored = new JSONObject(true);
        stored.put("doctorid", d[0]);
        stored.put("message", message);
        store.insert("imgtext_messages", user.getString("userid"), stored);
    }

    /** A paid image-text order (test code only: the billing stand-in never pays). */
    public static JSONObject putPaidImgtextOrder(Store store, String userid, String doctorid) {
        JSONObject o = new JSONObject(true);
        o.put("doctorid", doctorid);
        o.put("paid", true);
        o.put("rounds", ROUNDS);
        return store.insert("imgtext_orders", userid, o);
    }

    /** The doctor's prescription for a revisit (test code: the doctor's side is not part of the app). */
    public static JSONObject putPrescription(Store store, String revisitid, String diagnose, JSONArray lists, String total) {
        JSONObject o = new JSONObject(true);
        o.put("revisitid", revisitid);
        o.put("diagnose", diagnose);
        o.put("lists", lists);
        o.put("total", total);
        o.put("paid", false);
        JSONObject revisit = store.get("revisits", revisitid);
        if (revisit != null) {
            revisit.put("stage", "step3");
            revisit.put("status", "3");
        }
        return store.insert("prescribes", revisit != null ? revisit.getString("userid") : null, o); // the patient's
    }

    static JSONObject mine(Call call, String collection, String id) {
        JSONObject o = id == null ? null : call.store.get(collection, id);
        return o != null && call.userid().equals(o.getString("userid")) ? o : null;
    }

    /** The step a revisit stands at: once its prescription is paid, step 4 (the delivery). */
    static String stage(Call call, JSONObject revisit) {
        JSONObject prescribe = call.store.first("prescribes", "revisitid", revisit.getString("id"));
        return prescribe != null && prescribe.getBooleanValue("paid") ? "step4" : revisit.getString("stage");
    }

    static JSONObject openRevisit(Call call) {
        JSONObject open = null;
        for (JSONObject o : call.store.findBy("revisits", "userid", call.userid())) {
            if (!"4".equals(o.getString("status"))) open = o;
        }
        return open;
    }

    static JSONObject patientInfo(Call call, JSONObject basic) {
        JSONObject info = new JSONObject(true);
        for (String f : new String[]{"realname", "sex", "birthday", "idcard"}) {
            String v = basic != null ? basic.getString(f) : null;
            info.put(f, v != null ? v : (call.user().getString(f) != null ? call.user().getString(f) : ""));
        }
        Object[] d = myDoctor(call);
        info.put("doctorname", d != null ? d[1] : "");
        info.put("doctorid", d != null ? d[0] : "");
        return info;
    }

    static JSONArray symptoms() {
        JSONArray list = new JSONArray();
        for (String s : SYMPTOMS) {
            JSONObject o = new JSONObject(true);
            o.put("name", s);
            o.put("status", "");
            list.add(o);
        }
        return list;
    }

    /** The quote the pay screen starts from (PaymentData); the order stays unpaid. */
    static JSONObject payment(String buytype, String amount, String busid) {
        JSONObject o = new JSONObject(true);
        o.put("payType", buytype);
        o.put("amount", amount);
        o.put("favour", "0");
        o.put("buytype1", "ZX");
        o.put("buytype2", buytype);
        o.put("couponid", "0");
        o.put("extra", json("busid", busid).toJSONString());
        return o;
    }

    static List<JSONObject> advice(Call call) {
        return call.store.findBy("advice", "userid", call.userid());
    }

    /** A row of the advice's evaluation tab (YizhuEvaluateModel.SleepevaBean). */
    static JSONObject evaItem(String type, String evaids, String title, String content, boolean done, String gourl) {
        JSONObject o = json("status", done ? "Y" : "N").fluentPut("type", type).fluentPut("evaids", evaids);
        return o.fluentPut("title", title).fluentPut("content", content).fluentPut("gourl", gourl);
    }

    /** A record book entry as the detail screen reads it (EnterMedicalBookData); rec null = a new one. */
    static JSONObject record(Call call, JSONObject rec) {
        List<String> chosen = rec == null ? new ArrayList<>() : JSON.parseArray(rec.getString("symptom"), String.class);
        JSONArray symptom = new JSONArray();
        for (String s : SYMPTOMS) {
            JSONObject o = new JSONObject(true);
            o.put("name", s);
            o.put("status", chosen.contains(s) ? "current" : "");
            symptom.add(o);
        }
        JSONObject data = new JSONObject(true);
        data.put("symptom", symptom);
        data.put("desc", rec == null ? "" : rec.getString("desc"));
        data.put("records", images(call, rec == null ? "[]" : rec.getString("records")));
        data.put("papers", images(call, rec == null ? "[]" : rec.getString("papers")));
        return data;
    }

    static JSONObject images(Call call, String idsJson) {
        List<String> ids = JSON.parseArray(idsJson, String.class);
        List<String> urls = new ArrayList<>();
        for (String id : ids) urls.add(call.base + "/files/" + id);
        JSONObject o = new JSONObject(true);
        o.put("ids", ids);
        o.put("urls", urls);
        return o;
    }
}

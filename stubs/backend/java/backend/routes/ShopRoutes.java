// Stand-in for the app's backend server (see backend.BackendServer): the routes of the shop part.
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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Billing and the shop: the pay screen's quote and payment, VIP / music / video packages, the mall
 * (products, delivery addresses, orders), the wallet, coupons, sleep coins, daily tasks and the invite
 * page.
 * <p>
 * Products, packages, prices, VIP privileges and regions are seed reference data (below). Addresses,
 * orders, check-ins, coins and the wallet are stored records; the coin and wallet balances are sums of
 * them. Every payment answers unpaid: wxpay/alipay hand back a paydata token the app's pay-SDK
 * stand-ins report as not paid, wallet fails for lack of balance (nothing here ever adds to it), and
 * only an order whose price is zero completes. Only test code may mark a pay order paid.
 * <p>
 * Collections: "pay_orders" (quotes and wallet top-ups: orderdata token, kind, key, price, paid), "purchases" (what a
 * paid order gave: kind, key, title, orderprice; one with a price opens its part, see owns), "mall_orders",
 * "mall_addresses", "coins" (num, name; task: the done task it rewards), "stage_claims" (count), "wallet" (funds, title), "checkins" (day), "coupons" (type, num,
 * content, expiredtime, used).
 */
public class ShopRoutes implements Routes {

    /** Packages the pay screen can quote: bustype2, kind, title, price, favour, groom, content. */
    static final String[][] PACKAGES = {
            {"VIDEOA_1", "music", "放松音乐单曲包", "6", "0", "N", "解锁全部放松音乐单曲"},
            {"VIDEOA_2", "music", "放松音乐年度会员", "68", "20", "Y", "一年内畅听全部放松音乐"},
            {"TRAIN_1", "video", "CBT-I 训练视频全集", "99", "30", "Y", "六周完整训练课程"},
            {"TRAIN_FREE", "video", "CBT-I 体验课", "0", "0", "N", "第一周课程免费体验"},
            {"KFB_1", "vip", "季度会员大礼包", "128", "40", "Y", "三个月会员与专属服务"},
            {"KFB_2", "vip", "年度会员大礼包", "398", "100", "N", "十二个月会员与专属服务"},
    };
    /** Mall products: id, name, price (yuan), sleep-coin price, protype ("1" virtual, "2" shipped), freight, list. */
    static final String[][] PRODUCTS = {
            {"p1", "遮光睡眠眼罩", "39", "0", "2", "0", "good"},
            {"p2", "助眠香薰精油", "0", "300", "2", "0", "smb"},
            {"p3", "睡眠评估报告解读", "0", "0", "1", "0", "feature"},
            {"p4", "记忆棉护颈枕", "129", "0", "2", "10", "good"},
    };
    /** VIP privileges shown on the wallet/VIP pages: name, description. */
    static final String[][] PRIVILEGES = {
            {"专家咨询", "每月一次免费图文咨询"},
            {"全部课程", "CBT-I 训练视频全部解锁"},
            {"放松音乐", "全部放松音乐畅听"},
    };
    /** Regions: province id -> cities (id, name) -> areas (id, name); every province of the app's pickers has one. */
    static final String[][] CITIES = {{"1", "101", "北京市"}, {"9", "901", "上海市"}, {"19", "1901", "广州市"}, {"19", "1902", "深圳市"},
            {"2", "201", "天津市"}, {"3", "301", "石家庄市"}, {"4", "401", "太原市"}, {"5", "501", "呼和浩特市"}, {"6", "601", "沈阳市"}, {"7", "701", "长春市"},
            {"8", "801", "哈尔滨市"}, {"10", "1001", "南京市"}, {"11", "1101", "杭州市"}, {"12", "1201", "合肥市"}, {"13", "1301", "福州市"}, {"14", "1401", "南昌市"},
            {"15", "1501", "济南市"}, {"16", "1601", "郑州市"}, {"17", "1701", "武汉市"}, {"18", "1801", "长沙市"}, {"20", "2001", "南宁市"}, {"21", "2101", "海口市"},
            {"22", "2201", "重庆市"}, {"23", "2301", "成都市"}, {"24", "2401", "贵阳市"}, {"25", "2501", "昆明市"}, {"26", "2601", "拉萨市"}, {"27", "2701", "西安市"},
            {"28", "2801", "兰州市"}, {"29", "2901", "西宁市"}, {"30", "3001", "银川市"}, {"31", "3101", "乌鲁木齐市"}, {"32", "3201", "台北市"}, {"33", "3301", "香港"},
            {"34", "3401", "澳门"}, {"35", "3501", "海外"}};
    static final String[][] AREAS = {{"101", "10101", "东城区"}, {"101", "10102", "海淀区"}, {"901", "90101", "浦东新区"},
            {"1901", "190101", "天河区"}, {"1902", "190201", "南山区"},
            {"201", "20101", "和平区"}, {"301", "30101", "长安区"}, {"401", "40101", "小店区"}, {"501", "50101", "新城区"}, {"601", "60101", "和平区"}, {"701", "70101", "南关区"},
            {"801", "80101", "南岗区"}, {"1001", "100101", "玄武区"}, {"1101", "110101", "西湖区"}, {"1201", "120101", "蜀山区"}, {"1301", "130101", "鼓楼区"}, {"1401", "140101", "东湖区"},
            {"1501", "150101", "历下区"}, {"1601", "160101", "金水区"}, {"1701", "170101", "武昌区"}, {"1801", "180101", "岳麓区"}, {"2001", "200101", "青秀区"}, {"2101", "210101", "美兰区"},
            {"2201", "220101", "渝中区"}, {"2301", "230101", "锦江区"}, {"2401", "240101", "南明区"}, {"2501", "250101", "五华区"}, {"2601", "260101", "城关区"}, {"2701", "270101", "雁塔区"},
            {"2801", "280101", "城关区"}, {"2901", "290101", "城中区"}, {"3001", "300101", "兴庆区"}, {"3101", "310101", "天山区"}, {"3201", "320101", "中正区"}, {"3301", "330101", "中西区"},
            {"3401", "340101", "花地玛堂区"}, {"3501", "350101", "其他"}};
    /** Wallet top-up amounts (yuan) the recharge page offers. */
    static final String[] TOP_UPS = {"50", "100", "200"};
    /** Coins for each day of a check-in streak (day 1..7). */
    static final int[] CHECKIN_COINS = {5, 5, 10, 10, 15, 15, 30};

    @Override
    public void register(Router r) {
        registerPay(r);
        registerPackages(r);
        registerMall(r);
        registerMoney(r);
        registerTasks(r);
    }

    // ---- quote and pay -------------------------------------------------------------------------

    private void registerPay(Router r) {
        // The pay screen's quote: the price comes from the seed or the stored order, never from "amount".
        r.post("Vip/payment", call -> {
            JSONObject quote = quote(call);
            if (quote == null) return Reply.fail(440, "无法识别的商品");
            BigDecimal price = quote.getBigDecimal("price");
            // a chosen coupon of the user's, unused, comes off the price (and counts as favour)
            List<JSONObject> usable = coupons(call);
            JSONObject coupon = null;
            for (JSONObject c : usable) if (c.getString("id").equals(call.param("couponid"))) coupon = c;
            // a 折扣券's num is its rate in tenths (8.5: 85% is paid), a 现金券's is the yuan taken off
            BigDecimal off = coupon == null ? BigDecimal.ZERO : "折扣券".equals(coupon.getString("type"))
                    ? price.subtract(price.multiply(coupon.getBigDecimal("num")).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP))
                    : coupon.getBigDecimal("num").min(price);
            price = price.subtract(off);
            quote.put("favour", quote.getBigDecimal("favour").add(off).toPlainString());
            JSONObject order = call.store.first("pay_orders", "key", quote.getString("key") + "|" + call.userid());
            if (order == null || order.getBooleanValue("paid")) {
                order = new JSONObject(true);
                order.put("key", quote.getString("key") + "|" + call.userid());
                order.put("orderdata", "od" + call.store.newId());
                order.put("paid", false);
                call.store.insert("pay_orders", call.userid(), order);
            }
            order.putAll(quote);
            order.put("key", quote.getString("key") + "|" + call.userid());
            order.put("price", price.toPlainString());
            order.put("couponid", coupon == null ? null : coupon.getString("id"));
            BigDecimal balance = wallet(call);
            JSONObject info = new JSONObject(true);
            info.put("ordername", quote.getString("title"));
            info.put("orderid", order.getString("id"));
            info.put("amount", "\u00a5 " + price.add(quote.getBigDecimal("favour")).toPlainString());
            info.put("pocket", "\u00a5 " + price.toPlainString());
            info.put("favour", "\u00a5 " + quote.getBigDecimal("favour").toPlainString());
            info.put("coupon", coupon != null ? coupon.getString("type") + " -\u00a5 " + off.toPlainString()
                    : usable.isEmpty() ? "暂无可用优惠券" : usable.size() + "张可用");
            info.put("orderdata", order.getString("orderdata"));
            JSONObject w = new JSONObject(true);
            w.put("isshow", "Y");
            w.put("balance", "\u00a5 " + balance.toPlainString());
            w.put("enabled", balance.compareTo(price) >= 0 && price.signum() > 0 ? "Y" : "N");
            JSONObject data = new JSONObject(true);
            data.put("orderinfo", info);
            data.put("wallet", w);
            return Reply.ok(data);
        });

        r.post("Vip/clinicpay", call -> {
            JSONObject order = call.store.first("pay_orders", "orderdata", call.param("orderdata"));
            if (order == null || !call.userid().equals(order.getString("userid"))) return Reply.fail(440, "订单不存在");
            if (order.getBooleanValue("paid")) return Reply.fail(440, "订单已支付");
            BigDecimal price = order.getBigDecimal("price");
            String way = call.param("payway", "");
            JSONObject data = new JSONObject(true);
            data.put("busdata", order.getString("busid") == null ? order.getString("id") : order.getString("busid"));
            switch (way) {
                case "free":
                    if (price.signum() != 0) return Reply.fail(440, "订单需要支付");
                    fulfil(call, order);
                    data.put("paydata", "");
                    return Reply.ok("支付成功", data);
                case "wallet":
                    if (wallet(call).compareTo(price) < 0 || price.signum() == 0) return Reply.fail(440, "钱包余额不足");
                    JSONObject spend = new JSONObject(true);
                    spend.put("funds", price.negate().toPlainString());
                    spend.put("title", order.getString("title"));
                    call.store.insert("wallet", call.userid(), spend);
                    fulfil(call, order);
                    data.put("paydata", "");
                    return Reply.ok("支付成功", data);
                case "wxpay":
                case "alipay":
                    data.put("paydata", paydata(call, way, order));
                    return Reply.ok(data);
                default:
                    return Reply.fail(440, "请选择支付方式");
            }
        });

        r.post("Vip/coupons", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : coupons(call)) {
                JSONObject o = new JSONObject(true);
                o.put("couponid", c.getString("id"));
                for (String f : new String[]{"type", "num", "content", "expiredtime"}) o.put(f, c.getString(f));
                list.add(o);
            }
            return Reply.ok(list);
        });
    }

    /** What the WeChat (JSON) or Alipay (order string) SDK is handed to pay an order; neither stand-in pays. */
    static String paydata(Call call, String way, JSONObject order) {
        String price = order.getBigDecimal("price").toPlainString();
        if (way.equals("alipay")) {
            // In this stub the order string is unsigned, with out_trade_no, total_amount and
            // subject as bare top-level parameters. Alipay's app-pay order string, by contrast,
            // carries these trade fields inside a signed biz_content along with app_id, method and
            // sign.
            return "out_trade_no=" + order.getString("orderdata") + "&total_amount=" + price + "&subject=" + order.getString("title");
        }
        JSONObject wx = new JSONObject(true);
        // In this stub the appid and partnerid are fixed strings and the sign is an md5 of
        // orderdata and price alone. WeChat Pay, by contrast, computes an app-pay sign over the
        // sorted request parameters together with the merchant's API key.
        wx.put("appid", "wx_stand_in");
        wx.put("partnerid", "stand_in");
        wx.put("prepayid", order.getString("orderdata"));
        wx.put("package", "Sign=WXPay");
        wx.put("noncestr", call.store.newId());
        wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.put("sign", md5(order.getString("orderdata") + price));
        return wx.toJSONString();
    }

    /** The user's unused coupons; a new user first gets the welcome coupon (reference data). */
    static List<JSONObject> coupons(Call call) {
        if (call.store.findBy("coupons", "userid", call.userid()).isEmpty()) {
            JSONObject c = new JSONObject(true);
            c.put("type", "现金券");
            c.put("num", "10");
            c.put("content", "新人专享，支付时抵扣");
            c.put("expiredtime", day(30));
            c.put("used", false);
            call.store.insert("coupons", call.userid(), c);
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : call.store.findBy("coupons", "userid", call.userid())) if (!c.getBooleanValue("used")) out.add(c);
        return out;
    }

    /** What the quote is for, from the buy screen's fields; null when nothing known matches. */
    static JSONObject quote(Call call) {
        String type1 = call.param("buytype1", "");
        String type2 = call.param("buytype2", "");
        JSONObject extra = parse(call.param("extra"));
        JSONObject q = new JSONObject(true);
        if (type1.equals("MALL")) {
            JSONObject o = call.store.get("mall_orders", extra.getString("orderid"));
            if (o == null || !call.userid().equals(o.getString("userid"))) return null;
            q.put("kind", "mall");
            q.put("key", "mall:" + o.getString("id"));
            q.put("title", o.getString("productname"));
            q.put("price", o.getString("realprice"));
            q.put("favour", "0");
            q.put("busid", o.getString("id"));
            return q;
        }
        if (type1.equals("ZX")) {
            String doctor = extra.getString("doctorunqid");
            if (doctor != null) { // image-text consultation: the doctor's seeded price
                for (Object[] d : MedicalRoutes.DOCTORS) {
                    if (d[0].equals(doctor)) {
                        q.put("kind", "zx");
                        q.put("key", "zx:imgtext:" + doctor);
                        q.put("title", "图文咨询 " + d[1]);
                        q.put("price", String.valueOf(d[5]));
                        q.put("favour", "0");
                        return q;
                    }
                }
                return null;
            }
            String busid = busid(extra);
            for (String c : new String[]{"appoints", "visits", "rcalls", "imgtext_orders", "revisits", "prescribes"}) {
                JSONObject o = busid == null ? null : call.store.get(c, busid);
                if (o != null && call.userid().equals(o.getString("userid"))) {
                    q.put("kind", "zx");
                    q.put("key", "zx:" + c + ":" + busid);
                    q.put("title", "在线咨询");
                    q.put("price", o.getString("price") != null ? o.getString("price") : o.getString("total"));
                    q.put("favour", "0");
                    q.put("busid", busid);
                    return q.getString("price") == null ? null : q;
                }
            }
            return null;
        }
        String[] course = row(ShellRoutes.COURSES, 0, extra.getString("courseid"));
        if (course != null) { // a course bought on its own page: its own price; bought, it opens the video lessons
            q.put("kind", "video");
            q.put("key", "course:" + course[0]);
            q.put("title", course[1]);
            q.put("price", course[5]);
            q.put("favour", "0");
            return q;
        }
        String key = extra.getString("types") != null ? extra.getString("types") : type2;
        String[] p = pack(key);
        if (p == null) return null;
        q.put("kind", p[1]);
        q.put("key", "pack:" + p[0]);
        q.put("title", p[2]);
        q.put("price", p[3]);
        q.put("favour", p[4]);
        return q;
    }

    /** The order id a consultation's extra carries: "busid", or inside "orderdata" (quick call). */
    static String busid(JSONObject extra) {
        if (extra.getString("busid") != null) return extra.getString("busid");
        JSONObject inner = parse(extra.getString("orderdata"));
        if (inner.getString("busid") != null) return inner.getString("busid");
        if (inner.isEmpty()) return extra.getString("orderdata"); // quick call: orderdata is the rcall's id
        return parse(inner.getString("extra")).getString("busid");
    }

    /** A pay order that reached paid: records what it gave. */
    static void fulfil(Call call, JSONObject order) {
        order.put("paid", true);
        JSONObject coupon = order.getString("couponid") == null ? null : call.store.get("coupons", order.getString("couponid"));
        if (coupon != null) coupon.put("used", true);
        JSONObject p = new JSONObject(true);
        p.put("kind", order.getString("kind"));
        p.put("key", order.getString("key"));
        p.put("title", order.getString("title"));
        p.put("orderprice", order.getString("price"));
        p.put("createtime", day(0));
        call.store.insert("purchases", call.userid(), p);
        String[] zx = order.getString("key").split("[:|]");
        if ("zx".equals(order.getString("kind")) && zx.length == 4) { // zx:<collection>:<busid>|<user>
            JSONObject consult = call.store.get(zx[1], zx[2]);
            if (consult != null) consult.put("paid", true);
        }
        if ("mall".equals(order.getString("kind"))) {
            JSONObject mall = call.store.get("mall_orders", order.getString("busid"));
            if (mall != null) mall.put("status", "1");
        }
    }

    // ---- packages (music, video, VIP) ----------------------------------------------------------

    private void registerPackages(Router r) {
        r.post("Index/buyRelaxMusic", call -> {
            JSONObject data = new JSONObject(true);
            data.put("title", "放松音乐");
            data.put("buy", packages("music"));
            JSONArray lists = new JSONArray();
            for (String[] m : MusicRoutes.TRACKS) { // the tracks of the category the app names
                if (!m[1].equals(call.param("majortype", ""))) continue;
                JSONObject o = new JSONObject(true);
                o.put("did", m[0]);
                o.put("title", m[2]);
                o.put("major_type", m[1]);
                lists.add(o);
            }
            data.put("lists", lists);
            return Reply.ok(data);
        });
        r.post("TrainVideo/buyTrainVideo", call -> {
            JSONObject data = new JSONObject(true);
            data.put("buy", packages("video"));
            JSONArray lists = new JSONArray();
            for (String t : new String[]{"第一周 认识失眠", "第二周 睡眠限制", "第三周 刺激控制"}) {
                JSONObject o = new JSONObject(true);
                o.put("title", t);
                lists.add(o);
            }
            data.put("lists", lists);
            return Reply.ok(data);
        });
        r.post("Vip/peck", call -> {
            JSONArray out = new JSONArray();
            for (String[] p : PACKAGES) {
                if (!p[1].equals("vip")) continue;
                JSONObject o = new JSONObject(true);
                o.put("title", p[2]);
                o.put("pic", call.base + "/files/none");
                o.put("pocket", p[3]);
                o.put("favour", p[4]);
                o.put("bustype2", p[0]);
                JSONArray content = new JSONArray();
                for (String[] v : PRIVILEGES) {
                    JSONObject c = new JSONObject(true);
                    c.put("name", v[0]);
                    c.put("amount", v[1]);
                    content.add(c);
                }
                o.put("content", content);
                out.add(o);
            }
            return Reply.ok(out);
        });
        r.post("Vip/getMyVipRecord", call -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : call.store.findBy("purchases", "userid", call.userid())) {
                JSONObject o = new JSONObject(true);
                o.put("title", p.getString("title"));
                o.put("createtime", p.getString("createtime"));
                o.put("orderprice", p.getString("orderprice"));
                out.add(o);
            }
            return Reply.ok(out);
        });
        r.post("Vip/privilegeInfo", call -> {
            JSONArray out = new JSONArray();
            for (String[] v : PRIVILEGES) {
                JSONObject o = new JSONObject(true);
                o.put("name", v[0]);
                o.put("content", v[1]);
                out.add(o);
            }
            JSONObject data = new JSONObject(true);
            data.put("isvip", isVip(call) ? "1" : "0");
            data.put("lists", out);
            return Reply.ok(data);
        });
        // The VIP purchase page (web): lists the packages; buying goes through the app's pay screen.
        r.open("Vip/ynyyBuyVip", call -> {
            StringBuilder html = new StringBuilder("<html><body><h1>开通会员</h1>");
            for (String[] p : PACKAGES) {
                if (p[1].equals("vip")) html.append("<p>").append(p[2]).append(" \u00a5").append(p[3]) // buy: the app's pay bridge
                        .append(" <button onclick=\"android.h5pay('").append(p[3]).append("','").append(p[4]).append("','KFB','")
                        .append(p[0]).append("','0','')\">购买</button></p>");
            }
            return Reply.raw(200, html.append("</body></html>").toString());
        });
    }

    static JSONArray packages(String kind) {
        JSONArray buy = new JSONArray();
        for (String[] p : PACKAGES) {
            if (!p[1].equals(kind)) continue;
            JSONObject o = new JSONObject(true);
            o.put("bustype2", p[0]);
            o.put("title", p[2]);
            o.put("amount", p[3]);
            o.put("groom", p[5]);
            o.put("content", p[6]);
            buy.add(o);
        }
        return buy;
    }

    static String[] pack(String key) {
        return row(PACKAGES, 0, key);
    }

    static boolean isVip(Call call) {
        return owns(call.store, call.userid(), "vip");
    }

    /** Whether the user has paid for a package of this kind (music, video) or for VIP, which opens all. */
    static boolean owns(Store store, String userid, String kind) {
        for (JSONObject p : store.findBy("purchases", "userid", userid)) {
            if (userid != null && (kind.equals(p.getString("kind")) || "vip".equals(p.getString("kind")))
                    && p.getBigDecimal("orderprice").signum() > 0) return true;
        }
        return false;
    }

    /** The last day of the user's VIP: the latest VIP package bought plus its term (KFB_1 a quarter, else a year), or null. */
    static String vipUntil(Call call) {
        String until = null;
        for (JSONObject p : call.store.findBy("purchases", "userid", call.userid())) {
            if (!"vip".equals(p.getString("kind")) || p.getBigDecimal("orderprice").signum() <= 0) continue;
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(p.getLongValue("time") * 1000);
            c.add(Calendar.MONTH, String.valueOf(p.getString("key")).contains("KFB_1") ? 3 : 12);
            until = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
        }
        return until;
    }

    // ---- mall ----------------------------------------------------------------------------------

    private void registerMall(Router r) {
        r.post("Mall/indexNew", call -> {
            JSONObject data = new JSONObject(true);
            data.put("banner", new JSONArray());
            data.put("featurelists", products(call, "feature"));
            data.put("goodlists", products(call, "good"));
            data.put("smblists", products(call, "smb"));
            return Reply.ok(data);
        });
        for (String path : new String[]{"Mall/featureProduct", "Mall/goodProduct", "Mall/smbProduct"}) {
            String list = path.substring(5, path.length() - 7);
            r.post(path, call -> { // pages of 10: page "" is the first, the answer's page asks for the next
                JSONArray all = products(call, list);
                int from = Math.min(all.size(), call.param("page", "").isEmpty() ? 0 : Integer.parseInt(call.param("page")) * 10);
                JSONObject data = json("page", String.valueOf(from / 10 + 1));
                data.put("productlists", new JSONArray(all.subList(from, Math.min(from + 10, all.size()))));
                return Reply.ok(data);
            });
        }
        r.post("Mall/productInfo", call -> {
            String[] p = product(call.param("productid"));
            if (p == null) return Reply.fail(440, "商品不存在");
            JSONObject o = productJson(call, p);
            o.put("protype", p[4]);
            o.put("extraprice", p[5]);
            o.put("pics", Collections.singletonList(call.base + "/files/none"));
            int sold = 0;
            for (JSONObject m : call.store.findBy("mall_orders", "productid", p[0])) sold += m.getIntValue("buynum");
            o.put("salenum", String.valueOf(sold));
            JSONArray others = new JSONArray();
            for (String[] q : PRODUCTS) if (!q[0].equals(p[0])) others.add(productJson(call, q));
            o.put("recommendlists", others);
            return Reply.ok(o);
        });
        r.open("Mall/productDetail", call -> {
            String[] p = product(call.param("productid"));
            if (p == null) return Reply.fail(440, "商品不存在");
            return Reply.raw(200, "<html><body><h1>" + p[1] + "</h1></body></html>");
        });
        r.post("Mall/fillOrder", call -> {
            String[] p = product(call.param("productid"));
            if (p == null) return Reply.fail(440, "商品不存在");
            JSONObject o = new JSONObject(true);
            o.put("productname", p[1]);
            o.put("productpic", call.base + "/files/none");
            o.put("unitprice", p[2]);
            o.put("smbprice", p[3]);
            o.put("extraprice", p[5]);
            o.put("protype", p[4]);
            JSONObject address = defaultAddress(call);
            o.put("address", address == null ? new JSONArray() : address);
            return Reply.ok(o);
        });
        // Places a mall order: coins are taken at once when enough ("S"), too few coins answer "N",
        // a money price leaves the order unpaid and hands the pay screen its quote ("Y").
        r.post("Vip/mallpay", call -> {
            String[] p = product(call.param("productid"));
            if (p == null) return Reply.fail(440, "商品不存在");
            int num = Integer.parseInt(call.param("buynum", "1"));
            if (num < 1) return Reply.fail(440, "数量不正确");
            JSONObject address = call.store.get("mall_addresses", call.param("addressid", ""));
            if (p[4].equals("2") && (address == null || !call.userid().equals(address.getString("userid")))) {
                return Reply.fail(440, "请选择收货地址");
            }
            BigDecimal money = new BigDecimal(p[2]).multiply(BigDecimal.valueOf(num)).add(new BigDecimal(p[5]));
            int smb = Integer.parseInt(p[3]) * num;
            JSONObject data = new JSONObject(true);
            if (smb > coins(call)) {
                data.put("code", "N");
                return Reply.ok("睡眠币不足", data);
            }
            JSONObject order = new JSONObject(true);
            order.put("productid", p[0]);
            order.put("productname", p[1]);
            order.put("buynum", String.valueOf(num));
            order.put("pocketprice", p[2]);
            order.put("smbprice", p[3]);
            order.put("extraprice", p[5]);
            order.put("realprice", money.toPlainString());
            order.put("protype", p[4]);
            order.put("addressid", address == null ? "" : address.getString("id"));
            order.put("status", money.signum() == 0 ? "1" : "0");
            call.store.insert("mall_orders", call.userid(), order);
            if (smb > 0) {
                JSONObject spend = new JSONObject(true);
                spend.put("num", String.valueOf(-smb));
                spend.put("name", "兑换 " + p[1]);
                call.store.insert("coins", call.userid(), spend);
            }
            if (money.signum() == 0) {
                data.put("code", "S");
                return Reply.ok(data);
            }
            JSONObject content = new JSONObject(true);
            content.put("amount", money.toPlainString());
            content.put("pocket", money.toPlainString());
            content.put("favour", "0");
            content.put("buytype1", "MALL");
            content.put("buytype2", "MALL");
            content.put("couponid", "0");
            content.put("extra", json("orderid", order.getString("id")).toJSONString());
            data.put("code", "Y");
            data.put("content", content.toJSONString());
            return Reply.ok(data);
        });
        r.post("Mall/myOrder", call -> {
            JSONArray out = new JSONArray();
            List<JSONObject> orders = call.store.findBy("mall_orders", "userid", call.userid());
            Collections.reverse(orders);
            for (JSONObject o : orders) {
                JSONObject i = new JSONObject(true);
                i.put("orderid", o.getString("id"));
                i.put("productname", o.getString("productname"));
                i.put("productpic", call.base + "/files/none");
                i.put("buynum", o.getString("buynum"));
                i.put("pocketprice", o.getString("pocketprice"));
                i.put("smbprice", o.getString("smbprice"));
                i.put("status", o.getString("status"));
                i.put("time", time(o.getLongValue("time")));
                out.add(i);
            }
            return Reply.ok(out);
        });
        r.post("Mall/orderInfo", call -> {
            JSONObject o = call.store.get("mall_orders", call.param("orderid", ""));
            if (o == null || !call.userid().equals(o.getString("userid"))) return Reply.fail(440, "订单不存在");
            JSONObject i = new JSONObject(true);
            for (String k : new String[]{"productname", "buynum", "pocketprice", "smbprice", "extraprice", "realprice", "protype", "status"}) {
                i.put(k, o.getString(k));
            }
            i.put("productpic", call.base + "/files/none");
            JSONObject a = call.store.get("mall_addresses", o.getString("addressid"));
            i.put("name", a == null ? "" : a.getString("name"));
            i.put("mobile", a == null ? "" : a.getString("mobile"));
            i.put("province", a == null ? "" : a.getString("provincename"));
            i.put("city", a == null ? "" : a.getString("cityname"));
            i.put("area", a == null ? "" : a.getString("areaname"));
            i.put("address", a == null ? "" : a.getString("address"));
            return Reply.ok(i);
        });

        // Addresses answer in the mall's own wrapper: {error, data: {items}}.
        r.post("Mall/address", call -> {
            JSONArray items = new JSONArray();
            for (JSONObject a : call.store.findBy("mall_addresses", "userid", call.userid())) items.add(address(a));
            return Reply.ok(mall(json("items", items)));
        });
        r.post("Mall/addressEdit", call -> {
            JSONObject a = call.store.get("mall_addresses", call.param("addressid", ""));
            if (a == null || !call.userid().equals(a.getString("userid"))) return Reply.ok(mallError("地址不存在"));
            JSONObject d = new JSONObject(true);
            d.put("name", a.getString("name"));
            d.put("phone", a.getString("mobile"));
            d.put("provinceid", a.getString("provinceid"));
            d.put("cityid", a.getString("cityid"));
            d.put("areaid", a.getString("areaid"));
            d.put("address", a.getString("provincename") + a.getString("cityname") + a.getString("areaname"));
            d.put("detailaddress", a.getString("address"));
            d.put("status", a.getString("status"));
            return Reply.ok(mall(d));
        });
        r.post("Mall/addressSave", call -> {
            JSONObject in = parse(call.param("addressdata"));
            String name = in.getString("name"), mobile = in.getString("mobile"), detail = in.getString("address");
            if (empty(name) || empty(mobile) || empty(detail) || empty(in.getString("province"))) {
                return Reply.ok(mallError("请填写完整的收货地址"));
            }
            String id = call.param("addressid", "");
            JSONObject a = id.isEmpty() ? null : call.store.get("mall_addresses", id);
            if (a != null && !call.userid().equals(a.getString("userid"))) return Reply.ok(mallError("地址不存在"));
            boolean first = call.store.findBy("mall_addresses", "userid", call.userid()).isEmpty();
            if (a == null) a = call.store.insert("mall_addresses", call.userid(), new JSONObject(true));
            a.put("name", name);
            a.put("mobile", mobile);
            a.put("address", detail);
            a.put("provinceid", in.getString("province"));
            a.put("cityid", in.getString("city"));
            a.put("areaid", in.getString("area"));
            a.put("provincename", regionName(in.getString("province"), null));
            a.put("cityname", regionName(null, in.getString("city")));
            a.put("areaname", areaName(in.getString("area")));
            if (first || "1".equals(in.getString("status"))) makeDefault(call, a);
            else if (a.getString("status") == null) a.put("status", "0");
            return Reply.ok(mall(json("addressid", a.getString("id"))));
        });
        r.post("Mall/addressDefault", call -> {
            JSONObject a = call.store.get("mall_addresses", call.param("addressid", ""));
            if (a == null || !call.userid().equals(a.getString("userid"))) return Reply.ok(mallError("地址不存在"));
            makeDefault(call, a);
            return Reply.ok(mall(new JSONObject()));
        });
        r.post("Mall/addressDelete", call -> {
            JSONObject a = call.store.get("mall_addresses", call.param("addressid", ""));
            if (a == null || !call.userid().equals(a.getString("userid"))) return Reply.ok(mallError("地址不存在"));
            call.store.delete("mall_addresses", a.getString("id"));
            return Reply.ok(mall(new JSONObject()));
        });
        // Regions: a province id gives its cities, a city id its areas (mall wrapper).
        r.post("Mall/mallArea", call -> {
            JSONArray items = new JSONArray();
            String province = call.param("provinceid", ""), city = call.param("cityid", "");
            if (!province.isEmpty()) {
                for (String[] c : CITIES) if (c[0].equals(province)) items.add(json("cityid", c[1]).fluentPut("cityname", c[2]));
            } else {
                for (String[] a : AREAS) if (a[0].equals(city)) items.add(json("areaid", a[1]).fluentPut("areaname", a[2]));
            }
            JSONObject out = mall(json("items", items));
            if (!province.isEmpty()) { // the medical address screen reads the cities with the first one's areas
                out.put("citylists", JSON.parseArray(items.toJSONString())); // a copy: no "$ref" in the answer
                city = items.isEmpty() ? "" : items.getJSONObject(0).getString("cityid");
                out.put("cityid", city);
            }
            JSONArray areas = new JSONArray();
            for (String[] a : AREAS) if (a[0].equals(city)) areas.add(json("areaid", a[1]).fluentPut("areaname", a[2]));
            out.put("arealists", areas);
            out.put("areaid", areas.isEmpty() ? "" : areas.getJSONObject(0).getString("areaid"));
            return Reply.ok(out);
        });
    }

    static JSONArray products(Call call, String list) {
        JSONArray out = new JSONArray();
        for (String[] p : PRODUCTS) if (p[6].equals(list)) out.add(productJson(call, p));
        return out;
    }

    static JSONObject productJson(Call call, String[] p) {
        JSONObject o = new JSONObject(true);
        o.put("productid", p[0]);
        o.put("productname", p[1]);
        o.put("productpic", call.base + ShellRoutes.picture(call.store));
        o.put("unitprice", p[2]);
        o.put("costprice", p[2]);
        o.put("smbprice", p[3]);
        o.put("isfavour", "N");
        return o;
    }

    static String[] product(String id) {
        return row(PRODUCTS, 0, id);
    }

    static JSONObject defaultAddress(Call call) {
        List<JSONObject> all = call.store.findBy("mall_addresses", "userid", call.userid());
        for (JSONObject a : all) if ("1".equals(a.getString("status"))) return address(a);
        return null;
    }

    static JSONObject address(JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.put("addressid", a.getString("id"));
        for (String k : new String[]{"name", "mobile", "provincename", "cityname", "areaname", "address", "cityid", "areaid", "status"}) {
            o.put(k, a.getString(k));
        }
        return o;
    }

    static void makeDefault(Call call, JSONObject chosen) {
        for (JSONObject a : call.store.findBy("mall_addresses", "userid", call.userid())) a.put("status", "0");
        chosen.put("status", "1");
    }

    static String regionName(String province, String city) {
        if (city != null) {
            for (String[] c : CITIES) if (c[1].equals(city)) return c[2];
            return "";
        }
        String[] names = {"北京市", "天津市", "河北省", "山西省", "内蒙古自治区", "辽宁省", "吉林省", "黑龙江省", "上海市", "江苏省",
                "浙江省", "安徽省", "福建省", "江西省", "山东省", "河南省", "湖北省", "湖南省", "广东省"};
        int i = province == null ? 0 : Integer.parseInt(province);
        return i >= 1 && i <= names.length ? names[i - 1] : "";
    }

    static String areaName(String area) {
        for (String[] a : AREAS) if (a[1].equals(area)) return a[2];
        return "";
    }

    static JSONObject mall(Object data) {
        JSONObject o = new JSONObject(true);
        o.put("error", 0);
        o.put("data", data);
        return o;
    }

    static JSONObject mallError(String msg) {
        JSONObject o = new JSONObject(true);
        o.put("error", 1);
        o.put("msg", msg);
        return o;
    }

    // ---- wallet, coins, coupons ----------------------------------------------------------------

    private void registerMoney(Router r) {
        r.post("Wallet/walletCensus", call -> Reply.ok(census(call, "wallet", "funds")));
        r.post("Wallet/index", call -> {
            JSONObject data = census(call, "wallet", "funds");
            data.put("balance", wallet(call).toPlainString());
            return Reply.ok(data);
        });
        r.post("Wallet/walletDetail", call -> Reply.ok(detail(call, "wallet", "funds", "title")));
        r.post("Wallet/outs", call -> Reply.ok(detail(call, "wallet", "funds", "title")));
        r.post("Smb/coinCensus", call -> Reply.ok(census(call, "coins", "num")));
        r.post("Smb/coinDetail", call -> Reply.ok(detail(call, "coins", "num", "name")));
        r.open("Smb/smbRule", call -> Reply.raw(200, "<html><body><h1>睡眠币规则</h1><p>每日签到可获得睡眠币，连续签到奖励更多；"
                + "睡眠币可在商城兑换商品。</p></body></html>"));
        r.open("Wallet/walletRule", call -> Reply.raw(200, "<html><body><h1>钱包说明</h1><p>钱包余额可用于支付订单。</p></body></html>"));
        // The recharge page: the balance and the top-up amounts, each an unpaid order of the user's
        // (kept until paid) handed to the app's pay bridge; the pay services answer unpaid.
        r.open("VipPrivilege/wallet", call -> {
            String userid = call.param("userid", "");
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>钱包充值</title></head><body><h1>钱包充值</h1><p>余额：\u00a5")
                    .append(walletOf(call, userid).toPlainString()).append("</p>");
            JSONObject orders = new JSONObject(true);
            for (String amount : call.store.first("users", "userid", userid) == null ? new String[0] : TOP_UPS) {
                String key = "recharge:" + amount + "|" + userid;
                JSONObject order = null;
                for (JSONObject o : call.store.findBy("pay_orders", "key", key)) if (!o.getBooleanValue("paid")) order = o;
                if (order == null) {
                    order = json("key", key).fluentPut("orderdata", "od" + call.store.newId()).fluentPut("kind", "recharge")
                            .fluentPut("title", "钱包充值" + amount + "元").fluentPut("price", amount).fluentPut("favour", "0").fluentPut("paid", false);
                    call.store.insert("pay_orders", userid, order);
                }
                String id = order.getString("orderdata");
                orders.put(id, json("alipay", paydata(call, "alipay", order)).fluentPut("wxpay", paydata(call, "wxpay", order)));
                html.append("<p>充值 \u00a5").append(amount).append(" <button onclick=\"pay('alipay','").append(id).append("')\">支付宝支付</button> ")
                        .append("<button onclick=\"pay('wxpay','").append(id).append("')\">微信支付</button></p>");
            }
            html.append("<script>var orders = ").append(orders.toJSONString())
                    .append(";\nfunction pay(way, id) { android.payWaySelect(way, orders[id][way]); }</script></body></html>");
            return Reply.raw(200, html.toString());
        });
        r.post("Personal/commendshare", call -> {
            JSONObject data = new JSONObject(true);
            data.put("title", "邀请好友一起改善睡眠");
            data.put("desc", "好友注册后你将获得睡眠币奖励");
            data.put("url", call.base + "/v3/patient/Personal/commendH5?userid=" + call.userid());
            data.put("pic", call.base + "/files/none");
            return Reply.ok(data);
        });
        r.open("Personal/commendH5", call -> Reply.raw(200, "<html><body><h1>分享有礼</h1><button onclick=\"android.commendshare()\">立即邀请</button></body></html>"));
    }

    static BigDecimal wallet(Call call) {
        return walletOf(call, call.userid());
    }

    static BigDecimal walletOf(Call call, String userid) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject w : call.store.findBy("wallet", "userid", userid)) sum = sum.add(w.getBigDecimal("funds"));
        return sum;
    }

    static int coins(Call call) {
        int sum = 0;
        for (JSONObject c : call.store.findBy("coins", "userid", call.userid())) sum += c.getIntValue("num");
        return sum;
    }

    /** Total, and this month's income and spending, of one collection of signed amounts. */
    static JSONObject census(Call call, String collection, String field) {
        BigDecimal total = BigDecimal.ZERO, in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        for (JSONObject r : call.store.findBy(collection, "userid", call.userid())) {
            BigDecimal v = r.getBigDecimal(field);
            total = total.add(v);
            if (time(r.getLongValue("time")).startsWith(month)) {
                if (v.signum() > 0) in = in.add(v);
                else out = out.add(v.negate());
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("total", total.toPlainString());
        data.put("monthin", in.toPlainString());
        data.put("monthout", out.toPlainString());
        return data;
    }

    /** Records newest first, "get" = income, "out" = spending; paged by maxid (the last id shown). */
    static JSONObject detail(Call call, String collection, String field, String titleField) {
        String type = call.param("type", "get");
        long maxid = Long.parseLong(call.param("maxid", "0").isEmpty() ? "0" : call.param("maxid", "0"));
        List<JSONObject> rows = new ArrayList<>(call.store.findBy(collection, "userid", call.userid()));
        Collections.reverse(rows);
        JSONArray lists = new JSONArray();
        String last = call.param("maxid", "0");
        for (JSONObject r : rows) {
            BigDecimal v = r.getBigDecimal(field);
            if ((type.equals("out")) != (v.signum() < 0)) continue;
            if (maxid > 0 && r.getLongValue("id") >= maxid) continue;
            if (lists.size() == 10) break;
            JSONObject o = new JSONObject(true);
            o.put(titleField, r.getString(titleField));
            o.put(field, (v.signum() > 0 ? "+" : "") + v.toPlainString());
            o.put("createtime", time(r.getLongValue("time")));
            if (!titleField.equals("title")) o.put("title", r.getString(titleField));
            lists.add(o);
            last = r.getString("id");
        }
        JSONObject data = new JSONObject(true);
        data.put("lists", lists);
        data.put("maxid", last);
        return data;
    }

    // ---- tasks and daily check-in --------------------------------------------------------------

    private void registerTasks(Router r) {
        // Opening the task page checks the user in once a day; the day's coins go to the coin records
        // and "popdown" ({type, content}) makes the page show them.
        r.post("TaskManage/init", call -> {
            String today = day(0);
            String popdown = "";
            if (call.store.find("checkins", c -> call.userid().equals(c.getString("userid")) && today.equals(c.getString("day"))).isEmpty()) {
                int streak = streak(call, call.userid()) + 1;
                int coins = CHECKIN_COINS[(streak - 1) % CHECKIN_COINS.length];
                call.store.insert("checkins", call.userid(), json("day", today).fluentPut("streak", streak));
                call.store.insert("coins", call.userid(), json("num", String.valueOf(coins)).fluentPut("name", "每日签到"));
                popdown = json("type", "smb").fluentPut("content", String.valueOf(coins)).toJSONString();
            }
            int streak = streak(call, call.userid());
            JSONObject data = new JSONObject(true);
            JSONArray calendar = new JSONArray();
            for (int i = 0; i < 7; i++) {
                JSONObject d = new JSONObject(true);
                d.put("title", "第" + (i + 1) + "天");
                d.put("coin", String.valueOf(CHECKIN_COINS[i]));
                d.put("goods", i < streak ? "done" : "");
                d.put("url", "");
                calendar.add(d);
            }
            data.put("calendar", calendar);
            data.put("isfinish", "Y");
            data.put("lists", tasks(call));
            JSONArray product = new JSONArray(), seckill = new JSONArray();
            for (String[] p : PRODUCTS) (p[3].equals("0") ? product : seckill).add(productJson(call, p));
            data.put("product", product);
            data.put("seckill", seckill);
            data.put("smb", String.valueOf(coins(call)));
            data.put("reward", "\u00a5" + wallet(call).toPlainString());
            data.put("rewardinfo", "连续签到" + streak + "天");
            data.put("isvip", isVip(call) ? "1" : "0");
            data.put("openviptips", "开通会员，签到奖励翻倍");
            data.put("nowfinish", String.valueOf(streak));
            data.put("nextfinish", "7");
            data.put("popdown", popdown);
            JSONObject user = new JSONObject(true);
            user.put("headpic", call.user().getString("headpic"));
            user.put("othername", call.user().getString("othername") == null ? call.user().getString("phone") : call.user().getString("othername"));
            user.put("tips", "今日已签到");
            user.put("wallet", wallet(call).toPlainString());
            data.put("userinfo", user);
            return Reply.ok(data);
        });
        r.post("Index/taskStage", call -> Reply.ok(stages(call, call.userid())));
        r.post("Index/receiveTaskStage", call -> {
            String refused = claimStage(call, call.userid(), call.param("count"));
            return refused == null ? Reply.ok("领取成功", "") : Reply.fail(440, refused);
        });
        // The stage pages (the gift page is one stage's, by its num): the user's stages, a claim link
        // for each that can be claimed (back to the page with "count", claimed as Index/receiveTaskStage does).
        r.open("Index/taskStageHtml", call -> stagePage(call, "领取礼包"));
        r.open("Index/taskDescHtml", call -> Reply.raw(200, "<html><body><h1>任务说明</h1></body></html>"));
        r.open("Index/taskRewardH5", call -> stagePage(call, "任务奖励"));
        r.open("TaskReward/taskStage", call -> stagePage(call, "阶段奖励"));
        // The check-in page: the streak's days with their coins, those checked in marked.
        r.open("active/checkin", call -> {
            int streak = streak(call, call.param("userid", ""));
            StringBuilder rows = new StringBuilder();
            for (int i = 0; i < CHECKIN_COINS.length; i++) {
                rows.append("<tr><td>第").append(i + 1).append("天</td><td>").append(CHECKIN_COINS[i]).append("睡眠币</td><td>")
                        .append(i < streak ? "已签到" : "未签到").append("</td></tr>");
            }
            return Reply.raw(200, "<html><head><meta charset=\"utf-8\"><title>签到</title></head><body><h1>签到</h1><p>已连续签到"
                    + streak + "天</p><table>" + rows + "</table></body></html>");
        });
    }

    /** Claims the user's stage of this count: null when claimed (its coins credited), else why not. */
    static String claimStage(Call call, String userid, String count) {
        for (Object o : stages(call, userid).getJSONArray("lists")) {
            JSONObject st = (JSONObject) o;
            if (!st.getString("count").equals(count)) continue;
            if (!"0".equals(st.getString("status"))) return "不可领取该奖励";
            call.store.insert("stage_claims", userid, json("count", st.getIntValue("count")));
            call.store.insert("coins", userid, json("num", st.getString("num")).fluentPut("name", "阶段奖励"));
            return null;
        }
        return "奖励不存在";
    }

    /** A stage page of the user the page is for ("userid"; "num" keeps the stages of that reward; "count" claims one first). */
    static Reply stagePage(Call call, String heading) {
        String userid = call.param("userid", "");
        String num = call.param("num");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(heading).append("</title></head><body><h1>")
                .append(heading).append("</h1>");
        if (call.store.first("users", "userid", userid) == null) return Reply.raw(200, html.append("<p>请先登录</p></body></html>").toString());
        if (call.param("count") != null) {
            String refused = claimStage(call, userid, call.param("count"));
            html.append("<p>").append(refused == null ? "领取成功" : refused).append("</p>");
        }
        JSONObject stages = stages(call, userid);
        html.append("<p>已完成任务").append(stages.getString("finish")).append("个</p><table>");
        for (Object o : stages.getJSONArray("lists")) {
            JSONObject st = (JSONObject) o;
            if (num != null && !num.equals(st.getString("num"))) continue;
            String status = st.getString("status");
            html.append("<tr><td>").append(st.getString("title")).append("</td><td>").append(st.getString("subtitle")).append("</td><td>")
                    .append(status.equals("2") ? "已领取" : status.equals("1") ? "未达成" : "<a href=\"?userid=" + userid
                            + (num == null ? "" : "&amp;num=" + num) + "&amp;count=" + st.getString("count") + "\">领取</a>")
                    .append("</td></tr>");
        }
        return Reply.raw(200, html.append("</table></body></html>").toString());
    }

    /** The task list (type codes as the app's TaskItemClickListener knows them); each open until done. */
    static JSONArray tasks(Call call) {
        JSONArray out = new JSONArray();
        String[][] defs = {{"0002", "完善个人资料", "20"}, {"0013", "记录用药日记", "10"}, {"0014", "学习 CBT-I 课程", "10"},
                {"0005", "浏览社区", "5"}, {"0006", "查看文章", "5"}};
        // done: the basic info complete (once); today: a dose marked, a course lesson played, a topic
        // posted, liked or commented, a sleep-class video or article seen
        boolean[] done = {"Y".equals(AccountRoutes.baseInfo(call).getString("basicstatus")),
                !call.store.find("medicine_marks", m -> call.userid().equals(m.getString("userid"))
                        && day(0).equals(m.getString("date")) && !"0".equals(m.getString("status"))).isEmpty(),
                !call.store.find("video_views", v -> call.userid().equals(v.getString("userid"))
                        && VideoRoutes.lesson(v.getString("videoid")) != null && time(v.getLongValue("time")).startsWith(day(0))).isEmpty(),
                today(call, "trends") || today(call, "trend_likes") || today(call, "trend_comments"),
                !call.store.find("video_views", v -> call.userid().equals(v.getString("userid"))
                        && VideoRoutes.lesson(v.getString("videoid")) == null && time(v.getLongValue("time")).startsWith(day(0))).isEmpty()};
        for (int i = 0; i < defs.length; i++) {
            String[] t = defs[i];
            JSONObject o = new JSONObject(true);
            o.put("type", t[0]);
            o.put("title", t[1]);
            o.put("content", "");
            o.put("icon", call.base + "/files/none");
            o.put("isclick", "Y");
            o.put("status", done[i] ? "Y" : "N");
            String key = i == 0 ? t[0] : t[0] + day(0); // its reward, credited once when it is done
            if (done[i] && call.store.find("coins", c -> call.userid().equals(c.getString("userid")) && key.equals(c.getString("task"))).isEmpty()) {
                call.store.insert("coins", call.userid(), json("num", t[2]).fluentPut("name", t[1]).fluentPut("task", key));
            }
            o.put("extra", "{}");
            JSONArray reward = new JSONArray();
            reward.add(json("num", t[2]).fluentPut("type", "smb"));
            o.put("reward", reward);
            out.add(o);
        }
        return out;
    }

    static boolean today(Call call, String collection) {
        return !call.store.find(collection, x -> call.userid().equals(x.getString("userid")) && time(x.getLongValue("time")).startsWith(day(0))).isEmpty();
    }

    /** The stage rewards (MissionInfoActivity): tasks done in all, coins; claimed ones in "stage_claims". */
    static JSONObject stages(Call call, String userid) {
        int finish = call.store.find("coins", c -> userid.equals(c.getString("userid")) && c.getString("task") != null).size();
        JSONArray lists = new JSONArray();
        JSONObject data = new JSONObject(true);
        for (int[] st : new int[][]{{1, 10}, {3, 30}, {5, 50}, {10, 100}}) {
            boolean claimed = call.store.find("stage_claims", c -> userid.equals(c.getString("userid")) && c.getIntValue("count") == st[0]).size() > 0;
            JSONObject o = json("count", String.valueOf(st[0])).fluentPut("num", String.valueOf(st[1])).fluentPut("type", "smb");
            o.put("title", "完成" + st[0] + "个任务");
            o.put("subtitle", st[1] + "睡眠币");
            o.put("pic", call.base + "/files/none");
            o.put("show", true);
            o.put("status", claimed ? "2" : finish >= st[0] ? "0" : "1");
            lists.add(o);
            if (finish < st[0] && !data.containsKey("nextstage")) {
                data.put("nextstage", String.valueOf(st[0]));
                data.put("nextreward", json("type", st[1] + "睡眠币"));
            }
        }
        data.put("finish", String.valueOf(finish));
        data.put("lists", lists);
        return data;
    }

    /** Days in a row, up to today, the user has checked in. */
    static int streak(Call call, String userid) {
        int n = 0;
        for (int back = 0; ; back++) {
            String d = day(-back);
            boolean has = !call.store.find("checkins", c -> userid.equals(c.getString("userid")) && d.equals(c.getString("day"))).isEmpty();
            if (!has) {
                if (back == 0) continue;
                return n;
            }
            n++;
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    static JSONObject parse(String text) {
        try {
            JSONObject o = text == null ? null : JSON.parseObject(text);
            return o == null ? new JSONObject() : o;
        } catch (RuntimeException e) {
            return new JSONObject();
        }
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}

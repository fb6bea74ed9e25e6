// Stand-in for the app's backend server (see backend.BackendServer): the routes of the start.
package backend.routes;

import static backend.Util.*;

import backend.Reply;
import backend.Router;
import backend.Routes;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/** The start: the guest session per device, the splash advert (served times in "advert_views"), the stats reports. */
public class StartRoutes implements Routes {

    /** The stats service's reports (services/app/...), stored in "stats" with their kind. */
    static final String[] STATS = {"pageBegin", "pageEnd", "event", "appStart", "appExit", "appHide", "appActive"};

    @Override
    public void register(Router r) {
        // Guest session bound to the device: the same device gets the same guest back.
        r.open("Loading/index", call -> {
            String deviceid = call.param("deviceid");
            if (deviceid == null || deviceid.isEmpty()) {
                return Reply.fail(440, "deviceid missing");
            }
            List<JSONObject> guests = call.store.find("users",
                    u -> deviceid.equals(u.getString("deviceid")) && "N".equals(u.getString("islogin")));
            JSONObject user;
            if (guests.isEmpty()) {
                user = new JSONObject();
                String userid = call.store.newId();
                user.put("id", userid);
                user.put("userid", userid);
                user.put("utoken", token());
                user.put("rongkey", "u" + userid);
                user.put("rongtoken", AccountRoutes.rongToken(user.getString("rongkey")));
                user.put("islogin", "N");
                user.put("deviceid", deviceid);
                call.store.insert("users", null, user);
            } else {
                user = guests.get(0);
            }
            for (String f : new String[]{"appversion", "systemversion", "devicemodel", "systemtype"}) {
                user.put(f, call.param(f));
            }
            JSONObject data = new JSONObject(true);
            for (String f : new String[]{"userid", "utoken", "rongkey", "rongtoken", "islogin"}) {
                data.put(f, user.getString(f));
            }
            return Reply.ok(data);
        });

        // The newest stored advert (ShellRoutes seeds one), shown to a user at most once within
        // ShellRoutes.ACTIVE_SECONDS (served times in "advert_views"); "N" otherwise: the splash goes on without one.
        r.post("Loading/leadAdvert", call -> {
            ShellRoutes.seed(call.store);
            List<JSONObject> adverts = call.store.all("adverts");
            JSONObject a = adverts.isEmpty() ? null : adverts.get(adverts.size() - 1);
            long since = System.currentTimeMillis() / 1000 - ShellRoutes.ACTIVE_SECONDS;
            boolean show = a != null && call.store.find("advert_views", v -> call.userid().equals(v.getString("userid"))
                    && a.getString("id").equals(v.getString("advertid")) && v.getLongValue("time") > since).isEmpty();
            JSONObject data = new JSONObject(true);
            data.put("hasadv", show ? "Y" : "N");
            if (show) {
                call.store.insert("advert_views", call.userid(), json("advertid", a.getString("id")));
                JSONObject advert = new JSONObject(true);
                for (String f : new String[]{"activeid", "title", "sharedata"}) {
                    advert.put(f, a.getString(f));
                }
                advert.put("imgurl", call.base + a.getString("imgurl"));
                data.put("advert", advert);
            }
            data.put("leader", new JSONArray());
            return Reply.ok(data);
        });

        for (String kind : STATS) {
            r.raw("services/app/" + kind, call -> {
                JSONObject report = call.body().startsWith("{") ? JSON.parseObject(call.body()) : new JSONObject();
                report.put("kind", kind);
                call.store.insert("stats", report.getString("accountid"), report);
                return Reply.ok(null);
            });
        }
    }
}

/*
 * Exposes methods that JavaScript in a WebView page can call, and turns page actions into Android
 * navigation, payments, login prompts and EventBus messages. The payment, purchase and quick-ask
 * methods read the login flag from App.getUserData() and send the user to LoginUtil.login unless
 * it equals "Y". Navigation methods map a string code to an Intent and start it with the stored
 * context. Other actions post EventBusModel events for whichever screen subscribes, or call the
 * optional MyJsListener set through setMyJsListener.
 */
package com.talveno.cbti.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.MVP.activity.ArticleListNewActivity;
import com.talveno.cbti.MVP.activity.EvaluateNewActivity;
import com.talveno.cbti.MVP.activity.EvaluateReportActivity;
import com.talveno.cbti.MVP.activity.FastAskActivity;
import com.talveno.cbti.MVP.activity.MedicalRevisitDoctorActivity;
import com.talveno.cbti.MVP.activity.RechargeWebViewActivity;
import com.talveno.cbti.MVP.activity.RecordMedicineActivity;
import com.talveno.cbti.MVP.activity.SleepReport4Activity;
import com.talveno.cbti.MVP.activity.TaskActivity;
import com.talveno.cbti.MVP.activity.TrainVideoListActivity;
import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.activity.BuyMusicActivity;
import com.talveno.cbti.activity.BuyVideoActivity;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.ChallengeInfosActivity;
import com.talveno.cbti.activity.CommunitySendActivity;
import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.activity.MarketProductInfoActivity;
import com.talveno.cbti.activity.MyBaseInfoActivity;
import com.talveno.cbti.activity.MyCouponsListActivity;
import com.talveno.cbti.activity.MySleepCoinActivity;
import com.talveno.cbti.activity.OneWebViewActivity;
import com.talveno.cbti.activity.PaymentActivity;
import com.talveno.cbti.activity.SMBProductActivity;
import com.talveno.cbti.activity.TrainVideoActivity;
import com.talveno.cbti.chat.RongYunUtil;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.packagelv.activity.JumpActivity;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.utils.db.EvaluateUtil;
import com.talveno.cbti.utils.http.Callback;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.utils.payUtils.Alipay;
import com.talveno.cbti.utils.payUtils.WeiXinPay;

import com.yanzhenjie.nohttp.rest.Response;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class AndroidInterface {
    /**
     * Context used to build and start every Intent in this class. Only h5pay and h5redirect add
     * FLAG_ACTIVITY_NEW_TASK; the other launches start without it.
     */
    Context context;
    private static final String TAG = "AndroidInterface";

    /**
     * Optional; it stays null until setMyJsListener is called, and commendshare checks for that.
     */
    private MyJsListener myJsListener;

    public void setMyJsListener(MyJsListener myJsListener) {
        this.myJsListener = myJsListener;
    }

    public AndroidInterface(Context context) {
        this.context = context;
    }

    /**
     * 支付
     */
    @JavascriptInterface
    public void h5pay(String money, String paysource, String paymethod, String otherid, String dotherid, String producttypeOne) {
        // Opens PaymentActivity with all six page arguments packed into a PaymentData tagged
        // "buyactivity", but only when the login flag is exactly "Y". Any other value, including
        // null, goes to login with code "34" instead.
        if ("Y".equals(App.getUserData().getIslogin())) {
            Intent intent = new Intent(context, PaymentActivity.class);
            PaymentData paymentData = new PaymentData("buyactivity", money, paysource, paymethod, otherid, dotherid, producttypeOne);
            intent.putExtra("paymentData", paymentData);
            // NEW_TASK lets the launch succeed even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            LoginUtil.login(context, "34", false);
        }
    }

    /**
     * Forwards the page's share click to MyJsListener; nothing happens when no listener is set.
     */
    @JavascriptInterface
    public void commendshare() {
        if (myJsListener != null) {
            myJsListener.onShareClick();
        }
    }

    /**
     * 页面跳转
     */
    @JavascriptInterface
    public void h5redirect(String code, String name, String id) {
        // Codes that match no case leave this null, so nothing is started for them.
        Intent intent = null;
        // The meaning of name and id depends on the code. For push100 name is the URL and id the
        // title, for push113 name is the activity id and id the title, and for push125 and push129
        // name is a JSON string read one field at a time with JsonUtils.getSinglePara. A null code
        // throws NullPointerException from the String switch.
        switch (code) {
            case "push100":
                intent = new Intent(context, OneWebViewActivity.class);
                intent.putExtra("url", name);
                intent.putExtra("title", id);
                break;
            //我的学币页面
            case "push101":
                intent = new Intent(context, MySleepCoinActivity.class);
                break;
            //我的优惠券页面
            case "push102":
                intent = new Intent(context, MyCouponsListActivity.class);
                break;
            case "push103":
                intent = new Intent(context, EvaluateNewActivity.class);
                intent.putExtra("evaids", name);
                break;
            //开通会员页面
            case "push104":
                intent = new Intent(context, BuyVipActivity.class);
                break;
            //首页记录页面
            case "push105":
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("notification_record", "1");
                break;
            //疗程训练列表页面
            case "push106":
                intent = new Intent(context, TrainVideoListActivity.class);
                break;
            //添加用药页面
            case "push107":
                intent = new Intent(context, RecordMedicineActivity.class);
                break;
            //首页
            case "push108":
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("goto_hospitalize", "1");
                break;
            // push108, push109 and push110 all open MainActivity with goto_hospitalize set to "1".
            case "push109":
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("goto_hospitalize", "1");
                break;
            case "push110":
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("goto_hospitalize", "1");
                break;
            // 优选商城
            case "push111":
                intent = new Intent(context, SMBProductActivity.class);
                break;
            // 评估总结
            case "push112":
                intent = new Intent(context, SleepReport4Activity.class);
                break;
            //教育活动详情
            case "push113":
                intent = new Intent(context, ActivityInfoActivity.class);
                intent.putExtra("key", "0");
                intent.putExtra("id", name);
                intent.putExtra("title", id);
                break;
            //挑战详情
            case "push114":
                intent = new Intent(context, ChallengeInfosActivity.class);
                intent.putExtra("challengeid", name);
                break;
            // 铁粉任务
            case "push115":
                intent = new Intent(context, TaskActivity.class);
                break;
            //教育视频详情
            case "push116":
                intent = new Intent(context, VideoDetailActivity.class);
                intent.putExtra("page", "sleepclass");
                intent.putExtra("key", "0");
                intent.putExtra("videoid", name);
                break;
            //充值返现页面
            case "push117":
                intent = new Intent(context, RechargeWebViewActivity.class);
                intent.putExtra("title", "充值返现");
                // The page URL takes the current user id as a query parameter, read at the moment
                // of the call.
                intent.putExtra("url", "https://app-backend.example/v3/patient/VipPrivilege/wallet?userid=" + App.getUserData().getUserid());
                break;
            //音乐列表页面
            case "push124":
                intent = new Intent(context, MusicNew2Activity.class);
                break;
            case "push125":
                intent = new Intent(context, TrainVideoActivity.class);
                // All four extras come from fields of the JSON passed in name; the id argument is
                // not used for this code.
                intent.putExtra("stagesname", JsonUtils.getSinglePara(name, "stagesname"));
                intent.putExtra("nowclass", JsonUtils.getSinglePara(name, "nowclass"));
                intent.putExtra("tcode", JsonUtils.getSinglePara(name, "tcode"));
                intent.putExtra("open", JsonUtils.getSinglePara(name, "open"));
                break;
            //复诊挂号
            case "push126":
                intent = new Intent(context, MedicalRevisitDoctorActivity.class);
                break;
            case "push127":
                //医生详情
                intent = new Intent(context, DoctorInfoActivity.class);
                intent.putExtra("doctorid", name);
                break;
            case "push128":
                //商品详情
                intent = new Intent(context, MarketProductInfoActivity.class);
                intent.putExtra("productid", name);
                break;
            case "push129":// "自助测评"
                String iseva = JsonUtils.getSinglePara(name, "iseva");
                // Only an iseva of exactly "N" opens a new evaluation with the JSON's evaids. Any
                // other value opens the evaluation report for the JSON's time.
                if ("N".equals(iseva)) {
                    String evaids = JsonUtils.getSinglePara(name, "evaids");
                    intent = new Intent(context, EvaluateNewActivity.class);
                    intent.putExtra("evaids", evaids);
                } else {
                    String time = JsonUtils.getSinglePara(name, "time");
                    intent = new Intent(context, EvaluateReportActivity.class);
                    intent.putExtra("time", time);
                }
                break;
            case "push130":// "在线客服"
                // Starts the customer-service chat directly and returns, which skips the shared
                // start below. The target key comes from UserSPUtil storage, not from the page.
                RongYunUtil.startPrivateChat(context, UserSPUtil.getString("kf_rongkey"));
                return;
            default:
                break;
        }
        // Shared launch for every code that built an Intent; the flag allows starting from a
        // non-Activity context.
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    @JavascriptInterface
    public void yuyue() {
        // Tells subscribers that an appointment succeeded inside the page; the payload string is
        // empty.
        EventBus.getDefault().post(new EventBusModel("h5yuyueSuccess", ""));
    }


    /**
     * 禁止返回键
     */
    @JavascriptInterface
    public void prohibit(String flag) {
        // Only "1" disables the back key. Every other value posts the enable event, and a null
        // flag throws NullPointerException.
        if (flag.equals("1")) {
            //禁止
            EventBus.getDefault().post(new EventBusModel("h5DisabledBack", ""));
        } else {
            EventBus.getDefault().post(new EventBusModel("h5EnableBack", ""));
        }
    }


    @JavascriptInterface
    public void payWaySelect(String code, String values) {
        // values goes unchanged to the chosen payment helper, and codes other than alipay and
        // wxpay do nothing. A user who is not logged in is sent to login with code "34" whatever
        // the code is.
        if ("Y".equals(App.getUserData().getIslogin())) {
            switch (code) {
                case "alipay":
                    new Alipay(context).aliPay(values);
                    break;
                case "wxpay":
                    new WeiXinPay(context).WeixinPay(values);
                    break;
            }
        } else {
            LoginUtil.login(context, "34", false);
        }
    }


    /**
     * 跳转登录页面
     */
    @JavascriptInterface
    public void h5login(String code) {
        // Unlike the other login prompts, the login code here comes straight from the page.
        LoginUtil.login(context, code, false);
    }


    /**
     * 铁粉任务
     */
    @JavascriptInterface
    public void h5task(String code, String jobject) {
        // Stays null for codes with no case and for the direct-evaluation branch of "0001", so
        // nothing is started for those.
        Intent intent = null;
        switch (code) {
            case "0001":
                String isevaluate = JsonUtils.getSinglePara(jobject, "isevaluate");
                String ids = JsonUtils.getSinglePara(jobject, "ids");
                // An isevaluate of "1" starts the evaluation through EvaluateUtil with the JSON's
                // ids and leaves intent null. Other values open EvaluateReportActivity with no
                // extras.
                if (isevaluate.equals("1")) {
                    EvaluateUtil.startEvaluate(context, ids, null);
                } else {
                    intent = new Intent(context, EvaluateReportActivity.class);
                }
                break;
            case "0002":
                intent = new Intent(context, MyBaseInfoActivity.class);
                break;
            case "0004":
                intent = new Intent(context, CommunitySendActivity.class);
                break;
            case "0005":
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("mission_topic", "goto_topic");
                break;
            // "0006" and "0007" open the same article list with an empty name.
            case "0006":
                intent = new Intent(context, ArticleListNewActivity.class);
                intent.putExtra("name", "");
                break;
            case "0007":
                intent = new Intent(context, ArticleListNewActivity.class);
                intent.putExtra("name", "");
                break;
            // "0010" and "0011" share this branch. The JSON's major_type and did are packed into a
            // BuyMusicModel and passed with key 1.
            case "0010":
            case "0011":
                String major_type = JsonUtils.getSinglePara(jobject, "major_type");
                String did = JsonUtils.getSinglePara(jobject, "did");
                intent = new Intent(context, MusicNew2Activity.class);
                BuyMusicModel buyMusicModel = new BuyMusicModel();
                buyMusicModel.major_type = major_type;
                buyMusicModel.did = did;
                intent.putExtra("key", 1);
                intent.putExtra("model", buyMusicModel);
                break;
            case "0013":
                intent = new Intent(context, RecordMedicineActivity.class);
                break;
            case "0014":
                intent = new Intent(context, TrainVideoListActivity.class);
                break;
            case "0016":
                intent = new Intent(context, MyBaseInfoActivity.class);
                break;
            default:
                break;
        }
        // Started without FLAG_ACTIVITY_NEW_TASK, unlike the h5redirect launches.
        if (null != intent) {
            context.startActivity(intent);
        }
    }

    /**
     * 跳转购买页面
     */
    @JavascriptInterface
    public void h5gobuy(String classCode) {
        Intent intent = null;
        String islogin = App.getUserData().getIslogin();
        // A non-empty classCode selects VIDEOA (music purchase with majortype "A") or TRAIN (video
        // purchase), and other codes do nothing. An empty or null classCode falls back to the
        // video purchase screen. Either way a user who is not logged in goes to login with code
        // "34".
        if (!TextUtils.isEmpty(classCode)) {
            if ("Y".equals(islogin)) {
                switch (classCode) {
                    case "VIDEOA":
                        intent = new Intent(context, BuyMusicActivity.class);
                        intent.putExtra("majortype", "A");
                        intent.putExtra("key", 1);
                        // Each case starts its own Intent, so no shared launch step follows the
                        // switch.
                        context.startActivity(intent);
                        break;
                    case "TRAIN":
                        intent = new Intent(context, BuyVideoActivity.class);
                        context.startActivity(intent);
                        break;
                }
            } else {
                LoginUtil.login(context, "34", false);
            }
        } else {
            if ("Y".equals(islogin)) {
                intent = new Intent(context, BuyVideoActivity.class);
                context.startActivity(intent);
            } else {
                LoginUtil.login(context, "34", false);
            }

        }
    }

    /**
     * 快速提问
     */
    @JavascriptInterface
    public void quickCallApp(Object obj) {
        // obj is ignored. Users who are not logged in are sent to login with code "3", not the
        // "34" used by the payment methods.
        String islogin = App.getUserData().getIslogin();
        if ("Y".equals(islogin)) {
            Intent intent = new Intent(context, FastAskActivity.class);
            context.startActivity(intent);
            return;
        }
        LoginUtil.login(context, "3", false);
    }

    /**
     * 打开首页并跳转就医
     */
    @JavascriptInterface
    public void expertService(Object obj) {
        // The launch and the event post are separate steps; the event is posted as soon as
        // startActivity returns. obj is unused.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        EventBus.getDefault().post(new EventBusModel("goto_hospitalize", null));

    }


    /**
     * 跳至开始评估
     */
    @JavascriptInterface
    public void starSmEvaluating(Object obj) {
        // Posts only the start event; obj is unused.
        EventBus.getDefault().post(new EventBusModel("evaluate_start", null));
    }

    /**
     * 结束评估
     */
    @JavascriptInterface
    public void endSmEvaluating(Object obj) {
        // Counterpart of starSmEvaluating; it posts the end event, and obj is unused.
        EventBus.getDefault().post(new EventBusModel("evaluate_end", null));
    }


    /**
     * 点击在线客服
     */
    @JavascriptInterface
    public void clickOnlineService(Object obj) {
        // Opens the chat through JumpActivity with the stored customer-service key as targetId,
        // whereas push130 in h5redirect calls RongYunUtil directly.
        Intent intent = new Intent();
        intent.putExtra("targetId", UserSPUtil.getString("kf_rongkey"));
        intent.putExtra("title", "在线客服");
        intent.setClass(context, JumpActivity.class);
        context.startActivity(intent);
    }

    /**
     * 拨打客服电话
     */
    @JavascriptInterface
    public void clickCall(Object obj) {
        // The number is fetched from the server each time rather than cached; see
        // fetchCustomServicePhoneNumber.
        fetchCustomServicePhoneNumber();
    }

    /**
     * Requests the customer-service number with an empty parameter map. Only onSucceed acts, and
     * the start, failure and finish callbacks do nothing, so a failed request gives the user no
     * feedback.
     */
    private void fetchCustomServicePhoneNumber() {
        HttpUtils httpUtils = new HttpUtils(context);
        HashMap<String, String> map = new HashMap<>();
        httpUtils.request("https://app-backend.example/v3/patient/Personal/commonProblemKefu", map, new Callback<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(String result, String code, String data) {
                // ACTION_DIAL only opens the dialer with data filled in as the number. It does not
                // place the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data));
                context.startActivity(intent);
            }

            @Override
            public void onFailed(int type, Response response) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }


    /**
     * Implemented by the host screen to handle the page's share button; it is delivered through
     * commendshare.
     */
    public interface MyJsListener {
        void onShareClick();
    }
}

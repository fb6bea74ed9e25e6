/*
 * Shows a payment choice screen for an order that another screen describes in a PaymentData extra.
 * initView reads that extra and asks the server for a quote. The user then picks wallet, WeChat
 * Pay or Alipay through onViewClicked and selectPayWay, and each pick refetches the quote through
 * setCouponEnabled. Confirm sends orderData and payWay to the pay endpoint. EventBus events then
 * close the screen: on_payment_successed either refreshes after a wallet top-up or goes to
 * navigateAfterPayment, which tells other screens by payType and opens the next one. paymentData,
 * payWay and walletRechargeOpened are the state these steps share.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.PhoneOrderDescActivity;
import com.talveno.cbti.MVP.activity.RechargeWebViewActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.OrderData;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.packagelv.activity.JumpActivity;
import com.talveno.cbti.utils.http.HttpUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends BaseActivity {
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_real_price)
    TextView tv_real_price;
    @BindView(R.id.tv_yh_money)
    TextView tv_yh_money;
    @BindView(R.id.ll_yhq)
    LinearLayout ll_yhq;
    @BindView(R.id.tv_yhq_name)
    TextView tv_yhq_name;
    @BindView(R.id.tv_yhq_content)
    TextView tv_yhq_content;
    @BindView(R.id.iv_yhq_icon)
    ImageView iv_yhq_icon;
    @BindView(R.id.ll_wallet)
    LinearLayout ll_wallet;
    @BindView(R.id.line_below_wallet)
    View viewLine;
    @BindView(R.id.tv_wallet_remain)
    TextView tv_wallet_remain;
    @BindView(R.id.tv_wallet_enough)
    ImageView tv_wallet_enough;
    @BindView(R.id.iv_wechat)
    ImageView iv_wechat;
    @BindView(R.id.iv_alipay)
    ImageView iv_alipay;
    @BindView(R.id.iv_wallet_icon)
    ImageView iv_wallet_icon;
    @BindView(R.id.iv_wallet)
    ImageView iv_wallet;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout ll_wechat_pay;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.tv_confirm_pay)
    TextView tv_confirm_pay;
    String pendingOrderNo;
    /**
     * Starts as "free" and changes only through selectPayWay, to "wallet", "wxpay" or "alipay". It
     * is sent as the payway parameter on confirm.
     */
    String payWay = "free";
    /**
     * Taken from the "currentitem" extra, defaulting to 0. It travels as the payload of the
     * finish_buy_activity, buy_music_finish, buy_vip_activity and update_Evaluated events.
     */
    private int currentItem;
    /**
     * Required intent extra. initView dereferences it straight away, and its coupon id changes
     * when a coupon is picked or the wallet is chosen.
     */
    private PaymentData paymentData;
    /**
     * Sent unchanged as the orderdata parameter when the user confirms.
     */
    String orderData;
    /**
     * Copied from paymentData and used as the switch key in navigateAfterPayment. A null value
     * would make that switch throw NullPointerException.
     */
    private String payType;
    /**
     * Read from the "type" extra and forwarded only to NowCallWaitActivity.
     */
    private String entryType;
    /**
     * While false, tapping the wallet row opens the top-up page instead of selecting wallet
     * payment.
     */
    boolean walletEnough = false;
    /**
     * Passed on as "busid", or as "targetId" for tw_ask, to the screen opened after payment.
     */
    String busId;
    /**
     * Set when the top-up page opens, and cleared by a success event or by
     * WalletInMoneyActivity_finish. It decides whether a success event means a top-up or a
     * payment.
     */
    private boolean walletRechargeOpened = false;//标记钱包充值页面是否已打开
    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_payment;
    }

    /**
     * Nothing loads here; the quote request starts at the end of initView, once paymentData has
     * been read.
     */
    @Override
    protected void initHttpData() {
    }

    @Override
    protected void initView() {
        setMyTitle("选择支付方式");
        // If the "paymentData" extra is missing, the next line throws NullPointerException.
        paymentData = getIntent().getParcelableExtra("paymentData");
        System.out.println("--amount:" + paymentData.getAmount() + "--favour:" + paymentData.getFavour()+ "--buytype1:" + paymentData.getBuytype1()+ "--buytype2:" + paymentData.getBuytype2()+ "--couponid:" + paymentData.getCouponid()+ "--extra:" + paymentData.getExtra());
        payType = paymentData.getPayType();
        entryType = getIntent().getStringExtra("type");
        currentItem = getIntent().getIntExtra("currentitem",0);
        // Confirm stays disabled until selectPayWay runs, so it cannot submit the starting "free"
        // payWay.
        tv_confirm_pay.setEnabled(false);
        requestPaymentInfo();
    }

    final void navigateAfterPayment() {
        // Each case posts its events and then calls removeActivity. A String switch calls hashCode
        // on payType, so payType must not be null.
        switch (payType) {
            //根据支付类型通知相关界面并关闭支付界面
            case "buything":
                // buything is the only case that opens the order list, MyOrderActivity, before
                // closing.
                EventBus.getDefault().post(new EventBusModel("finish_buy_thing", ""));
                startActivity(MyOrderActivity.class);
                removeActivity(PaymentActivity.this);
                break;
            case "buytvideo":
                EventBus.getDefault().post(new EventBusModel("update_Evaluated", ""));
                removeActivity(PaymentActivity.this);
                break;
            case "buycomment":
                EventBus.getDefault().post(new EventBusModel("finish_login_community", ""));
                removeActivity(PaymentActivity.this);
                break;
            case "buyvideo":
                EventBus.getDefault().post(new EventBusModel("finish_buy_video", ""));
                removeActivity(PaymentActivity.this);
                break;
            case "buyactivity":
                EventBus.getDefault().post(new EventBusModel("finish_buy_activity", currentItem));
                removeActivity(PaymentActivity.this);
                break;
            case "buyprofessor":
                EventBus.getDefault().post(new EventBusModel("finish_buy_professor", ""));
                removeActivity(PaymentActivity.this);
                break;
            case "buymusic":
                EventBus.getDefault().post(new EventBusModel("buy_music_finish", currentItem));
                removeActivity(PaymentActivity.this);
                break;
            case "mainpay":
                EventBus.getDefault().post(new EventBusModel("removemainpay_dialog", ""));
                removeActivity(PaymentActivity.this);
                break;
            // kfb posts five refresh events in this order. Two of them carry currentItem and three
            // carry an empty payload.
            case "kfb":
                EventBus.getDefault().post(new EventBusModel("buy_vip_gift_activity", ""));
                EventBus.getDefault().post(new EventBusModel("buy_vip_activity", currentItem));
                EventBus.getDefault().post(new EventBusModel("my_service_refresh", ""));
                EventBus.getDefault().post(new EventBusModel("buy_music_finish", ""));
                EventBus.getDefault().post(new EventBusModel("update_Evaluated", currentItem));
                removeActivity(PaymentActivity.this);
                break;
            case "phone_ask":
                EventBus.getDefault().post(new EventBusModel("finish_ask", ""));
                // phone_ask and visit_ask differ only in the event they post and the detail screen
                // they open, and both pass busId as "busid".
                Intent intentpay = new Intent(PaymentActivity.this, PhoneOrderDescActivity.class);
                intentpay.putExtra("busid", busId);
                startActivity(intentpay);
                removeActivity(PaymentActivity.this);
                break;
            case "visit_ask":
                EventBus.getDefault().post(new EventBusModel("finish_faceTOface_call", ""));
                Intent intentPay = new Intent(PaymentActivity.this, VisitOrderDescActivity.class);
                intentPay.putExtra("busid", busId);
                startActivity(intentPay);
                removeActivity(PaymentActivity.this);
                break;
            case "now_call_ask":
                // Unlike the other cases, finish_now_call is posted after this screen is started
                // and removed.
                Intent intentPays = new Intent(PaymentActivity.this, NowCallWaitActivity.class);
                intentPays.putExtra("busid", busId);
                intentPays.putExtra("type", entryType);
                startActivity(intentPays);
                removeActivity(PaymentActivity.this);
                EventBus.getDefault().post(new EventBusModel("finish_now_call", ""));
                break;
            case "tw_ask":
                // The title falls back to "" if extra cannot be parsed or has no "doctorname" key.
                // getString throws JSONException in both cases, and the catch below swallows it.
                String doctorName = "";
                String s = paymentData.getExtra();
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    doctorName =jsonObject.getString("doctorname");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The chat screen gets busId as its target id and the doctor name as its title.
                Intent intentTw=new Intent();
                intentTw.setClass(PaymentActivity.this, JumpActivity.class);
                intentTw.putExtra("targetId",busId);
                intentTw.putExtra("title",doctorName);
                startActivity(intentTw);
                removeActivity(PaymentActivity.this);
                break;
            default:
                // An unknown payType just closes this screen without posting any event.
                removeActivity(PaymentActivity.this);
                break;
        }
    }
    /**
     * 请求支付方式信息
     */
    private void requestPaymentInfo() {
        // Builds a new HttpUtils on every call, because the quote is refetched on each pay-way,
        // coupon or top-up change.
        HttpUtils http= new HttpUtils(PaymentActivity.this);
        Map<String,Object> m = new HashMap<>();
        // replace removes every "元" in the amount, so "99.00元" is sent as "99.00".
        m.put("amount",paymentData.getAmount().replace("元",""));
        m.put("favour",paymentData.getFavour());
        m.put("buytype1",paymentData.getBuytype1());
        m.put("buytype2",paymentData.getBuytype2());
        // This is "0" after the wallet has been chosen, or the id from the last coupons_list
        // event.
        m.put("couponid",paymentData.getCouponid());
        m.put("extra",paymentData.getExtra());

        http.setFastParseJsonType(1, OrderData.class);
        // The response goes to PaymentInfoCallback, built with this activity.
        http.request("https://api.example/v3/patient/Vip/payment",m,new PaymentInfoCallback(PaymentActivity.this));
    }
    /**
     * All five rows share this handler. The binding class wires it up with a debouncing listener.
     */
    @OnClick({R.id.ll_wallet, R.id.ll_wechat_pay, R.id.ll_alipay, R.id.ll_yhq,R.id.tv_confirm_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wallet:
                //钱包余额不足时打开充值网页，否则选中钱包支付
                if (!walletEnough) {
                    Intent walletIntent = new Intent(PaymentActivity.this, RechargeWebViewActivity.class);
                    walletIntent.putExtra("title", "");
                    // The user id from App.getUserData() is appended to the top-up URL as userid.
                    walletIntent.putExtra("url", "https://api.example/v3/patient/VipPrivilege/wallet?userid=" + App.getUserData().getUserid());
                    // Raising the flag right after the page opens means the next
                    // on_payment_successed is treated as a top-up rather than a payment.
                    startActivity(walletIntent);
                    walletRechargeOpened = true;//新开一个充值界面， 标记下
                } else {
                    // The wallet can be selected only when walletEnough is true.
                    selectPayWay(true, false, false);
                }
                break;

            case R.id.ll_wechat_pay:
                // 选中微信支付
                selectPayWay(false, true, false);

                break;

            case R.id.ll_alipay:
                // 选中支付宝支付
                selectPayWay(false, false, true);
                break;

            case R.id.ll_yhq:
                //跳转到优惠卷选择界面
                Intent yhqIntent = new Intent(PaymentActivity.this, MyCouponsListActivity.class);
                yhqIntent.putExtra("bustype1",paymentData.getBuytype1());
                yhqIntent.putExtra("bustype2",paymentData.getBuytype2());
                startActivity(yhqIntent);
                break;

            // Sends whatever orderData and payWay hold when the button is tapped.
            case R.id.tv_confirm_pay:
                //将订单和选择好的支付方式提交给服务器
                submitPayment(orderData, payWay);
                break;
        }
    }
    //选择支付方式
    private void selectPayWay(boolean wallet, boolean wechat, boolean alipay) {
        // Any pick, even re-tapping the current one, enables confirm.
        tv_confirm_pay.setEnabled(true);
        // Each call here passes exactly one true flag, so exactly one option shows the selected
        // image.
        iv_wallet.setImageResource(wallet ? R.drawable.payment_selected : R.drawable.unselect_payment);
        iv_wechat.setImageResource(wechat ? R.drawable.payment_selected : R.drawable.unselect_payment);
        iv_alipay.setImageResource(alipay ? R.drawable.payment_selected : R.drawable.unselect_payment);
        // The wallet locks coupons, while WeChat Pay and Alipay unlock them. For example, a wallet
        // tap sets payWay "wallet", sets couponid to "0" and refetches the quote.
        if (wallet) {
            payWay = "wallet";
            setCouponEnabled(false);
        } else if (wechat) {
            payWay = "wxpay";
            setCouponEnabled(true);
        } else if (alipay) {
            payWay = "alipay";
            setCouponEnabled(true);
        }
    }
    //设置优惠券是否可用
    private void setCouponEnabled(boolean isEnabled) {
        // Enabling only restyles the row; it leaves couponid as it was.
        if (isEnabled) {
            //可用
            tv_yhq_name.setTextColor(Color.parseColor("#555555"));
            tv_yhq_content.setTextColor(Color.parseColor("#555555"));
            iv_yhq_icon.setImageResource(R.drawable.open_jiantou_black);
        } else {
            //不可用
            paymentData.setCouponid("0");//重置优惠券信息
            tv_yhq_name.setTextColor(Color.parseColor("#999999"));
            tv_yhq_content.setTextColor(Color.parseColor("#999999"));
            iv_yhq_icon.setImageResource(R.drawable.coupon_lock);
        }
        // This runs after the coupon reset, so a wallet quote is requested with couponid "0". It
        // also means each pay-way pick starts one request.
        requestPaymentInfo();//重新请求支付信息
        // A disabled ll_yhq stops taps from opening the coupon list while the wallet is selected.
        ll_yhq.setEnabled(isEnabled);
    }
    //提交订单支付
    private void submitPayment(String orderData, String payWay) {
        // The response goes to PayResultCallback, which also receives payWay.
        HttpUtils https = new HttpUtils(PaymentActivity.this);
        Map<String,Object> map= new HashMap<>();
        map.put("orderdata",orderData);
        map.put("payway",payWay);
        https.request("https://api.example/v3/patient/Vip/clinicpay",map,new PayResultCallback(PaymentActivity.this,payWay));

    }
    /**
     * 处理支付成功和钱包充值界面关闭的通知
     * @param em
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public  void onPaymentEvent(EventBusModel em){
        // Both subscribers receive every EventBusModel, and each one acts only on its own codes.
        String code =em.getCode();
        // A success right after a top-up refreshes the quote and clears the flag. Any other
        // success runs navigateAfterPayment.
        if("on_payment_successed".equals(code)){
            if(walletRechargeOpened){//钱包充值成功， 重新请求支付信息
                requestPaymentInfo();
                walletRechargeOpened = false;
            }else {
                navigateAfterPayment();
            }
            // finish() runs in both branches, so the screen closes after a top-up success as well
            // as after a payment.
            finish();
        }else if("WalletInMoneyActivity_finish".equals(code)){
            walletRechargeOpened = false;
        }
    }
    /**
     * 接收优惠券选择， 重新请求数据
     *
     * @param em
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public  void onCouponEvent(EventBusModel em){
        String code =em.getCode();
        if("coupons_list".equals(code)){
            // The payload must be a String coupon id, or the cast throws ClassCastException.
            String aid = (String) em.getObject();
            paymentData.setCouponid(aid);
            // The quote is refetched with the new coupon id in place.
            requestPaymentInfo();
        }else if("startPrivateChat_pay_finish".equals(code)){
            removeActivity(PaymentActivity.this);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Drives the order-confirmation screen for one product. It reads the product id from the launching
 * intent and requests the order details from the fillOrder endpoint. The user can change the
 * quantity between 1 and 99, and the payable total is recomputed from the unit price. Confirm
 * checks the order type and address, then either posts to the mallpay endpoint or, when the price
 * is zero, first shows a confirmation panel. Three panels share one backdrop, and each panel
 * button hides its panel and the backdrop before acting. EventBus address events trigger a
 * refetch, and a purchase event closes the screen.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.activity.TaskActivity;
import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.http.HttpUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 确认订单
 */
public class AffirmActivity extends BaseActivity {

    @BindView(R.id.affirm_no_adress_show)
    LinearLayout affirmNoAdressShow;//没有地址时显示
    @BindView(R.id.affirm_name)
    TextView affirmName;//名字
    @BindView(R.id.affirm_tel)
    TextView affirmTel;//电话
    @BindView(R.id.affirm_adress)
    TextView affirmAdress;//地址
    @BindView(R.id.affirm_have_adress_show)
    LinearLayout affirmHaveAdressShow;//有地址时显示
    @BindView(R.id.affirm_product_img)
    ImageView affirmProductImg;//产品图片
    @BindView(R.id.affirm_product_name)
    TextView affirmProductName;//产品名称
    @BindView(R.id.affirm_product_z_text)
    TextView affirmProductZText;
    @BindView(R.id.affirm_product_z)
    LinearLayout affirmProductZ;
    @BindView(R.id.affirm_product_jia)
    TextView affirmProductJia;
    @BindView(R.id.affirm_product_qian_text)
    TextView affirmProductQianText;
    @BindView(R.id.affirm_product_qian)
    LinearLayout affirmProductQian;
    @BindView(R.id.affirm_product_jian_img)
    ImageView affirmProductJianImg;//减号图片
    @BindView(R.id.affirm_product_jian_click) //减号点击区域
            LinearLayout affirmProductJianClick;
    @BindView(R.id.affirm_product_number)
    TextView affirmProductNumber;//数量
    @BindView(R.id.affirm_product_jia_img)
    ImageView affirmProductJiaImg;//加号图片
    @BindView(R.id.affirm_product_jia_click) //加号点击区域
            LinearLayout affirmProductJiaClick;
    @BindView(R.id.affirm_product_money)
    TextView affirmProductMoney;//价格
    @BindView(R.id.affirm_product_yf)
    TextView affirmProductYf;
    @BindView(R.id.affirm_product_smb)
    TextView affirmProductSmb;
    @BindView(R.id.affirm_product_r_money)
    TextView affirmProductRMoney;//实付款价格
    @BindView(R.id.affirm_product_ok_click)
    TextView affirmProductOkClick;//确认付款点击区域
    @BindView(R.id.affirm_dialog1_click1)
    TextView affirmDialog1Click1; //取消点击区域
    @BindView(R.id.affirm_dialog1_click2)
    TextView affirmDialog1Click2; //提交订单点击区域
    @BindView(R.id.affirm_dialog1)
    LinearLayout affirmDialog1;
    @BindView(R.id.affirm_dialog2_click1)
    TextView affirmDialog2Click1;//查看订单点击区域
    @BindView(R.id.affirm_dialog2_click2)
    TextView affirmDialog2Click2;//完成点击区域
    @BindView(R.id.affirm_dialog2)
    LinearLayout affirmDialog2;
    @BindView(R.id.affirm_dialog_show)
    RelativeLayout affirmDialogShow;
    @BindView(R.id.affirm_adress_show)
    LinearLayout affirmAdressShow;
    @BindView(R.id.affirm_dialog3_click1)
    TextView affirmDialog3Click1;//取消
    @BindView(R.id.affirm_dialog3_click2)
    TextView affirmDialog3Click2;
    @BindView(R.id.affirm_dialog3)
    LinearLayout affirmDialog3;
    /**
     * Sent as "productid" in every request; it stays null if the intent carried no extra under
     * that key.
     */
    private String productId;
    /**
     * Multiplied by the current quantity to form the payable amount; a value of exactly 0 routes
     * confirm through panel 1 instead of submitting directly.
     */
    float price; //单价
    /**
     * The empty string means no address has been chosen; the confirm check compares against "", so
     * this default is what blocks submission for type "2" orders.
     */
    String addressId = ""; //地址ID
    /**
     * Compared with "2" on confirm; any other value skips the address requirement entirely.
     */
    String orderType; //为"2"时需要填地址

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_affirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        setMyTitle("确认订单");
        goneAllView(); //把所有VIEW先隐藏
        // initHttpData sends productId, so this extra must be read before that request goes out.
        productId = getIntent().getStringExtra("productid");
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // The fillOrder request is sent on every refresh, so the order details are re-requested
        // rather than kept from an earlier load.
        initHttpData();
    }

    /**
     * Sends the same fillOrder request as initHttpData, but without calling setBaseActivity and
     * with AffirmResponseCallback as the receiver; it runs when an address event arrives on the
     * bus.
     */
    private void fetchOrder() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("productid", productId);
        httpUtils.request("https://service.app.example/v3/patient/Mall/fillOrder", params, new AffirmResponseCallback(this));
    }

    /**
     * 获取网络数据
     */
    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        // This call is the one difference in request setup between this method and fetchOrder.
        httpUtils.setBaseActivity(this);
        Map<String, String> params = new HashMap<>();
        params.put("productid", productId);
        httpUtils.request("https://service.app.example/v3/patient/Mall/fillOrder", params, new AffirmCallback(this));
    }

    @OnClick({R.id.affirm_dialog1_click1, R.id.affirm_dialog1_click2, R.id.affirm_dialog2_click1, R.id.affirm_dialog2_click2, R.id.affirm_dialog3_click1, R.id.affirm_dialog3_click2,
            R.id.affirm_product_ok_click, R.id.affirm_product_jian_click, R.id.affirm_product_jia_click, R.id.affirm_no_adress_show, R.id.affirm_have_adress_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.affirm_no_adress_show:
                Intent intent = new Intent(this, MarketAdressActivity.class);
                intent.putExtra("key", "0");
                startActivity(intent);
                break;
            case R.id.affirm_have_adress_show:
                startActivity(MarketAdressListActivity.class);
                break;
            case R.id.affirm_product_ok_click:
                // The address check applies only to type "2"; once past it, both branches apply
                // the same rule: zero price opens panel 1, anything else submits.
                if (orderType.equals("2")) { //做判断是否有效地址，有再进行提交
                    if (addressId.equals("")) {
                        showToast("请选择收货地址");
                    } else {
                        if (price == 0) { //免费领取对话框
                            // Panel 1 only asks again; its second button (dialog1_click2) is what
                            // finally calls submitOrder.
                            showStateDialog(1);
                        } else { //其他正常下单
                            submitOrder();
                        }
                    }
                } else {
                    if (price == 0) { //免费领取对话框
                        showStateDialog(1);
                    } else { //其他正常下单
                        submitOrder();
                    }
                }
                break;
            case R.id.affirm_product_jian_click: //减号点击
                decreaseNumber();
                break;
            case R.id.affirm_product_jia_click: //加号点击
                increaseNumber();
                break;
            case R.id.affirm_dialog1_click1: //取消按钮点击
                affirmDialogShow.setVisibility(View.GONE);
                affirmDialog1.setVisibility(View.GONE);
                break;
            case R.id.affirm_dialog1_click2: //提交订单按钮点击
                affirmDialogShow.setVisibility(View.GONE);
                affirmDialog1.setVisibility(View.GONE);
                // The panel and backdrop are hidden before the request is sent, so the user sees
                // the plain screen while it is in flight.
                submitOrder();
                break;
            case R.id.affirm_dialog2_click1: //查看订单按钮点击
                affirmDialogShow.setVisibility(View.GONE);
                affirmDialog2.setVisibility(View.GONE);
                startActivity(MyOrderActivity.class);
                // Other subscribers are told of the finished purchase before this screen is
                // removed; the same event is posted from the "done" button below.
                EventBus.getDefault().post(new EventBusModel("buy_finish", null));
                removeActivity(this);
                break;
            case R.id.affirm_dialog2_click2: //完成按钮点击
                affirmDialogShow.setVisibility(View.GONE);
                affirmDialog2.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventBusModel("buy_finish", null));
                removeActivity(this);
                break;
            case R.id.affirm_dialog3_click1: //取消按钮点击
                affirmDialogShow.setVisibility(View.GONE);
                affirmDialog3.setVisibility(View.GONE);
                break;
            case R.id.affirm_dialog3_click2: //跳转任务页面
                affirmDialogShow.setVisibility(View.GONE);
                affirmDialog3.setVisibility(View.GONE);
                startActivity(TaskActivity.class);
                removeActivity(this);
                break;
        }
    }

    /**
     * Always shows the shared backdrop, then one panel: 1 selects dialog1, 2 selects dialog2, and
     * any other number falls through to dialog3. Hiding is left to the click handlers.
     */
    void showStateDialog(int dialogNumber) {
        affirmDialogShow.setVisibility(View.VISIBLE);
        if (dialogNumber == 1) {
            affirmDialog1.setVisibility(View.VISIBLE);
        } else if (dialogNumber == 2) {
            affirmDialog2.setVisibility(View.VISIBLE);
        } else {
            affirmDialog3.setVisibility(View.VISIBLE);
        }
    }

    //提交订单
    private void submitOrder() {
        // The quantity is taken from the number label's text, which is the only place it is
        // stored; addressId may still be "" for orders that need no address.
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("productid", productId);
        params.put("buynum", affirmProductNumber.getText().toString());
        params.put("addressid", addressId);
        httpUtils.request("https://service.app.example/v3/patient/Vip/mallpay", params, new PayCheckCallback(this));
    }

    /**
     * 点击加号
     */
    private void increaseNumber() {
        String count = affirmProductNumber.getText().toString();
        // parseInt throws NumberFormatException unless the label holds a plain integer.
        int currentCount = Integer.parseInt(count);
        // Button state is set from the value before the increment: at 98 the next value is 99, so
        // plus is greyed and disabled, making 99 the ceiling; at 1 the next value is 2, so minus
        // is re-enabled.
        if (currentCount == 98) {
            affirmProductJiaImg.setImageResource(R.drawable.affirm_jia_old);
            affirmProductJiaClick.setEnabled(false);
        } else if (currentCount == 1) {
            affirmProductJianImg.setImageResource(R.drawable.affirm_jian_light);
            affirmProductJianClick.setEnabled(true);
        }
        currentCount++;
        affirmProductNumber.setText(currentCount + "");
        // For example, a price of 12.5 and a new count of 3 gives 3 * 12.5 = 37.5, shown as "¥
        // 37.5".
        affirmProductRMoney.setText("¥ " + (currentCount * price));
    }

    /**
     * 点击减号
     */
    private void decreaseNumber() {
        String count = affirmProductNumber.getText().toString();
        int currentCount = Integer.parseInt(count);
        // Mirror of increaseNumber: at 2 the next value is 1, so minus is disabled, making 1 the
        // floor; at 99 the next value is 98, so plus is re-enabled.
        if (currentCount == 2) {
            affirmProductJianImg.setImageResource(R.drawable.affirm_jian_old);
            affirmProductJianClick.setEnabled(false);
        } else if (currentCount == 99) {
            affirmProductJiaImg.setImageResource(R.drawable.affirm_jia_light);
            affirmProductJiaClick.setEnabled(true);
        }
        currentCount--;
        affirmProductNumber.setText(currentCount + "");
        affirmProductRMoney.setText("¥ " + (currentCount * price));
    }


    /**
     * Runs on the main thread so it can touch views and start requests. Codes other than the three
     * named ones are ignored, and a null code would throw on equals.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleBusEvent(EventBusModel e) {
        String code = e.getCode();
        if (code.equals("finish_address") || code.equals("edit_address")) {//地址被勾选
            fetchOrder();
        } else if (code.equals("finish_buy_thing")) {//购买成功,关闭界面
            removeActivity(this);
        }
    }
}

/*
 * Shows the details of one order. initView sets the title, hides every view through goneAllView,
 * and reads the orderid extra. initHttpData posts orderid to the orderInfo endpoint and passes the
 * reply to OrderInfoCallback. refreshView repeats that request. The bound fields cover the order
 * status, address, phone, product and three similar price rows, each with its own layouts and text
 * views.
 */
package com.talveno.cbti.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.utils.http.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderInfoActivity extends BaseActivity {

    @BindView(R.id.order_info_status_img1)
    ImageView orderInfoStatusImg1;
    @BindView(R.id.order_info_status_name)
    TextView orderInfoStatusName;
    @BindView(R.id.order_info_status_address)
    TextView orderInfoStatusAddress;
    @BindView(R.id.order_info_status_img2)
    ImageView orderInfoStatusImg2;
    @BindView(R.id.order_info_status_tel)
    TextView orderInfoStatusTel;
    @BindView(R.id.order_adress_show)
    LinearLayout orderAdressShow;
    @BindView(R.id.order_info_status_product_img)
    ImageView orderInfoStatusProductImg;
    @BindView(R.id.order_info_status_product_name)
    TextView orderInfoStatusProductName;
    /**
     * The three row groups, numbered 1 to 3, share the same shape: two LinearLayouts and three
     * TextViews each.
     */
    @BindView(R.id.order_info_status_product_qian1)
    LinearLayout orderInfoStatusProductQian1;
    @BindView(R.id.order_info_status_product_z1)
    LinearLayout orderInfoStatusProductZ1;
    @BindView(R.id.order_info_status_product_qian_text1)
    TextView orderInfoStatusProductQianText1;
    @BindView(R.id.order_info_status_product_jia1)
    TextView orderInfoStatusProductJia1;
    @BindView(R.id.order_info_status_product_z_text1)
    TextView orderInfoStatusProductZText1;
    @BindView(R.id.order_info_status_product_spje)
    TextView orderInfoStatusProductSpje;
    @BindView(R.id.order_info_status_product_qian2)
    LinearLayout orderInfoStatusProductQian2;
    @BindView(R.id.order_info_status_product_z2)
    LinearLayout orderInfoStatusProductZ2;
    @BindView(R.id.order_info_status_product_qian_text2)
    TextView orderInfoStatusProductQianText2;
    @BindView(R.id.order_info_status_product_jia2)
    TextView orderInfoStatusProductJia2;
    @BindView(R.id.order_info_status_product_z_text2)
    TextView orderInfoStatusProductZText2;
    @BindView(R.id.order_info_status_product_smb)
    TextView orderInfoStatusProductSmb;
    @BindView(R.id.order_info_status_product_qian3)
    LinearLayout orderInfoStatusProductQian3;
    @BindView(R.id.order_info_status_product_z3)
    LinearLayout orderInfoStatusProductZ3;
    @BindView(R.id.order_info_status_product_qian_text3)
    TextView orderInfoStatusProductQianText3;
    @BindView(R.id.order_info_status_product_jia3)
    TextView orderInfoStatusProductJia3;
    @BindView(R.id.order_info_status_product_z_text3)
    TextView orderInfoStatusProductZText3;
    @BindView(R.id.order_info_status_product_number)
    TextView orderInfoStatusProductNumber;
    @BindView(R.id.order_info_status_product_yf)
    TextView orderInfoStatusProductYf;


    /**
     * Set in initView from the orderid extra and sent as is on every request. It is null when the
     * extra is absent.
     */
    private String orderId;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_order_info;
    }

    /**
     * This override only delegates to the base class and adds no behaviour.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setMyTitle("订单详情");
        // Views are hidden before any data arrives, so the page does not show empty fields before
        // the request is answered.
        goneAllView();
        orderId = getIntent().getStringExtra("orderid");
    }

    /**
     * 刷新当前页面
     */
    @Override
    protected void refreshView() {
        super.refreshView();
        // A refresh reruns the full request with the same orderId. No local state is reset first.
        initHttpData();
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        // Unlike the requests in NowCallWaitActivity, this helper is also given the screen as its
        // base activity before the request is sent.
        httpUtils.setBaseActivity(this);
        Map<String, String> params = new HashMap<>();
        params.put("orderid", orderId);
        httpUtils.request("https://api.example/v3/patient/Mall/orderInfo", params, new OrderInfoCallback(this));
    }


}

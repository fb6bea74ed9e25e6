/*
 * Shows the details of one booked visit, identified by the busid intent extra, and lets the
 * patient cancel it. initView sets the titles and labels and starts the detail request itself,
 * which leaves initHttpData empty. The reply goes to AppointDetailCallback together with the id,
 * and showPhotos fills a horizontal photo strip. The cancel button opens a confirmation dialog
 * whose confirm listener receives this activity, and cancelOrder posts the id with
 * CancelOrderCallback handling the result. A finish_faceTOface_call event closes the screen.
 */
package com.talveno.cbti.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.PhoneAppointPhotoAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.PhoneAppointStateData;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.dialog.CommonAlertDialog;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitOrderDescActivity extends BaseActivity {
    public static final int REQUEST_PAY = 100;
    public static final int REQUEST_CANCEL = 101;
    @BindView(R.id.tv_appoint_state)
    TextView tv_appoint_state;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.iv_doc_icon)
    ImageView iv_doc_icon;
    @BindView(R.id.tv_doc_name)
    TextView tv_doc_name;
    @BindView(R.id.tv_doc_postitle)
    TextView tv_doc_postitle;
    @BindView(R.id.tv_doc_hospital)
    TextView tv_doc_hospital;
    @BindView(R.id.tv_tv_appoint_time)
    TextView tv_tv_appoint_time;
    @BindView(R.id.tv_appoint_length)
    TextView tv_appoint_length;
    @BindView(R.id.tv_appoint_money)
    TextView tv_appoint_money;
    @BindView(R.id.tv_time_or_place)
    TextView tv_time_or_place;
    @BindView(R.id.tv_my_symptom)
    TextView tv_my_symptom;
    @BindView(R.id.tv_symptom_des)
    TextView tv_symptom_des;
    @BindView(R.id.tv_appoint_des)
    TextView tv_appoint_des;
    @BindView(R.id.rcy_photo)
    RecyclerView rcy_photo;
    @BindView(R.id.tv_order_des)
    TextView tv_order_des;
    @BindView(R.id.bt_phone_cancel_order)
    Button bt_phone_cancel_order;
    String busId;
    @BindView(R.id.iv_open_to_pay)
    ImageView iv_open_to_pay;
    @BindView(R.id.rl_go_to_pay)
    RelativeLayout rl_go_to_pay;
    ArrayList<com.lzy.ninegrid.ImageInfo> photoList;
    String from;

    @Override
    protected void initView() {
        busId = getIntent().getStringExtra("busid");
        setMyTitle("我的预约");

        // The title defaults to My appointment and switches to Order details only when the from
        // extra is exactly order; the isEmpty check keeps a missing extra from reaching equals.
        String from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from) && from.equals("order")) {
            setMyTitle("订单详情");
        }
        tv_time_or_place.setText("就诊地点：");
        // Loaded here rather than in initHttpData, using the id read above; a missing extra sends
        // a null busid.
        loadOrderInfo(busId);
    }

    @Override
    protected void initHttpData() {

    }


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_phone_call_desc;
    }

    /**
     * The id is passed to AppointDetailCallback as well as sent, so the callback has it without
     * reading the field.
     */
    void loadOrderInfo(String busId) {

        HttpUtils mHttp = new HttpUtils(this);
        Map<String, String> map = new HashMap<>();
        map.put("busid", busId);
        mHttp.setFastParseJsonType(1, PhoneAppointStateData.class);
        mHttp.request("https://api.appointments.example/v3/patient/Visit/orderInfo", map, new AppointDetailCallback(this, busId));
    }

    /**
     * A new adapter is built on each call, replacing any previous photos; taps on a photo go to
     * PhotoClickListener.
     */
    void showPhotos(List<String> photoList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcy_photo.setLayoutManager(linearLayoutManager);
        PhoneAppointPhotoAdapter phoneAppointPhotoAdapter = new PhoneAppointPhotoAdapter(this, photoList);
        rcy_photo.setAdapter(phoneAppointPhotoAdapter);
        phoneAppointPhotoAdapter.setOnItemClickListener(new PhotoClickListener(this));
    }


    @OnClick({R.id.bt_phone_cancel_order, R.id.rl_go_to_pay})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_go_to_pay:

                break;
            case R.id.bt_phone_cancel_order:

                // The dialog is not cancelable, so it closes only through one of its two buttons:
                // confirm goes to CancelOrderConfirmListener and cancel to NoopClickListener.
                CommonAlertDialog alertDialog = new CommonAlertDialog(this, 0);
                alertDialog.build()
                        .setTitle("取消电话咨询订单")
                        .setMessage("您确定取消本次电话咨询订单?")
                        .setCancelable(false)
                        .setPositiveButton("确认", new CancelOrderConfirmListener(this))
                        .setNegativeButton("取消",new NoopClickListener(this))
                        .show();
                break;
        }

    }


    /**
     * Unlike the detail request, this one registers no parse type; CancelOrderCallback receives
     * the id so it can act on the result.
     */
    final void cancelOrder(final String busId) {

        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> map = new HashMap<>();
        map.put("busid", busId);
        httpUtils.request("https://api.appointments.example/v3/patient/Visit/cancelOrder", map, new CancelOrderCallback(this, busId));
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFaceToFaceFinished(EventBusModel eventModel) {
        // Uses the same event code as the slot-selection screen, so one finish_faceTOface_call
        // event closes both screens when both are subscribed.
        if (eventModel.getCode().equals("finish_faceTOface_call")) {
            removeActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

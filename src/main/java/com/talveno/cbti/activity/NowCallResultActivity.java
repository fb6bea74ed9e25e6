/*
 * Shows the state of a quick consultation order and offers cancel, refund, ask-again and a link to
 * the doctor's profile. initView reads busid and type from the intent and sets a title-bar image
 * with its own click listener. initHttpData loads the order state keyed by busId and parses it as
 * NowCallResultData. Posted events drive the page: two call-finish codes and a doctor-received
 * code reload the state, while video connect, error and disconnect codes lock or unlock the cancel
 * button. Cancel, ask-again and refund each post only busId and hand the reply to their own
 * callback.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.NowCallResultData;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 即刻咨询 - 结果页
 */
public class NowCallResultActivity extends BaseActivity {

    /**
     * 订单编号
     */
    String busId;

    @BindView(R.id.ll_no_accept)
    LinearLayout ll_no_accept;//未接诊

    @BindView(R.id.tv_zhengzhuang)
    TextView tv_zhengzhuang;//症状

    @BindView(R.id.tv_phone_show_num)
    TextView tv_phone_show_num;

    @BindView(R.id.bt_wait_cancel_order)
    Button bt_wait_cancel_order;//医生呼叫中取消

    @BindView(R.id.ll_doc_accept)
    LinearLayout ll_doc_accept;//已接诊

    @BindView(R.id.iv_doc_head)
    ImageView iv_doc_head;//医生头像

    @BindView(R.id.tv_doc_name)
    TextView tv_doc_name;//医生名字

    @BindView(R.id.tv_doc_postitle)
    TextView tv_doc_postitle;//医生职称

    @BindView(R.id.tv_time_long)
    TextView tv_time_long;//通话计时

    @BindView(R.id.ll_finish_order)
    LinearLayout ll_finish_order;//已完成

    @BindView(R.id.iv_doc_icon)
    ImageView iv_doc_icon;//医生头像

    @BindView(R.id.tv_d_name)
    TextView tv_d_name;//医生名字

    @BindView(R.id.tv_d_postitle)
    TextView tv_d_postitle;//医生职称

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.ll_cancel_order)
    LinearLayout ll_cancel_order;//已取消

    @BindView(R.id.ll_back_money)
    LinearLayout ll_back_money;//接诊后申请退款

    String type;

    MediaPlayer mediaPlayer;

    /**
     * Passed to DoctorInfoActivity as the doctorid extra.
     */
    String doctorId;


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_now_call_result;
    }

    @Override
    protected void initView() {
        setMyTitle("\u5feb\u901f\u95ee\u8bca");
        busId = getIntent().getStringExtra("busid");
        type = getIntent().getStringExtra("type");
        getMyTitleBarView().setRightImage(R.drawable.medical_revisit_customer, new NowCallResultCallClickListener(this));
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> map = new HashMap<>();
        // Every request on this page sends only busId, so the intent must carry busid for any of
        // them to identify the order.
        map.put("busid", busId);
        httpUtils.setFastParseJsonType(1, NowCallResultData.class);
        httpUtils.request("https://api.app-server.example/v3/patient/Rcall/step4", map, new NowCallResultCallback(this));
    }

    /**
     * 通话状态事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onCallEvent(EventBusModel eventBusModel) {
        String code = eventBusModel.getCode();
        // Each of the three finish or received codes reloads the whole order state instead of
        // updating views directly.
        if (CommentUtil.isEquals(code, "now_call_finish")) {
            initHttpData();
        } else if (CommentUtil.isEquals(code, "video_call_finish")) {
            initHttpData();
        } else if (CommentUtil.isEquals(code, "doctor_video_received")) {
            initHttpData();
        }else if(CommentUtil.isEquals(code,"onVideoConnected")){
            // Once video connects, the cancel button stops responding. Only an error or a
            // disconnect event makes it clickable again.
            bt_wait_cancel_order.setClickable(false);
        }else if(CommentUtil.isEquals(code,"videoConnectedError")){
            bt_wait_cancel_order.setClickable(true);//连接失败，允许取消
        }else if(CommentUtil.isEquals(code,"videodisconnected")){
            bt_wait_cancel_order.setClickable(true);//连接断开，允许取消
        }
    }


    @OnClick({R.id.bt_wait_cancel_order, R.id.bt_ask_money, R.id.btn_contact_doctor, R.id.bt_ask_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_wait_cancel_order://医生呼叫中取消
                cancelOrder();
                break;
            case R.id.bt_ask_money://接诊后申请退款
                // The refund is requested only after confirmation. The dialog cannot be cancelled,
                // so one of its two buttons has to close it.
                new CommonAlertDialog(this, 0).build()
                        .setTitle("\u7533\u8bf7\u7535\u8bdd\u54a8\u8be2\u9000\u6b3e")
                        .setMessage("\u60a8\u786e\u5b9a\u8981\u7533\u8bf7\u9000\u6b3e?")
                        .setCancelable(false)
                        .setPositiveButton("\u786e\u8ba4", new NowCallResultRetryClickListener(this))
                        .setNegativeButton("\u53d6\u6d88", new NowCallResultEmptyClickListener(this))
                        .show();
                break;
            case R.id.bt_ask_again://重新咨询
                askAgain();
                break;
            case R.id.btn_contact_doctor://联系医生
                Intent intent = new Intent(this, DoctorInfoActivity.class);
                intent.putExtra("doctorid", doctorId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 医生呼叫中取消
     */
    private void cancelOrder() {
        // Unlike the refund path, cancelling sends the request with no confirmation step.
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> map = new HashMap<>();
        map.put("busid", busId);
        httpUtils.request("https://api.app-server.example/v3/patient/Rcall/cancel", map, new NowCallResultReloadCallback(this));
    }

    /**
     * 重新咨询
     */
    private void askAgain() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> map = new HashMap<>();
        map.put("busid", busId);
        httpUtils.request("https://api.app-server.example/v3/patient/Rcall/again", map, new NowCallResultWaitCallback(this));
    }

    /**
     * 接受 - 退款
     */
    final void refund() {
        // Builds the same busId-only map as cancel and ask-again. Only the endpoint and the
        // callback differ.
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> map = new HashMap<>();
        map.put("busid", busId);
        httpUtils.request("https://api.app-server.example/v3/patient/Rcall/refuned", map, new NowCallResultRefreshCallback(this));
    }

    @Override
    protected void onDestroy() {
        // The player exists only if it was started. It is released and dropped before
        // super.onDestroy().
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }


}

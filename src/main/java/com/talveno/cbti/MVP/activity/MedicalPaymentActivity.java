/*
 * Takes the order passed in by start(), asks the presenter to submit it, fills the summary views
 * and line items from the reply, and lets the user pay with WeChat or Alipay. Control runs from
 * start() to initView(), then initData(), then presenter.submitPayment, then the showPaymentResult
 * callback. A row click sets payType; confirm calls requestPayment, and showPayData hands the
 * returned string to the helper that matches payType. Success arrives as an EventBus event, which
 * posts a follow-up event for the screens before this one and closes this one. The fields
 * comeType, payType and addressModel are shared between these callbacks.
 */
package com.talveno.cbti.MVP.activity;

import android.annotation.TargetApi;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.MVP.medical.model.SaveAddressResponseModel;
import com.talveno.cbti.MVP.medical.model.TextData;
import com.talveno.cbti.MVP.medical.presenter.MedicalPaymentPresenter;
import com.talveno.cbti.MVP.medical.presenter.MedicalPaymentPresenterImpl;
import com.talveno.cbti.MVP.medical.presenter.MedicalPaymentView;
import com.talveno.cbti.MVP.medical.viewmodel.MedicalPaymentViewModel;
import com.talveno.cbti.MVP.viewmodel.RevisitSendImageTextViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.MedicalPaymentAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.OrderData;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.utils.payUtils.Alipay;
import com.talveno.cbti.utils.payUtils.WeiXinPay;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MedicalPaymentActivity extends BaseActivity implements MedicalPaymentView {
    /**
     * Values for the come_type extra: appointment orders show one fee row, any other value builds
     * rows from the address model.
     */
    public static final String ORDER_APPOINTMENT = "order_appointment";
    public static final String ORDER_MEDICINE = "order_medicine";
    @BindView(R.id.rcy_order)
    RecyclerView rcyOrder;
    @BindView(R.id.iv_we_pay)
    ImageView ivWePay;
    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_real_price)
    TextView tv_real_price;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_name)
    TextView tv_order_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * The order that is submitted: either the extra itself or the order carried inside
     * addressModel.
     */
    private PaymentData paymentData;
    /**
     * Either "wxpay" or "alipay", set by the row clicks; while it is null, confirm only shows a
     * warning.
     */
    private String payType;
    /**
     * Only set when the extra is a SaveAddressResponseModel; its lists supply the line items for
     * non-appointment orders.
     */
    private SaveAddressResponseModel addressModel;
    private String comeType;
    private MedicalPaymentPresenter presenter;
    /**
     * Read only for non-appointment orders, so it stays null for appointments.
     */
    private String revisitId;

    /**
     * orderInfo is cast to Parcelable, so any other object throws ClassCastException here. Only
     * PaymentData or SaveAddressResponseModel give initData an order to submit.
     */
    public static void start(Context context, Object orderInfo, String comeType, String revisitId) {
        Intent starter = new Intent(context, MedicalPaymentActivity.class);
        starter.putExtra("order_info_data", (Parcelable) orderInfo);
        starter.putExtra("come_type", comeType);
        starter.putExtra("revisitid", revisitId);
        context.startActivity(starter);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medicine_payment;
    }

    @Override
    protected void initHttpData() {

    }

    @Override
    protected void initView() {
        setMyTitle("选择支付方式");
        initData();
    }

    /**
     * On API 24 and later uses the overload that takes a flag, with legacy mode; older devices
     * fall back to the deprecated one-argument call.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @SuppressWarnings("deprecation")
    public static CharSequence fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    private void initData() {

        Intent intent = getIntent();
        Parcelable orderInfo = intent.getParcelableExtra("order_info_data");
        // Any other Parcelable type leaves paymentData null.
        if (orderInfo instanceof PaymentData) {
            paymentData = (PaymentData) orderInfo;
        } else if (orderInfo instanceof SaveAddressResponseModel) {
            addressModel = (SaveAddressResponseModel) orderInfo;
            paymentData = addressModel.order;
        }


        comeType = intent.getStringExtra("come_type");
        // come_type is required: a missing extra gives null and equals throws.
        if (!comeType.equals(ORDER_APPOINTMENT)) {
            revisitId = intent.getStringExtra("revisitid");
        }
        // The ViewModels are scoped to this activity, so they are shared with the presenter and
        // outlive configuration changes.
        MedicalPaymentViewModel viewModel = ViewModelProviders.of(this).get(MedicalPaymentViewModel.class);
        RevisitSendImageTextViewModel imageTextViewModel = ViewModelProviders.of(this).get(RevisitSendImageTextViewModel.class);
        presenter = new MedicalPaymentPresenterImpl(viewModel, this, imageTextViewModel);
        // Observers are wired before the submit, and the progress dialog shown here is dismissed
        // by showPaymentResult or showPaymentError.
        presenter.observeData();
        showProgressDialog();
        System.out.println("busid==================" + paymentData.getExtra());
        presenter.submitPayment(paymentData);
    }

    /**
     * The two payment rows act as a radio pair, each swapping both check icons and overwriting
     * payType.
     */
    @OnClick({R.id.ll_wechat_pay, R.id.ll_alipay, R.id.btn_pay_confirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat_pay:
                ivWePay.setImageResource(R.drawable.check_selected);
                ivAlipay.setImageResource(R.drawable.check_unselected);
                payType = "wxpay";
                break;
            case R.id.ll_alipay:
                ivAlipay.setImageResource(R.drawable.check_selected);
                ivWePay.setImageResource(R.drawable.check_unselected);
                payType = "alipay";
                break;
            case R.id.btn_pay_confirm:
                if (!TextUtils.isEmpty(payType)) {
                    // This dialog is closed by showPayData or showPayDataError.
                    showProgressDialog();
                    presenter.requestPayment(payType);
                } else {
                    xyz.bboylin.universaltoast.UniversalToast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showWarning();
                }
                break;
        }
    }

    /**
     * Builds a new layout manager and adapter each time, replacing any earlier list.
     */
    private void showOrderList(List<TextData> lists) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcyOrder.setLayoutManager(manager);
        MedicalPaymentAdapter adapter = new MedicalPaymentAdapter(this, lists);
        rcyOrder.setAdapter(adapter);
    }

    @Override
    public void showPaymentResult(OrderData data) {
        dismissProgressDialog();
        // The amount fills both the real-price and price views.
        tv_real_price.setText(data.getOrderinfo().getAmount());
        tv_order_num.setText(data.getOrderinfo().getOrderid());
        tv_order_name.setText(data.getOrderinfo().getOrdername());
        tv_price.setText(data.getOrderinfo().getAmount());
        List<TextData> datas = new ArrayList<>();
        if (comeType.equals(ORDER_APPOINTMENT)) {
            // Appointments get a single registration-fee row with the order amount.
            datas.add(new TextData("挂号费", "", data.getOrderinfo().getAmount()));
        } else {
            // Non-appointment orders depend on addressModel being set. An empty or missing list
            // leaves the order list empty.
            if (!CommentUtil.isEmpty(addressModel.lists)) {
                for (TextData model : addressModel.lists) {
                    // Adds the yuan suffix only when it is missing: "12.5" becomes "12.5元" and
                    // "12.5元" stays as it is. The model is changed in place, so a second call does
                    // not append it twice.
                    model.money = model.money.contains("元") ? model.money : model.money + "元";
                    datas.add(model);
                }
            }
        }
        showOrderList(datas);

    }

    @Override
    public void showPaymentError() {
        dismissProgressDialog();
    }

    @Override
    public void showPayData(String data) {
        dismissProgressDialog();
        // Uses the payType chosen when confirm was pressed; any other value does nothing.
        switch (payType) {
            case "wxpay":
                new WeiXinPay(this).WeixinPay(data);
                break;
            case "alipay":
                new Alipay(this).aliPay(data);
                break;
        }
    }

    @Override
    public void showPayDataError() {
        dismissProgressDialog();
    }

    @Override
    public void showPaymentUrl(String url) {
        // Shows the URL text as the message of a plain alert dialog.
        new CommonAlertDialog(this, 0)
                .build()
                .setMessage(url)
                .show();
    }

    /**
     * Only the "on_payment_successed" code is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onPaymentSuccess(EventBusModel eventBusModel) {
        if ("on_payment_successed".equals(eventBusModel.getCode())) {
            if (comeType.equals(ORDER_APPOINTMENT)) {
                xyz.bboylin.universaltoast.UniversalToast.makeText(this, "支付成功", Toast.LENGTH_SHORT).setGravity(Gravity.CENTER, 0, 0).showSuccess();
                // Appointments show a success toast and post "patient_appointment_success";
                // medicine orders post "patient_medicine_pay_success", which makes the address and
                // doctor screens close.
                EventBus.getDefault().post(new EventBusModel("patient_appointment_success", ""));
                removeActivity(this);
            } else {
                EventBus.getDefault().post(new EventBusModel("patient_medicine_pay_success", ""));
                removeActivity(this);
            }

            // Runs for both kinds after removeActivity is called. For appointments revisitId is
            // null.
            presenter.sendMessage(revisitId);
        }

    }
}

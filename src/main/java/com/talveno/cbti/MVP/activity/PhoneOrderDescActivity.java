/*
 * Shows the details of one phone-consultation order. initView reads the order id and launch
 * extras, marks a matching pushed message as read and wires two observers to a
 * PhoneOrderDescViewModel, and initHttpData asks that view model to load the order by id.
 * renderOrderState turns one PhoneAppointStateData into the screen: it switches the status banner,
 * pay row, cancel and prescription sections on the status code and fills the doctor, patient,
 * medicine and photo sections. The revisitId it stores is shared by the pay-confirm and delivery
 * clicks and by the event bus handler, which can close the screen, or open delivery and reload
 * after a prescription payment.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talveno.cbti.MVP.medical.model.TextData;
import com.talveno.cbti.MVP.viewmodel.PhoneOrderDescViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.PhoneAppointPhotoAdapter;
import com.talveno.cbti.adapter.recyclerview.PhoneOrderDescAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.PhoneAppointStateData;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.common_lib.CommentUtil;
import com.lzy.ninegrid.ImageInfo;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PhoneOrderDescActivity extends BaseActivity {

    public static final int REQUEST_CODE_FIRST = 100;
    public static final int REQUEST_CODE_SECOND = 101;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_appoint_state)
    TextView tvAppointState;
    @BindView(R.id.tv_appoint_des)
    TextView tvAppointDes;
    @BindView(R.id.iv_open_to_pay)
    ImageView ivOpenToPay;
    @BindView(R.id.rl_go_to_pay)
    ConstraintLayout rlGoToPay;
    @BindView(R.id.rcy_medicine_detail)
    RecyclerView rcyMedicineDetail;
    @BindView(R.id.tv_medicine_delivery)
    TextView tvMedicineDelivery;
    @BindView(R.id.ll_medicine)
    LinearLayout llMedicine;
    @BindView(R.id.tv_tv_appoint_time)
    TextView tvTvAppointTime;
    @BindView(R.id.tv_appoint_money)
    TextView tvAppointMoney;
    @BindView(R.id.iv_doc_icon)
    CircleImageView ivDocIcon;
    @BindView(R.id.tv_doc_name)
    TextView tvDocName;
    @BindView(R.id.tv_doc_postitle)
    TextView tvDocPostitle;
    @BindView(R.id.tv_doc_hospital)
    TextView tvDocHospital;
    @BindView(R.id.tv_my_symptom)
    TextView tvMySymptom;
    @BindView(R.id.tv_symptom_des)
    TextView tvSymptomDes;
    @BindView(R.id.rcy_photo)
    RecyclerView rcyPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.bt_phone_cancel_order)
    Button btPhoneCancelOrder;
    @BindView(R.id.tv_order_des)
    TextView tvOrderDes;
    @BindView(R.id.ll_cancel_order)
    LinearLayout llCancelOrder;
    @BindView(R.id.btn_pay_confirm)
    Button btnPayConfirm;
    @BindView(R.id.ll_confirm_pay_medicine)
    LinearLayout llConfirmPayMedicine;

    /**
     * Order id from the "busid" extra; it is the only argument to every load the view model is
     * asked to make here.
     */
    String busId;
    /**
     * Reused across renders: showMedicineDetail clears and refills this same list before handing
     * it to a new adapter.
     */
    private  List<TextData> medicineList = new ArrayList<>();
    /**
     * Rebuilt on each render that has photos, with one ImageInfo per URL using the same address as
     * both big and thumbnail image; a render without photos leaves the previous value in place.
     */
    ArrayList<ImageInfo> photoList;
    PhoneOrderDescViewModel viewModel;
    private String doctorId;
    /**
     * Prescription revisit id, reset to empty on each render and filled only for status Z or K;
     * the pay-confirm button, the delivery link and the payment-success event all pass it on.
     */
    private String revisitId;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_phone_order_desc;
    }

    @Override
    protected void initView() {
        busId = getIntent().getStringExtra("busid");
        setMyTitle("我的预约");
        String from = getIntent().getStringExtra("from");
        // The title stays 我的预约 unless the "from" extra is exactly "order"; the isEmpty check keeps
        // a missing extra from reaching equals.
        if (!TextUtils.isEmpty(from) && from.equals("order")) {
            setMyTitle("订单详情");
        }
        // 通过推送进入时，将对应消息标记为已读
        String pushjson = getIntent().getStringExtra("pushjson");
        if (!TextUtils.isEmpty(pushjson)) {
            // The push payload is parsed only for its messagekey; the stored row with that key is
            // what gets marked read, and nothing changes when no row has it.
            ActiveMessage message = JSONObject.parseObject(pushjson, ActiveMessage.class);
            ActiveMessageDao messageDao =
                    GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            ActiveMessage activeMessage =
                    messageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(message.getMessagekey()))
                            .unique();
            if (activeMessage != null) {
                activeMessage.setReaded("1");
                messageDao.update(activeMessage);
            }
        }
        // Runs last in initView, and viewModel stays null until here, so initHttpData can only
        // work after initView.
        initViewModel();
    }

    private void initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so a recreated activity gets
        // the same instance back; observers registered with this as owner are removed when the
        // activity is destroyed.
        viewModel = ViewModelProviders.of(this).get(PhoneOrderDescViewModel.class);
        viewModel.getResult().observe(this, new PhoneOrderStateObserver(this));
        viewModel.description.observe(this, new PhoneOrderCancelObserver(this));
    }

    /**
     * Package-visible, so code outside this class in the same package can call it. Each call first
     * disables the pay row and empties revisitId, so a reload does not carry them over from the
     * previous state.
     */
    void renderOrderState(PhoneAppointStateData data) {
        doctorId = data.getDoctorid();
        String state = data.getStatus();
        String des = data.getDesc();
        // 默认支付详情不可以点击
        rlGoToPay.setEnabled(false);
        revisitId = "";

        // Unlisted codes match no case, so the banner, cancel and pay sections keep what they
        // showed before, with the row still disabled. States other than Z and K also leave the
        // confirm-pay bar, delivery link and medicine list untouched. Only P re-enables the pay
        // row; a listener attached by an earlier P render stays in place, so the disable above is
        // what keeps it from firing later.
        switch (state) {
            case "C":
                // 已取消
                ivState.setImageResource(R.drawable.order_cancel);
                tvAppointState.setText("已取消");
                tvAppointDes.setText(des);
                llCancelOrder.setVisibility(View.GONE);
                ivOpenToPay.setVisibility(View.GONE);
                rlGoToPay.setBackgroundColor(Color.WHITE);
                break;
            case "P":
                // 待支付
                ivState.setImageResource(R.drawable.order_un_pay);
                tvAppointState.setText("待支付");
                tvAppointDes.setText(des);
                llCancelOrder.setVisibility(View.GONE);
                ivOpenToPay.setVisibility(View.VISIBLE);
                rlGoToPay.setBackgroundResource(R.drawable.click_item_selecter);
                rlGoToPay.setEnabled(true);
                // 设置跳转支付页面
                rlGoToPay.setOnClickListener(new PhoneOrderPayClickListener(this, data));
                break;
            case "Y":
                // 预约成功
                ivState.setImageResource(R.drawable.order_success);
                tvAppointState.setText("预约成功");
                tvAppointDes.setText(des);
                // 取消订单
                llCancelOrder.setVisibility(View.VISIBLE);
                ivOpenToPay.setVisibility(View.GONE);
                rlGoToPay.setBackgroundColor(Color.WHITE);
                break;
            case "Z":
                // 待购买，处方待结算
                revisitId = data.revisitid;
                tvMedicineDelivery.setVisibility(View.GONE);
                ivState.setImageResource(R.drawable.order_un_pay);
                tvAppointState.setText("处方待结算");
                tvAppointDes.setText(des);
                llCancelOrder.setVisibility(View.GONE);
                ivOpenToPay.setVisibility(View.GONE);
                rlGoToPay.setBackgroundColor(Color.WHITE);
                llConfirmPayMedicine.setVisibility(View.VISIBLE);
                showMedicineDetail(data);
                break;
            case "K":
                // 处方已支付
                revisitId = data.revisitid;
                tvMedicineDelivery.setVisibility(View.VISIBLE);
                ivState.setImageResource(R.drawable.order_success);
                tvAppointState.setText("处方已支付");
                tvAppointDes.setText(des);
                llCancelOrder.setVisibility(View.GONE);
                ivOpenToPay.setVisibility(View.GONE);
                rlGoToPay.setBackgroundColor(Color.WHITE);
                llConfirmPayMedicine.setVisibility(View.GONE);
                // 显示药品明细
                showMedicineDetail(data);
                break;
            case "W":
                // 已结束
                ivState.setImageResource(R.drawable.order_over);
                tvAppointState.setText("已结束");
                tvAppointDes.setText(des);
                llCancelOrder.setVisibility(View.GONE);
                ivOpenToPay.setVisibility(View.GONE);
                rlGoToPay.setBackgroundColor(Color.WHITE);
                break;
        }

        // 填充订单信息
        String date = data.getCalldate();
        String money = data.getPrice();
        tvTvAppointTime.setText(date);
        tvAppointMoney.setText(money);
        // 填充医生信息
        String doctorpic = data.getDoctorpic();
        String doctorname = data.getDoctorname();
        String doctorpostitle = data.getDoctorpostitle();
        String doctorhospital = data.getDoctorhospital();
        // Glide loads the doctor photo asynchronously and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(doctorpic).into(ivDocIcon);
        tvDocName.setText(doctorname);
        tvDocPostitle.setText(doctorpostitle);
        tvDocHospital.setText(doctorhospital);
        // 填充由患者信息
        String symptom = data.getSymptom();
        String otherdesc = data.getOtherdesc();
        tvMySymptom.setText(symptom);
        tvSymptomDes.setText(otherdesc);
        List<String> pics = data.getPics().getPicurl();
        if (CommentUtil.isEmpty(pics)) {
            llPhoto.setVisibility(View.GONE);
        } else {
            llPhoto.setVisibility(View.VISIBLE);
            photoList = new ArrayList<>();
            photoList.clear();
            for (int i = 0; i < pics.size(); i++) {
                String picurl = pics.get(i);
                ImageInfo imageItem = new ImageInfo();
                imageItem.setBigImageUrl(picurl);
                imageItem.setThumbnailUrl(picurl);
                photoList.add(imageItem);
            }
            // The adapter gets the raw URL strings, while photoList keeps the ImageInfo copies
            // built above.
            showPhotos(pics);
        }
    }

    /**
     * A new horizontal layout manager and adapter are installed on each call, replacing those from
     * the previous render rather than updating them.
     */
    private void showPhotos(List<String> pics) {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcyPhoto.setLayoutManager(layoutManager);
        PhoneAppointPhotoAdapter adapter = new PhoneAppointPhotoAdapter(this, pics);
        rcyPhoto.setAdapter(adapter);
        adapter.setOnItemClickListener(new PhoneOrderPhotoClickListener(this));
    }

    /**
     * Builds one list from data.first followed by data.second and sets laterInsert on each second
     * entry; for example, two first items and one second item give three rows, with only the last
     * one flagged. The flag is written onto the objects inside data.second itself. An empty result
     * hides the whole medicine section.
     */
    private void showMedicineDetail(PhoneAppointStateData data) {
        // 清空数据
        medicineList.clear();
        if (!CommentUtil.isEmpty(data.first)) {
            medicineList.addAll(data.first);
        }
        if (!CommentUtil.isEmpty(data.second)) {
            List<TextData> second = data.second;
            for (TextData sd : second) {
                sd.laterInsert = true;
                medicineList.add(sd);
            }
        }
        if (CommentUtil.isEmpty(medicineList)) {
            llMedicine.setVisibility(View.GONE);
        } else {
            llMedicine.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            rcyMedicineDetail.setLayoutManager(layoutManager);
            PhoneOrderDescAdapter adapter = new PhoneOrderDescAdapter(medicineList, this);
            rcyMedicineDetail.setAdapter(adapter);

        }
    }

    @Override
    protected void initHttpData() {
        // 网络请求
        viewModel.loadDescription(busId);
    }

    @Override
    protected void refreshView() {
        // After the base refresh, the order is loaded again by busId.
        super.refreshView();

        initHttpData();
    }


    @OnClick({R.id.bt_phone_cancel_order, R.id.btn_pay_confirm, R.id.tv_medicine_delivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_phone_cancel_order:
                // 取消订单
                CommonAlertDialog commonAlertDialog =
                        new CommonAlertDialog(this, 0);
                // The dialog is built with cancelable off, so the choice goes through its confirm
                // or cancel button.
                commonAlertDialog.build().setTitle("取消电话咨询订单").setMessage("您确定取消本次电话咨询订单?")
                        .setCancelable(false)
                        .setPositiveButton("确认", new PhoneOrderRetryClickListener(this))
                        .setNegativeButton("取消", new PhoneOrderEmptyClickListener(this))
                        .show();
                break;
            case R.id.btn_pay_confirm:
                // 确定支付处方
                MedicalRevisitAddressActivity.start(this,"patient_address",revisitId);
                break;
            case R.id.tv_medicine_delivery:
                // 配送详情
                Intent intent = new Intent(this, MedicineRevisitDeliveryActivity.class);
                intent.putExtra("revisitid",revisitId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Delivered on the main thread, so it can start activities and touch views; codes other than
     * the two below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBusMessage(EventBusModel eventBusModel) {
        String code = eventBusModel.getCode();
        if (code.equals("finish_ask")) {
            // 关闭该Activity
            removeActivity(this);
        } else if (code.equals("patient_medicine_pay_success")) {
            // 处方购买成功,开始配送
            Intent intent = new Intent(this, MedicineRevisitDeliveryActivity.class);
            intent.putExtra("revisitid",revisitId);
            startActivity(intent);
            // 刷新状态
            initHttpData();
        }
    }
}

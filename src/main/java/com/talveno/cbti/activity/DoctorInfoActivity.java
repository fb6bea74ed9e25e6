/*
 * Shows one doctor's profile page. initView reads the doctor id from the launching intent,
 * requests that doctor's data, builds an empty weekly schedule grid, and wires the service,
 * privilege and scroll listeners plus a view model observer. The grid is a flat, row-by-row list
 * of DoctorDateModelTwo cells, with day names across the top row and period names down the first
 * column; applyScheduleAvailability later marks the inner cells. The static showConsultDialog and
 * startConsult serve three consult types (0 text, 1 phone, 2 face to face): the dialog describes a
 * service, and startConsult either opens the matching screen or sends a logged-out user to login.
 * Event bus messages and onNewIntent reload the doctor, and onNewIntent also resets the grid and
 * scrolls back to the top.
 */
package com.talveno.cbti.activity;

import android.app.Dialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.viewmodel.MedicalRevisitDocViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.DoctorDateAdapter;
import com.talveno.cbti.adapter.recyclerview.DoctorPrivilegeAdapter;
import com.talveno.cbti.adapter.recyclerview.DoctorServiceAdapter;
import com.talveno.cbti.adapter.recyclerview.DoctorVideoAdapter;
import com.talveno.cbti.chat.RongYunUtil;
import com.talveno.cbti.model.DoctorDate;
import com.talveno.cbti.model.DoctorDateModelTwo;
import com.talveno.cbti.model.DoctorInfoData;
import com.talveno.cbti.model.DoctorVideoInfo;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.PayTWAskModel;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.cbti.view.expandtextview.ExpandTextView;
import com.talveno.cbti.view.recyclerview.SpaceItemDecoration;
import com.talveno.cbti.view.scrollview.ObservableScrollView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 医生首页
 */
public class DoctorInfoActivity extends BaseActivity {

    @BindView(R.id.img_header_bg)
    ImageView img_header_bg;
    @BindView(R.id.iv_doctor_avatar)
    ImageView iv_doctor_avatar;

    DoctorServiceAdapter serviceAdapter;
    DoctorPrivilegeAdapter privilegeAdapter;
    private DoctorDateAdapter dateAdapter;

    /**
     * Day labels for the grid's top row, Monday first; their count fixes dayCount and so the
     * number of columns.
     */
    private static final String[] weekDays = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /**
     * Period labels for the grid's first column, in row order; their count fixes periodCount and
     * so the number of rows.
     */
    private static final String[] periodNames = new String[]{"上午", "下午", "晚上"};

    public static final int dayCount = weekDays.length;
    /**
     * With seven days this gives 8 columns: column 0 holds the period labels and columns 1 to 7
     * hold the days.
     */
    public static final int columnCount = dayCount + 1; // 1 first column ( 1 day name and first column is time label)
    public static final int periodCount = periodNames.length;
    /**
     * With three periods this gives 4 rows: row 0 holds the day labels and rows 1 to 3 hold the
     * periods.
     */
    public static final int rowCount = periodCount + 1; // 1 first row ( 1 name label and first row is day label)
    /**
     * 8 × 4 = 32 cells. buildScheduleCells creates exactly this many, and the index arithmetic in
     * applyScheduleAvailability depends on that layout.
     */
    public static final int cellCount = columnCount * rowCount;
    /**
     * 日程列表数据
     */
    private List<DoctorDateModelTwo> scheduleCells;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.top_bar)
    ConstraintLayout top_bar;
    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_post_title)
    TextView tv_post_title;
    @BindView(R.id.tv_doctor_desc)
    ExpandTextView tv_doctor_desc;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.serviceRecyclerView)
    RecyclerView serviceRecyclerView;
    @BindView(R.id.privilege_recyclerview)
    RecyclerView privilege_recyclerview;
    @BindView(R.id.tv_privilege_title)
    TextView tv_privilege_title;
    @BindView(R.id.schedule_recyclerview)
    RecyclerView schedule_recyclerview;
    @BindView(R.id.sleep_course_recyclerview)
    RecyclerView sleep_course_recyclerview;
    @BindView(R.id.tv_sleep_course_title)
    TextView tv_sleep_course_title;
    @BindView(R.id.tv_doctor_place)
    TextView tv_doctor_place;
    String userId;
    /**
     * The doctor being shown. It is set from the "doctorid" extra in initView and onNewIntent, and
     * handleEvent falls back to it for reloads.
     */
    private String doctorId;
    @BindView(R.id.top_bar_2)
    View top_bar_2;

    @Override
    protected void initHttpData() {

    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_doctor_info;
    }

    @Override
    protected boolean isCustomTitleBar() {
        return true;
    }

    @Override
    protected void initView() {
        hideTitleBar();
        ImmersionBar.with(this).init();
        // Top padding equal to the status bar height keeps both top bars' content below the status
        // bar once ImmersionBar lets the page draw behind it.
        top_bar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        top_bar_2.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
        doctorId = getIntent().getStringExtra("doctorid");
        loadDoctor(doctorId); //加载医生信息

        // Creates scheduleCells and dateAdapter; applyScheduleAvailability needs both to exist
        // before it runs.
        buildScheduleCells(); //构建日程表数据

        serviceRecyclerView.setHasFixedSize(true);
        serviceRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        serviceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 15 dp converted to pixels. The decoration gets a quarter of that value, rounded down by
        // integer division, for its first two arguments and the full value for the last two; for
        // example, 45 px gives 11, 11, 45, 45.
        int space = QMUIDisplayHelper.dp2px(this, 15);
        serviceRecyclerView.addItemDecoration(new SpaceItemDecoration(space / 4, space / 4, space, space));
        serviceAdapter = new DoctorServiceAdapter(this);
        serviceAdapter.setOnItemClickListener(new PrivilegeClickHandler(this));
        serviceRecyclerView.setAdapter(serviceAdapter);

        privilege_recyclerview.setHasFixedSize(true);
        privilege_recyclerview.setNestedScrollingEnabled(false);//禁止滑动
        privilege_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        privilegeAdapter = new DoctorPrivilegeAdapter(this);
        privilegeAdapter.setOnItemClickListener(new PrivilegeBuyVipHandler(this));
        privilege_recyclerview.setAdapter(privilegeAdapter);


        scrollview.setOnScrollChangedListener(new DoctorScrollListener(this));

        // The view model is scoped to this activity through ViewModelProviders, so it outlives
        // configuration changes. Its result LiveData is observed with this activity as the
        // lifecycle owner, so updates arrive only while the activity is started.
        viewModel = ViewModelProviders.of(this).get(MedicalRevisitDocViewModel.class);
        viewModel.getResult().observe(this, new RevisitStateObserver(this));
    }

    MedicalRevisitDocViewModel viewModel;

    /**
     * Built during field initialisation with a reference to this activity; it is the callback type
     * that showConsultDialog accepts.
     */
    private DialogCallback confirmCallback = new RevisitConfirmListener(this);

    /**
     * A dialog held for later. onResume schedules ShowDialogRunnable for it only when needsRefresh
     * is also set.
     */
    Dialog pendingDialog;

    /**
     * Cleared before it is acted on, so setting it once triggers at most one delayed post.
     */
    boolean needsRefresh = false;


    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
            if (pendingDialog != null) {
                // The Handler is created on the main thread, so the runnable runs there 300 ms
                // later instead of inside onResume itself.
                new Handler().postDelayed(new ShowDialogRunnable(this), 300);
            }
        }
    }

    private void showAlert(String message) {
        // Shows the message with a fixed title and a single positive button handled by
        // DoctorInfoEmptyClickListener; the dialog is built with setCancelable(false).
        new CommonAlertDialog(DoctorInfoActivity.this, 0).build().setCancelable(false).setMessage(message).setTitle("提示").setPositiveButton("确定", new DoctorInfoEmptyClickListener(this))
                .show();
    }

    /**
     * 与医生私聊
     */
    private void openPrivateChat(DoctorInfoData.Inquiry inquiry) {
        // Uses the inquiry's extra.doctorunquid as the chat target, so inquiry.extra must be
        // non-null.
        RongYunUtil.startPrivateChat(this, inquiry.extra.doctorunquid);
    }

    /**
     * 电话咨询
     */
    void startPhoneConsult(DoctorInfoData.Inquiry inquiry) {
        // Passes the inquiry's pocket and favour values as startConsult's money and money2 with
        // type 1, which a logged-in user follows to PhoneCallActivity.
        startConsult(this, inquiry.extra.pocket, inquiry.extra.favour, 1, userId, doctorId);
    }

    /**
     * 面对面咨询
     */
    void startVisitConsult(DoctorInfoData.Inquiry inquiry) {
        // Same as the phone consult but with type 2, which startConsult routes to
        // VisitCallActivity.
        startConsult(this, inquiry.extra.pocket, inquiry.extra.favour, 2, userId, doctorId);
    }

    /**
     * Handed, together with the dialog it belongs to, to the DialogConfirmClick on the protocol
     * text in showConsultDialog.
     */
    static interface DialogCallback {

        boolean confirm(Dialog dialog);

    }


    @OnClick({R.id.rl_view_back})
    public void onClick(View view) {
        // Only the back area is bound to this handler; tapping it closes the page.
        switch (view.getId()) {
            case R.id.rl_view_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Builds and shows a full-width bottom dialog describing one consult type. The prices go to
     * the price labels, the type picks the icon and texts, and the two click handlers receive the
     * callback, the dialog and the ids.
     */
    public static void showConsultDialog(Context mContext, final String money, final String money2, int type, DialogCallback callback, String userId, String docUnqid) {

        final Dialog dialog = new Dialog(mContext, R.style.BottomPullDialogStyle);
        LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.view_ask_layout, null);
        /*
          设置对话框显示内容
         */
        ImageView iv_dialog_icon = (ImageView) root.findViewById(R.id.iv_dialog_icon);
        TextView tv_title = (TextView) root.findViewById(R.id.tv_dialog_ask);
        TextView tv_dialog_info = (TextView) root.findViewById(R.id.tv_dialog_info);
        TextView tv_ask_progress = (TextView) root.findViewById(R.id.tv_ask_progress);
        TextView tv_dialog_desc = (TextView) root.findViewById(R.id.tv_dialog_desc);
        TextView con_protocol = (TextView) root.findViewById(R.id.con_protocol);  // 服务协议
        TextView tv_price = (TextView) root.findViewById(R.id.tv_price);
        TextView tv_yh_money = (TextView) root.findViewById(R.id.tv_yh_money);
        Button bt_enter = (Button) root.findViewById(R.id.bt_enter);

        tv_price.setText("¥" + money);
        // A money2 of exactly "0" shows the member-discount line instead of an amount; for
        // example, money2 "5" shows 优惠¥5.
        if (!"0".equals(money2)) {
            tv_yh_money.setText("优惠¥" + money2);
        } else {
            tv_yh_money.setText("购买会员享受8~9折");
        }

        // Types other than 0, 1 and 2 match no case, so the inflated layout's own icon and texts
        // stay as they are.
        switch (type) {
            case 0://图文咨询
                iv_dialog_icon.setImageResource(R.drawable.tw_ask_dialog);
                tv_title.setText("服务内容");
                tv_dialog_info.setText("1、名医线上每次最多对话3次不限天数图文咨询\n" + "2、本服务由医生本人亲自回复\n" + "3、协助线下睡眠康复训练\n");
                tv_ask_progress.setText("服务保障");
                tv_dialog_desc.setText("在线客服保证24小时内响应，全程协助\n");
                bt_enter.setText(mContext.getString(R.string.button_doctor_service_buy_now));
                break;
            case 1://电话咨询
                iv_dialog_icon.setImageResource(R.drawable.phone_dialog_ask);
                tv_title.setText("电话咨询");
                tv_dialog_info.setText("与医生通过电话进行咨询");
                tv_ask_progress.setText("电话咨询流程");
                tv_dialog_desc.setText("1、选择预约电话时间并填写预约信息;" + "\n2、确认预约信息并完成支付;"
                        + "\n3、医生确认您的预约，在预约时间段内会给您来电;"
                        + "\n4、若医生未来电，费用将退回到您的账户;");
                bt_enter.setText(mContext.getString(R.string.button_doctor_service_appoint_now));
                break;
            case 2://面对面咨询
                iv_dialog_icon.setImageResource(R.drawable.face_dialog_ask);
                tv_title.setText("面对面咨询");
                tv_dialog_info.setText("与医生进行线下面对面咨询");
                tv_ask_progress.setText("线下咨询流程");
                tv_dialog_desc.setText("1、选择预约时间并填写预约信息;" + "\n2、确认预约信息并完成支付;"
                        + "\n3、医生确认您的预约，请您在预约时间段内至预约指定地点就诊;"
                        + "\n4、若医生因故取消咨询，费用将退回到您的账户;");
                bt_enter.setText(mContext.getString(R.string.button_doctor_service_appoint_now));
                break;
        }
        // The protocol text invokes callback through DialogConfirmClick, while the enter button
        // hands the prices, type and ids to DoctorContactClick.
        con_protocol.setOnClickListener(new DialogConfirmClick(mContext, callback, dialog));
        bt_enter.setOnClickListener(new DoctorContactClick(dialog, mContext, money, money2, type, userId, docUnqid));

        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        // Anchored to the bottom edge; together with MATCH_PARENT width and WRAP_CONTENT height,
        // the dialog spans the screen width and is only as tall as its content.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.dialogstyle); // 添加动画
        //设置尺寸
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.alpha = 9.0f;
        dialogWindow.setAttributes(params);
        // Touching outside the dialog dismisses it.
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
    }


    /**
     * @param money        价格
     * @param money2       优惠
     * @param type         0-图文，1-电话，2-面对面
     */
    public static void startConsult(Context mContext, final String money, String money2, int type, String userId, String doctor_unqid) {

        // Only the exact string "Y" counts as logged in; any other value, including null, takes
        // the login branch.
        if ("Y".equals(App.getUserData().getIslogin())) {
            // A type outside 0 to 2 matches no case, so nothing is started.
            switch (type) {
                case 0://图文咨询
                    Intent intent = new Intent(mContext, PaymentActivity.class);
                    // Only the text consult goes straight to payment. Its PaymentData carries the
                    // two prices, fixed codes and a fastjson string of PayTWAskModel built from
                    // the user and doctor ids.
                    PaymentData paymentData = new PaymentData("tw_ask", money, money2, "ZX", "ZX_4", "0", JSONObject.toJSONString(new PayTWAskModel(userId, doctor_unqid)));
                    intent.putExtra("paymentData", paymentData);
                    mContext.startActivity(intent);
                    break;
                case 1://电话咨询
                    // Phone and visit consults pass only the doctor id and leave booking to the
                    // opened screen.
                    Intent intent1 = new Intent(mContext, PhoneCallActivity.class);
                    intent1.putExtra("doctorid", doctor_unqid);
                    mContext.startActivity(intent1);
                    break;
                case 2://面对面咨询
                    Intent intent2 = new Intent(mContext, VisitCallActivity.class);
                    intent2.putExtra("doctorid", doctor_unqid);
                    mContext.startActivity(intent2);
                    break;
            }
        } else {
            // Maps the consult type to the login source: 0 gives "4", 1 gives "5", 2 gives "6",
            // and any other type passes null.
            String from = null;
            if (type == 2) {
                from = "6";
            } else if (type == 1) {
                from = "5";
            } else if (type == 0) {
                from = "4";
            }
            LoginUtil.login(mContext, from, false);
        }
    }


    /**
     * Delivered on the main thread, so it may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(EventBusModel eventBusModel) {

        String code = eventBusModel.getCode();
        // A refresh event may carry a doctor id string. A non-empty id is loaded without changing
        // doctorId, so later reloads go back to the current doctor; a null or empty id reloads the
        // current doctor.
        if ("refresh_doctor_info".equals(code)) {
            if (eventBusModel.getObject() != null) {
                String id = (String) eventBusModel.getObject();
                if (!TextUtils.isEmpty(id)) {
                    loadDoctor(id);
                } else {
                    loadDoctor(doctorId);
                }
            } else {
                loadDoctor(doctorId);
            }
        } else if ("buy_vip_activity".equals(code)) {
            loadDoctor(doctorId);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the shown doctor. Rebuilding the grid drops the previous doctor's availability
        // marks, and fullScroll moves the page back to the top.
        doctorId = intent.getStringExtra("doctorid");
        loadDoctor(doctorId);

        buildScheduleCells();

        scrollview.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * 加载医生信息
     */
    private void loadDoctor(String doctor_id) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, Object> pd = new HashMap<String, Object>();
        pd.put("doctorid", doctor_id);
        // The response is parsed into DoctorInfoData and handed to DoctorInfoCallback, which holds
        // this activity.
        httpUtils.setFastParseJsonType(1, DoctorInfoData.class);
        httpUtils.request("https://service.appbackend.example/v3/patient/Advicemain/doctorByFourThree", pd, new DoctorInfoCallback(this));
    }

    /**
     * 加载日程表数据
     */
    void applyScheduleAvailability(List<DoctorDate> mList) {
        // Entry i is day i (0 = Monday) and fills column i + 1 in rows 1, 2 and 3; for example, i
        // = 2 sets cells 11, 19 and 27. The list must have at most dayCount entries, and day
        // columns without an entry keep their current state.
        for (int i = 0; i < mList.size(); i++) {
            DoctorDate model = mList.get(i);
            int am = columnCount + i + 1;
            int pm = columnCount * 2 + i + 1;
            int wm = columnCount * 3 + i + 1;
            scheduleCells.get(am).setCurrent(model.isAm());
            scheduleCells.get(pm).setCurrent(model.isPm());
            scheduleCells.get(wm).setCurrent(model.isWm());
        }
        // One full refresh after all cells are updated redraws the whole grid.
        dateAdapter.notifyDataSetChanged();
    }

    /**
     * 构建日程表数据
     */
    private void buildScheduleCells() {
        scheduleCells = new ArrayList<>();
        // Cells are row-major: cell i sits at row i / 8 and column i % 8. Cell 0, the corner,
        // stays blank.
        for (int i = 0; i < cellCount; i++) {
            DoctorDateModelTwo doctorDateModelTwo = new DoctorDateModelTwo();

            // Cells 1 to 7 form the top row and get weekDays[i - 1].
            if (i > 0 && i < columnCount) {
                doctorDateModelTwo.setText(weekDays[i - 1]);
                doctorDateModelTwo.setTextSize(11);
                doctorDateModelTwo.setTextColor(Color.parseColor("#666666"));
            }
            // Cells 8, 16 and 24 open rows 1 to 3 and get periodNames[i / 8 - 1], meaning indexes
            // 0, 1 and 2. Every other cell keeps the model's defaults.
            if (i > 0 && i % columnCount == 0) {
                doctorDateModelTwo.setText(periodNames[(i / columnCount - 1)]);
                doctorDateModelTwo.setTextSize(13);
                doctorDateModelTwo.setTextColor(Color.parseColor("#999999"));
            }
            scheduleCells.add(doctorDateModelTwo);
        }

        // Each rebuild installs a new adapter over the new list, so no marks carry over.
        setupScheduleGrid(scheduleCells);

    }

    /**
     * 设置日程表网格
     */
    private void setupScheduleGrid(final List<DoctorDateModelTwo> mList) {
        // The span count equals columnCount, so every 8 consecutive cells form one visual row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, columnCount, GridLayoutManager.VERTICAL, false);
        schedule_recyclerview.setLayoutManager(gridLayoutManager);
        dateAdapter = new DoctorDateAdapter(this, mList);
        schedule_recyclerview.setAdapter(dateAdapter);
    }

    /**
     * 显示音视频
     */

    final void showSleepCourses(List<DoctorVideoInfo> mList, String uId) {
        // Replaces the layout manager and adapter on every call; uId goes to the adapter along
        // with the list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(DoctorInfoActivity.this, LinearLayoutManager.VERTICAL, false);
        sleep_course_recyclerview.setLayoutManager(layoutManager);
        DoctorVideoAdapter doctorVideoAdapter = new DoctorVideoAdapter(mList, DoctorInfoActivity.this, uId);
        sleep_course_recyclerview.setAdapter(doctorVideoAdapter);
        doctorVideoAdapter.setOnItemClickListener(new DoctorVideoClickHandler(this));
    }

    /**
     * 打开医生主页
     */
    private void openDoctorPage(String videoId) {
        System.out.println("goToMyDoctor");
        // Passes videoId as the "doctorid" extra that initView and onNewIntent read.
        Intent intent = new Intent(this, DoctorInfoActivity.class);
        intent.putExtra("doctorid", videoId);
        startActivity(intent);
    }

}

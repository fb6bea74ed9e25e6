/*
 * Lets the patient pick an in-person visit slot from a doctor's schedule and asks the server
 * whether that slot may be booked. initView reads the doctor id from the intent and sets fixed
 * labels, and initHttpData requests the schedule with that id, handing the reply to
 * VisitCallDoctorCallback. showDatePages turns a list of days-per-page into pager pages, each with
 * a left and an optional right day column backed by its own adapter. Every adapter is recorded in
 * dateAdapters so refreshAdapters can clear clicks across all pages. The order button proceeds
 * only once selectedDate holds an appointment id, call date and time.
 */
package com.talveno.cbti.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.DoctorPhoneDateAdapter;
import com.talveno.cbti.adapter.viewpager.MyViewPagerAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.PhoneDate;
import com.talveno.cbti.model.PhoneDateData;
import com.talveno.cbti.model.PhoneDateSelected;
import com.talveno.cbti.model.PhoneOrderBackData;
import com.talveno.cbti.model.PhoneTelDate;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.imageview.MyImageView;
import com.talveno.cbti.view.recyclerview.SpaceItemDecoration;
import com.talveno.cbti.view.viewpager.MyWrapViewPager;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitCallActivity extends BaseActivity {
    @BindView(R.id.iv_doc_icon)
    MyImageView iv_doc_icon;
    @BindView(R.id.tv_doc_name)
    TextView tv_doc_name;
    @BindView(R.id.tv_doc_postitle)
    TextView tv_doc_postitle;
    @BindView(R.id.tv_doc_hospital)
    TextView tv_doc_hospital;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_remark)
    TextView tv_price_remark;
    @BindView(R.id.my_viewpager_date)
    MyWrapViewPager my_viewpager_date;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.tv_phone_or_place)
    TextView tv_phone_or_place;
    @BindView(R.id.tv_yyxz)
    TextView tv_yyxz;
    private String doctorId;
    /**
     * Upper bound for forward paging: index i+1 is allowed only while i+1 <= pageCount - 1.
     */
    int pageCount = 0;
    /**
     * Read by the order button, which treats any null or empty field here as no selection.
     */
    PhoneDateSelected selectedDate = new PhoneDateSelected();
    String callDate;
    private StatsReporter pageTracker;
    /**
     * One entry per day column built by buildDateViews, across every page, so refreshAdapters can
     * reach columns that are not currently visible.
     */
    private List<DoctorPhoneDateAdapter> dateAdapters = new ArrayList<>();

    @Override
    protected int getContentLayoutRes() {

        return R.layout.activity_phone_call;
    }


    @Override
    protected void initView() {
        pageTracker = new StatsReporter();
        // Stays null if the intent has no doctorid extra; initHttpData sends whatever is stored
        // here.
        doctorId = getIntent().getStringExtra("doctorid");
        setMyTitle("选择预约时段");
        tv_phone_or_place.setText("就诊地点：");
        tv_price_remark.setVisibility(View.GONE);
        // Booking notice with three numbered rules, among them that a visit must be cancelled at
        // least 8 hours ahead to remain eligible for a refund.
        tv_yyxz.setText(
                "1、就诊时需携带本人的身份证及病例、近期检查报告等相关资料\n" +
                        "2、请务必按约定时间到达就诊地点，如不能如约到达，需至少提前8小时操作取消或联系静夜云客服，否则将无法办理退款\n" +
                        "3、为保证您的权益，请务必通过静夜云平台进行预约操作，不要私自与医院及医生单独脱离平台预约，平台将无法为您核实解决，如您单独预约出现风险将由自己承担");

    }


    @Override
    protected void initHttpData() {
        // Uses doctorId from initView, so that must already have run; the schedule reply goes to
        // VisitCallDoctorCallback with PhoneDateData registered as its parse type.
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> map = new HashMap<>();
        map.put("doctorid", doctorId);
        httpUtils.setFastParseJsonType(1, PhoneDateData.class);
        httpUtils.request("https://api.appointments.example/v3/patient/Visit/appointList", map, new VisitCallDoctorCallback(this));
    }

    /**
     * Builds a fresh set of pages and a new pager adapter on each call, replacing whatever the
     * pager showed before.
     */
    void showDatePages(List<List<PhoneTelDate>> dates) {

        List<View> dateViews = buildDateViews(dates);
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(this, dateViews);
        my_viewpager_date.setAdapter(myViewPagerAdapter);
    }

    /**
     * Each inner list becomes one page. Its first day fills the left column, and its second fills
     * the right only when the list has exactly two entries. For example, [[d1, d2], [d3]] gives
     * two pages, the second with only a left column. The first entry is read unconditionally, so
     * each inner list must hold at least one day.
     */
    private List<View> buildDateViews(List<List<PhoneTelDate>> dates) {

        List<View> views = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            final List<PhoneTelDate> phoneTelDates = dates.get(i);
            final int size = phoneTelDates.size();
            View datePage = View.inflate(this, R.layout.view_phone_ask_date, null);


            final PhoneTelDate telDate_left = phoneTelDates.get(0);
            String tel_date_left = telDate_left.getTeldate();
            String calldate_left = telDate_left.getCalldate();
            TextView tv_date_left = (TextView) datePage.findViewById(R.id.tv_date_left);
            tv_date_left.setText(tel_date_left);


            final List<PhoneDate> phoneDate_left = telDate_left.getTeldata();
            final RecyclerView rcy_left = (RecyclerView) datePage.findViewById(R.id.rcy_left);
            rcy_left.addItemDecoration(new SpaceItemDecoration(0, (int) CommentUtil.dpToPx(this, 10), 0, 0));
            rcy_left.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            DoctorPhoneDateAdapter leftDateAdapter = new DoctorPhoneDateAdapter(this, phoneDate_left);
            rcy_left.setAdapter(leftDateAdapter);
            // Recorded so refreshAdapters can clear this column later, even after the user has
            // paged away.
            dateAdapters.add(leftDateAdapter);
            // Left and right columns get different listener classes; each receives its own
            // adapter, that day's slots and the day's call date.
            leftDateAdapter.setOnItemClickListener(new VisitCallDateClickListener(this, leftDateAdapter, phoneDate_left, calldate_left));

            // When the page holds one day, the right column's views keep their layout defaults.
            if (size == 2) {
                //右边有数据
                final PhoneTelDate telDate_right = phoneTelDates.get(1);
                String tel_date_right = telDate_right.getTeldate();
                String calldate_right = telDate_right.getCalldate();

                TextView tv_date_right = (TextView) datePage.findViewById(R.id.tv_date_right);
                tv_date_right.setText(tel_date_right);

                List<PhoneDate> phoneDate_right = telDate_right.getTeldata();
                RecyclerView rcy_right = (RecyclerView) datePage.findViewById(R.id.rcy_right);
                rcy_right.addItemDecoration(new SpaceItemDecoration(0, (int) CommentUtil.dpToPx(this, 10), 0, 0));
                rcy_right.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                DoctorPhoneDateAdapter rightDateAdapter = new DoctorPhoneDateAdapter(this, phoneDate_right);
                rcy_right.setAdapter(rightDateAdapter);
                dateAdapters.add(rightDateAdapter);
                rightDateAdapter.setOnItemClickListener(new VisitCallRightDateClickListener(this, rightDateAdapter, phoneDate_right, calldate_right));

            }


            views.add(datePage);
        }

        return views;

    }


    /**
     * Calls clearClicks on every recorded adapter, on all pages and both sides, not just the
     * visible page.
     */
    final void refreshAdapters() {
        for (int i = 0; i < dateAdapters.size(); i++) {
            DoctorPhoneDateAdapter adapter = dateAdapters.get(i);
            adapter.clearClicks();
        }
    }

    @OnClick({R.id.rl_selected_left, R.id.rl_selected_right, R.id.bt_right_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_selected_left:
                // On the first page, 0 minus 1 gives -1, so a toast says there is no earlier
                // period and the pager stays put.
                int currentItem = my_viewpager_date.getCurrentItem() - 1;
                if (currentItem >= 0) {
                    my_viewpager_date.setCurrentItem(currentItem);
                } else {
                    showToast("没有上一个时间段了");
                }
                break;
            case R.id.rl_selected_right:
                int currentItem_2 = my_viewpager_date.getCurrentItem() + 1;
                // With pageCount 3 on index 2, the target 3 exceeds 2, so a toast says there is no
                // later period instead of moving.
                if (currentItem_2 <= (pageCount - 1)) {
                    my_viewpager_date.setCurrentItem(currentItem_2);
                } else {
                    showToast("没有下一个时间段了");
                }
                break;
            case R.id.bt_right_order:
                // TextUtils.isEmpty is true for null or empty strings, so all three selection
                // fields must be filled before the check request is sent.
                if (TextUtils.isEmpty(selectedDate.getAppointid()) || TextUtils.isEmpty(selectedDate.getCalldate()) || TextUtils.isEmpty(selectedDate.getTeltime())) {
                    showToast("请选择预约时段");
                } else {
                    checkAppointment(selectedDate);
                }
                break;

        }
    }


    /**
     * Sends the chosen call date, time and appointment id; the answer goes to
     * VisitCallOrderCallback with PhoneOrderBackData as its parse type.
     */
    private void checkAppointment(PhoneDateSelected selectedDate) {

        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> map = new HashMap<>();
        map.put("calldate", selectedDate.getCalldate());
        map.put("teltime", selectedDate.getTeltime());
        map.put("appointid", selectedDate.getAppointid());
        httpUtils.setFastParseJsonType(1, PhoneOrderBackData.class);
        httpUtils.request("https://api.appointments.example/v3/patient/Visit/checkIsAllow", map, new VisitCallOrderCallback(this));
    }

    /**
     * Delivered on the main thread; only an event whose code is finish_faceTOface_call closes this
     * screen, and others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFaceToFaceFinished(EventBusModel eventModel) {
        if (eventModel.getCode().equals("finish_faceTOface_call")) {
            removeActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pageTracker is created in initView, so the null check covers a resume before that; begin
        // and end use the same page key so each visit pairs up.
        if (pageTracker != null) {
            pageTracker.reportPageBegin(this, "p007");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pageTracker != null) {
            pageTracker.reportPageEnd(this, "p007");
        }
    }

}

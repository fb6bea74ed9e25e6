/*
 * Lets the patient pick a phone-consultation time slot for one doctor and asks the server whether
 * that slot may be booked. initView reads the doctor ID, and initHttpData requests the appointment
 * list, handled by PhoneCallDoctorInfoCallback. setupViewPager turns pages of one or two days into
 * ViewPager pages, with one slot list per day column. The order button proceeds only once
 * selectedDate holds an appointment ID, call date and time. It then sends them to checkIsAllow
 * with PhoneOrderCallback, and a "finish_ask" event closes the screen.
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

public class PhoneCallActivity extends BaseActivity {

    @BindView(R.id.my_viewpager_date)
    MyWrapViewPager my_viewpager_date;

    @BindView(R.id.iv_doc_icon)
    MyImageView iv_doc_icon;

    @BindView(R.id.tv_doc_name)
    TextView tv_doc_name;

    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;

    @BindView(R.id.tv_doc_postitle)
    TextView tv_doc_postitle;

    @BindView(R.id.tv_doc_hospital)
    TextView tv_doc_hospital;

    @BindView(R.id.tv_yyxz)
    TextView tv_yyxz;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_price_remark)
    TextView tv_price_remark;

    @BindView(R.id.tv_phone_or_place)
    TextView tv_phone_or_place;

    /**
     * Bounds the right-arrow check; nothing in this class assigns it, and while it is 0 the right
     * arrow always shows the no-next toast.
     */
    int pageCount = 0;
    private String doctorId;
    /**
     * Starts as a fresh instance; the order button proceeds only when appointid, calldate and
     * teltime are all non-empty on it.
     */
    PhoneDateSelected selectedDate = new PhoneDateSelected();
    /**
     * Holds every column adapter across all pages, so clearSelections can reset them together.
     */
    private List<DoctorPhoneDateAdapter> dateAdapters = new ArrayList<>();
    String phoneNumber;

    /**
     * Sends doctorId as read in initView, so that must have run first; the reply is parsed as
     * PhoneDateData with parse type 1.
     */
    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("doctorid", doctorId);
        httpUtils.setFastParseJsonType(1, PhoneDateData.class);
        httpUtils.request("https://api.service.example/v3/patient/Appoint/appointList", params, new PhoneCallDoctorInfoCallback(this));
    }

    /**
     * Created in initView; onResume and onPause check for null before reporting page begin and end
     * under the "p006" page key.
     */
    private StatsReporter pageTracker;

    @Override
    protected void onResume() {
        super.onResume();
        if (pageTracker != null) {
            pageTracker.reportPageBegin(this, "p006");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pageTracker != null) {
            pageTracker.reportPageEnd(this, "p006");
        }
    }

    @Override
    protected void initView() {
        pageTracker = new StatsReporter();
        doctorId = getIntent().getStringExtra("doctorid");
        setMyTitle("选择预约时段");
        tv_phone_or_place.setText("接听手机号：");
    }

    /**
     * The arrows move one page within 0 to pageCount - 1. For example, with pageCount 3 and page 2
     * showing, the right arrow computes 3 and shows the toast instead.
     */
    @OnClick({R.id.rl_selected_left, R.id.rl_selected_right, R.id.bt_right_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_selected_left:
                int leftIndex = my_viewpager_date.getCurrentItem() - 1;
                if (leftIndex >= 0) {
                    my_viewpager_date.setCurrentItem(leftIndex);
                } else {
                    showToast("没有上一个时间段了");
                }
                break;
            case R.id.rl_selected_right:
                int index = my_viewpager_date.getCurrentItem() + 1;
                if (index <= pageCount - 1) {
                    my_viewpager_date.setCurrentItem(index);
                } else {
                    showToast("没有下一个时间段了");
                }
                break;
            case R.id.bt_right_order:
                // All three parts of the slot must be set; a partial selection is treated the same
                // as none.
                if (!TextUtils.isEmpty(selectedDate.getAppointid()) && !TextUtils.isEmpty(selectedDate.getCalldate()) && !TextUtils.isEmpty(selectedDate.getTeltime())) {
                    //选择了时间段
                    checkOrderAllowed(selectedDate);
                } else {
                    //没有选择时间段
                    showToast("请选择预约时段");
                }
                break;
        }

    }

    /**
     * Sends the chosen date, time and appointment ID; the reply is parsed as PhoneOrderBackData,
     * the type PhoneAskDescActivity reads from its "phoneOrderBackData" extra.
     */
    private void checkOrderAllowed(PhoneDateSelected selectedDate) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("calldate", selectedDate.getCalldate());
        params.put("teltime", selectedDate.getTeltime());
        params.put("appointid", selectedDate.getAppointid());

        httpUtils.setFastParseJsonType(1, PhoneOrderBackData.class);
        httpUtils.request("https://api.service.example/v3/patient/Appoint/checkIsAllow", params, new PhoneOrderCallback(this));

    }


    /**
     * Replaces the pager's adapter with one that has a page for each entry of pc.
     */
    void setupViewPager(final List<List<PhoneTelDate>> pc) {
        final List<View> views = buildDateViews(pc);
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(this, views);
        my_viewpager_date.setAdapter(myViewPagerAdapter);
    }


    /**
     * Each inner list is one page. Entry 0 fills the left column, and entry 1 fills the right only
     * when the list has exactly two entries. An empty inner list fails at get(0), and with one
     * entry the right column keeps the layout's defaults. Each column gets a vertical list with a
     * 10 dp spacing decoration.
     */
    private List<View> buildDateViews(List<List<PhoneTelDate>> pc) {


        List<View> mViews = new ArrayList<>();
        for (int k = 0; k < pc.size(); k++) {
            List<PhoneTelDate> phoneTelDates = pc.get(k);
            int size = phoneTelDates.size();
            View view = View.inflate(this, R.layout.view_phone_ask_date, null);
            PhoneTelDate phoneTelDateLeft = phoneTelDates.get(0);
            String teldateLeft = phoneTelDateLeft.getTeldate();
            String calldateLeft = phoneTelDateLeft.getCalldate();
            TextView tv_date_left = (TextView) view.findViewById(R.id.tv_date_left);
            tv_date_left.setText(teldateLeft);

            List<PhoneDate> teldataLeft = phoneTelDateLeft.getTeldata();
            RecyclerView rcy_left = (RecyclerView) view.findViewById(R.id.rcy_left);
            rcy_left.addItemDecoration(new SpaceItemDecoration(0, (int) CommentUtil.dpToPx(this, 10), 0, 0));
            rcy_left.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
            DoctorPhoneDateAdapter doctorPhoneDateAdapterLeft = new DoctorPhoneDateAdapter(this, teldataLeft);
            rcy_left.setAdapter(doctorPhoneDateAdapterLeft);
            dateAdapters.add(doctorPhoneDateAdapterLeft);
            // The listener gets the adapter, that day's slots and that day's call date; the right
            // column uses PhoneDateSelectListener in place of DateSelectListener.
            doctorPhoneDateAdapterLeft.setOnItemClickListener(new DateSelectListener(this, doctorPhoneDateAdapterLeft, teldataLeft, calldateLeft));

            if (size == 2) {
                PhoneTelDate phoneTelDateRight = phoneTelDates.get(1);
                String teldateRight = phoneTelDateRight.getTeldate();
                String calldateRight = phoneTelDateRight.getCalldate();
                TextView tv_date_right = (TextView) view.findViewById(R.id.tv_date_right);
                tv_date_right.setText(teldateRight);

                List<PhoneDate> teldataRight = phoneTelDateRight.getTeldata();
                RecyclerView rcy_right = (RecyclerView) view.findViewById(R.id.rcy_right);
                rcy_right.addItemDecoration(new SpaceItemDecoration(0, (int) CommentUtil.dpToPx(this, 10), 0, 0));
                rcy_right.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
                DoctorPhoneDateAdapter doctorPhoneDateAdapterRight = new DoctorPhoneDateAdapter(this, teldataRight);
                rcy_right.setAdapter(doctorPhoneDateAdapterRight);
                dateAdapters.add(doctorPhoneDateAdapterRight);
                doctorPhoneDateAdapterRight.setOnItemClickListener(new PhoneDateSelectListener(this, doctorPhoneDateAdapterRight, teldataRight, calldateRight));
            }

            mViews.add(view);

        }


        return mViews;
    }

    /**
     * Calls clearClicks on every adapter in dateAdapters, covering the columns of all pages.
     */
    final void clearSelections() {
        for (int x = 0; x < dateAdapters.size(); x++) {
            DoctorPhoneDateAdapter doctorPhoneDateAdapter = dateAdapters.get(x);
            doctorPhoneDateAdapter.clearClicks();
        }
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_phone_call;
    }


    /**
     * Closes on the same "finish_ask" code PhoneAskDescActivity handles, so one event ends both
     * screens.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFinishAskEvent(EventBusModel eventBusModel) {
        if (eventBusModel.getCode().equals("finish_ask")) {
            removeActivity(PhoneCallActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Shows the patient's medical record book (病历本) as a pull-to-refresh list and loads pages of
 * records from the server. The adapter is built over the same records list that this activity
 * fills. Each request sends the current page value and hands this activity to BookListCallback.
 * onRestart sets page back to "0" and empties records before requesting again, so the list is
 * rebuilt from the first page each time the screen comes back to the front.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.listview.MedicalBookAdapter;
import com.talveno.cbti.model.MyMedicalBook;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalRecordBookActivity extends BaseActivity {


    @BindView(R.id.record_list)
    ListView recordList;
    /**
     * Created in setupAdapter over the records list instance held below.
     */
    MedicalBookAdapter adapter;
    @BindView(R.id.record_trefresh)
    TwinklingRefreshLayout recordTrefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Kept as a string because it goes straight into the request parameter map; "0" is the value
     * onRestart resets it to.
     */
    String page = "0";

    List<MyMedicalBook> records = new ArrayList<>();


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_medical_record_book;
    }

    @Override
    protected void initView() {
        setMyTitle("病历本");
        // The right-hand title text "添加" (add) gets its own click listener, which is given this
        // activity.
        getMyTitleBarView().setRightText("添加", Color.parseColor("#333333"), 12.0F, new OpenBookDetailClickListener(this));
        setupRefresh();
        setupAdapter();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Both values are reset before the request, so the reload starts from page "0" with an
        // empty list rather than mixing old rows with new ones.
        page = "0";
        records.clear();
        initHttpData();
    }

    private void setupAdapter() {
        adapter = new MedicalBookAdapter(this, records);
        recordList.setAdapter(adapter);
        recordList.setOnItemClickListener(new BookItemClickListener(this));
    }

    private void setupRefresh() {
        LoadingView bottomView = new LoadingView(this);
        recordTrefresh.setBottomView(bottomView);

        MyPullToRefreshHeader header = new MyPullToRefreshHeader(this, null, 0);
        recordTrefresh.setHeaderView(header);
        recordTrefresh.setEnableOverScroll(false);
        recordTrefresh.setFloatRefresh(true);
        recordTrefresh.setHeaderHeight(70f);
        recordTrefresh.setMaxHeadHeight(150f);
        // Tells the refresh layout which child scrolls, so pull gestures are checked against the
        // list's scroll position.
        recordTrefresh.setTargetView(recordList);

        recordTrefresh.setOnRefreshListener(new BookRefreshListener(this));

    }


    @Override
    protected void initHttpData() {
        // 网络获取 病历本
        HttpUtils utils = new HttpUtils(this);
        utils.setBaseActivity(this);
        Map<String, String> params = new HashMap<>();
        // Only the page number is sent, and the callback is handed this activity.
        params.put("page", page);
        utils.request("https://backend.example/v3/patient/MedicalRecord/index", params, new BookListCallback(this));
    }




}

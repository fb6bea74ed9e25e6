/*
 * Shows the user's match records in a vertical list inside a load-more-only refresh layout, fed by
 * MyMatchRecordViewModel. When the screen was opened from a push, initView first marks the
 * matching stored push message as read. It then sets the title, obtains the view model, configures
 * the refresh layout and the list, and starts observing the view model's result. initHttpData asks
 * the view model for records, and MatchRecordRefreshListener and MatchRecordObserver are each
 * given this activity as their link back to it.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.model.MyMatchRecordModel;
import com.talveno.cbti.MVP.viewmodel.MyMatchRecordViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.MyMatchRecordAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.Version4NoDataView;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.List;

public class MyMatchRecordActivity extends BaseActivity implements android.arch.lifecycle.LifecycleOwner {
    @BindView(R.id.match_record_rcy)
    RecyclerView matchRecordRcy;
    @BindView(R.id.match_record_trefresh)
    TwinklingRefreshLayout matchRecordTrefresh;
    @BindView(R.id.match_record_no_data)
     Version4NoDataView matchRecordNoData;
    /**
     * Set in initView; initHttpData and the observer setup both go through it.
     */
    MyMatchRecordViewModel viewModel;
    MyMatchRecordAdapter recordAdapter;
    String matchType = "";

    List<MyMatchRecordModel> matchRecords;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra reads as 0, so only an explicit value of 1 takes the push branch.
        int ispush = intent.getIntExtra("ispush", 0);
        if (ispush == 1) {
            String pushjson = intent.getStringExtra("pushjson");
            ActiveMessage item = JSONObject.parseObject(pushjson, ActiveMessage.class);
            //如果是push消息点击进来的界面 更新相应的push消息标记为已读
            ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            // Finds the stored message with the same messagekey; the empty WhereCondition array
            // fills the varargs slot, and unique() returns null when no row matches, which the
            // next check covers.
            ActiveMessage message2 = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(item.getMessagekey()), new org.greenrobot.greendao.query.WhereCondition[0]).unique();
            if (message2 != null) {
                // The read flag is kept as the string "1" and written back onto the existing row
                // with update.
                message2.setReaded("1");
                activeMessageDao.update(message2);
            }
        }

        setMyTitle("我的战绩");
        // ViewModelProviders hands back the same MyMatchRecordViewModel for this activity across
        // configuration changes, so a recreated screen keeps its loaded result.
        viewModel = android.arch.lifecycle.ViewModelProviders.of(this).get(MyMatchRecordViewModel.class);
        initRefresh();
        initRecycler();
        // LiveData delivers to the observer only while the activity is started and drops it on
        // destroy; the refresh layout and list are configured on the lines before, so any
        // delivered result finds them ready.
        viewModel.getResult().observe(this, new MatchRecordObserver(this));

    }

   private void initRefresh() {
        LoadingView finishInsetView = new LoadingView(this);
        matchRecordTrefresh.setBottomView(finishInsetView);
        MyPullToRefreshHeader headerView = new MyPullToRefreshHeader(this, null, 0);//使用自定义header
        matchRecordTrefresh.setHeaderView(headerView);
        matchRecordTrefresh.setEnableRefresh(false);//不支持刷新，只支持加载
        matchRecordTrefresh.setEnableOverScroll(false);
        matchRecordTrefresh.setFloatRefresh(true);
        // Header height of 70, with 150 as the furthest the header may be pulled.
        matchRecordTrefresh.setHeaderHeight(70);
        matchRecordTrefresh.setMaxHeadHeight(150);
        // Scroll checks for load-more are made against the RecyclerView named here.
        matchRecordTrefresh.setTargetView(matchRecordRcy);
        matchRecordTrefresh.setOnRefreshListener(new MatchRecordRefreshListener(this));
    }

    private void initRecycler() {
         // Starts empty and is created right before the adapter that receives it.
         matchRecords = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        matchRecordRcy.setLayoutManager(manager);
        recordAdapter = new MyMatchRecordAdapter(matchRecords, this);
        matchRecordRcy.setAdapter(recordAdapter);
    }

    @Override
    protected void initHttpData() {
        // matchType starts as "" (the first page); MatchRecordObserver stores the cursor the server
        // returns in it, and load-more sends that.
        viewModel.loadMatchRecords(matchType);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_match_record;
    }

}

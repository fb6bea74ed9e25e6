/*
 * Shows the user's sleep-coin balance and a paged list of coin records, split into an earned tab
 * and a spent tab. When the screen is opened from a push, initView marks that message read. It
 * then sets up the title bar and load-more, creates the SleepCoinViewModel and loads the list,
 * while initHttpData loads the summary figures separately. The ViewModel's results go to the two
 * observers registered in initViewModel. pageIndex and listType are shared state set by tab clicks
 * and refreshView and read by every list request.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.MVP.activity.TaskActivity;
import com.talveno.cbti.MVP.model.SleepCoinModel;
import com.talveno.cbti.MVP.viewmodel.SleepCoinViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.SleepCoinDescAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.SleepCoinDescModel;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * 我的睡眠币
 */
public class MySleepCoinActivity extends BaseActivity implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener {

    @BindView(R.id.tv_sleep_coin_num)
    TextView tvSleepCoinNum;                 //睡眠币数

    @BindView(R.id.tv_month_earn)
    TextView tvMonthEarn;                    //本月赚取

    @BindView(R.id.tv_month_spend)
    TextView tvMonthSpend;                    //本月花费

    @BindView(R.id.tv_sleep_coin_earn)
    LinearLayout tvSleepCoinEarn;                 //赚睡眠币

    @BindView(R.id.tv_sleep_coin_exchange)
    LinearLayout tvSleepCoinExchange;                 //兑换商品

    @BindView(R.id.refresh_smart)
    SmartRefreshLayout refreshSmart;

    @BindView(R.id.layout_sellp)
    RelativeLayout layoutSellp;
    @BindView(R.id.text_sellp)
    TextView textSellp;
    @BindView(R.id.view_sellp)
    View viewSellp;
    @BindView(R.id.layout_exchange)
    RelativeLayout layoutExchange;
    @BindView(R.id.text_exchange)
    TextView textExchange;
    @BindView(R.id.view_recharge)
    View viewRecharge;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;

    SleepCoinViewModel viewModel;
    SleepCoinDescAdapter descAdapter;

    /**
     * Page index sent with each list request, kept as a string; tab switches and refreshView reset
     * it to "0".
     */
    String pageIndex = "0";
    /**
     * Selects the record list: "get" for the earned tab and "out" for the spent tab, starting on
     * "get".
     */
    private String listType = "get";
    private String sortType;


    private StatsReporter statisticsTracker;

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because the reporter is created only in initView; begin and end are reported
        // under the same page code "p009".
        if(statisticsTracker!=null) {
            statisticsTracker.reportPageBegin(this, "p009");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(statisticsTracker!=null) {
            statisticsTracker.reportPageEnd(this, "p009");
        }
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_sleep_coin;
    }

    @Override
    protected void initView() {
        statisticsTracker = new StatsReporter();
        if (isLightStatusBar) {
            setStatueBarColor("#ffffff");
        }
        setMyTitle("睡眠币");

        Intent intent = getIntent();
        int ispush = intent.getIntExtra("ispush", 0);
        // Only an ispush value of 1 marks a message read; the default of 0 skips this block.
        if (ispush == 1) {
            // 推送进入时将对应消息标记为已读
            String pushjson = intent.getStringExtra("pushjson");
            ActiveMessage activeMessage = JSONObject.parseObject(pushjson, ActiveMessage.class);
            ActiveMessageDao messageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();

            // The message is matched by its messagekey, and unique() yields null when nothing
            // matches, in which case nothing is updated.
            ActiveMessage readedMsg = messageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(activeMessage.getMessagekey())).unique();
            if (readedMsg != null) {
                readedMsg.setReaded("1");
                messageDao.update(readedMsg);
            }
        }

        my_titlebar.setTextStyleBold(false);//标题不显示粗体
        my_titlebar.getBottomLine().setVisibility(View.GONE);
        my_titlebar.setRightImage(R.drawable.sleep_coin_about, new SleepCoinRuleClickListener(this));

        refreshSmart.setOnRefreshLoadmoreListener(this);
        // Pull-to-refresh is off, so only load-more reaches this listener.
        refreshSmart.setEnableRefresh(false);

        // The ViewModel must exist before loadData, because loadData calls into it.
        initViewModel();
        loadData();
    }

    @Override
    protected void initHttpData() {
        // Only the summary figures are loaded here; the record list comes from loadData.
        viewModel.loadCoinCensus();
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        initHttpData();
        // Refresh returns the screen to the first page of the earned tab, styled the same as
        // tapping that tab.
        pageIndex = "0";
        listType = "get";
        textSellp.setTextColor(Color.parseColor("#ff19194d"));
        viewSellp.setVisibility(View.VISIBLE);
        textExchange.setTextColor(Color.parseColor("#ff888a9a"));
        viewRecharge.setVisibility(View.GONE);
        loadData();
    }

    /**
     * 初始化 vm
     */
    private void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(SleepCoinViewModel.class);
        viewModel.getResult().observe(this, new SleepCoinObserver(this));
        viewModel.coinData.observe(this, new SleepCoinDataObserver(this));
    }

    private void loadData() {
        viewModel.loadCoinDetail(pageIndex, listType);
    }

    /**
     * Ends the current load-more as successful and keeps further loading allowed.
     */
    final void setRefreshState() {
        refreshSmart.finishLoadmore(true);
        refreshSmart.setLoadmoreFinished(false);
    }

    void showCoinSummary(SleepCoinModel data) {
        // 睡眠币总数
        String coin = TextUtils.isEmpty(data.total) ? "0" : data.total;
        tvSleepCoinNum.setText(coin);
        //本月获得
        String monthCoin = TextUtils.isEmpty(data.monthin) ? "0" : data.monthin;
        tvMonthEarn.setText("本月赚取 " + monthCoin);
        // 本月花费
        String monthSpend = TextUtils.isEmpty(data.monthout) ? "0" : data.monthout;
        tvMonthSpend.setText("兑换商品 " + monthSpend);
    }

    void showDescList(List<SleepCoinDescModel> data) {
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.requestFocus();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        // A new adapter replaces the previous one on each call, so the list shows only the latest
        // data passed in.
        descAdapter = new SleepCoinDescAdapter(data);
        recyclerview.setAdapter(descAdapter);
    }

    @OnClick({R.id.tv_sleep_coin_exchange, R.id.tv_sleep_coin_earn, R.id.layout_sellp, R.id.layout_exchange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sleep_coin_exchange:  // 兑换商品
                startActivity(SMBProductActivity.class);
                break;
            case R.id.tv_sleep_coin_earn: //赚睡眠币
                startActivity(TaskActivity.class);
                break;
            // Switching tabs restarts at page "0" with the chosen listType. The selected tab gets
            // the dark text colour and its underline, and the other tab gets the grey colour with
            // its underline hidden.
            case R.id.layout_sellp:
                pageIndex = "0";
                listType = "get";
                textSellp.setTextColor(Color.parseColor("#ff19194d"));
                viewSellp.setVisibility(View.VISIBLE);
                textExchange.setTextColor(Color.parseColor("#ff888a9a"));
                viewRecharge.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.layout_exchange:
                pageIndex = "0";
                listType = "out";
                textSellp.setTextColor(Color.parseColor("#ff888a9a"));
                viewSellp.setVisibility(View.GONE);
                textExchange.setTextColor(Color.parseColor("#ff19194d"));
                viewRecharge.setVisibility(View.VISIBLE);
                loadData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Left empty because pull-to-refresh is disabled in initView.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Requests the record list again with the current pageIndex and listType.
        viewModel.loadCoinDetail(pageIndex, listType);
    }
}

/*
 * Shows the user's wallet: a balance, this month's income and spending, and a paged list of wallet
 * entries filtered by one of three tabs. The activity acts as MyWalletView for a WalletPresenter
 * built over MyWalletViewModel; it asks the presenter to refresh the summary or load entries, and
 * the presenter calls back into showWallet, showSpendItems, appendSpendItems and the other view
 * methods. spendType holds the selected tab's filter and travels with every loadDetails call, both
 * for a first page and for load-more pages from SmartRefreshLayout.
 */
package com.talveno.cbti.MVP.activity;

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

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.MyWalletModel;
import com.talveno.cbti.MVP.presenter2.WalletContract;
import com.talveno.cbti.MVP.presenter2.WalletPresenter;
import com.talveno.cbti.MVP.view.MyWalletView;
import com.talveno.cbti.MVP.viewmodel.MyWalletViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.WalletSpendItemAdapter;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.WalletSpendItemModel;
import com.talveno.cbti.stats.StatsReporter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyWalletNewActivity extends BaseActivity implements MyWalletView, com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener {

    @BindView(R.id.tv_my_wallet_num)
    TextView tvMyWalletNum;
    @BindView(R.id.tv_recharge)
    LinearLayout tvRecharge;
    @BindView(R.id.tv_earn_money)
    LinearLayout tvEarnMoney;
    @BindView(R.id.tv_month_recharge)
    TextView tvMonthRecharge;
    @BindView(R.id.tv_month_spend)
    TextView tvMonthSpend;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.text_award)
    TextView textAward;
    @BindView(R.id.view_award)
    View viewAward;
    @BindView(R.id.layout_award)
    RelativeLayout layoutAward;
    @BindView(R.id.text_expenditure)
    TextView textExpenditure;
    @BindView(R.id.view_expenditure)
    View viewExpenditure;
    @BindView(R.id.layout_expenditure)
    RelativeLayout layoutExpenditure;
    @BindView(R.id.text_recharge)
    TextView textRecharge;
    @BindView(R.id.view_recharge)
    View viewRecharge;
    @BindView(R.id.layout_recharge)
    RelativeLayout layoutRecharge;
    @BindView(R.id.layout_nodata)
    LinearLayout layoutNodata;
    @BindView(R.id.refresh_smart)
    SmartRefreshLayout refreshSmart;

    /**
     * Filter sent to loadDetails: "get", "out" or "cz", set by the award, expenditure and recharge
     * tabs; it starts as "get", matching the award tab.
     */
    private String spendType = "get";
    private WalletSpendItemAdapter spendAdapter;
    private List<WalletSpendItemModel> spendItems = new ArrayList<>();
    private String title;
    private WalletContract walletPresenter;
    /**
     * Created in initView and null before that, which the checks in onResume and onPause allow
     * for.
     */
    private StatsReporter statsTracker;

    @Override
    protected void initView() {
        if(this.isLightStatusBar){
            setStatueBarColor("#ffffff");
        }
        setMyTitle("钱包");
        MyWalletViewModel myWalletViewModel = android.arch.lifecycle.ViewModelProviders.of(this).get(MyWalletViewModel.class);
        // The presenter gets the view model and this activity as its view; observeData3 is called
        // before loadData at the end of this method, so observing is in place when the first load
        // is asked for.
        walletPresenter = new WalletPresenter(myWalletViewModel, this);
        walletPresenter.observeData3();
        statsTracker = new StatsReporter();
        refreshSmart.setOnRefreshLoadmoreListener(this);
        // Pull-to-refresh is off; only load-more is used, and it calls onLoadmore on this
        // activity.
        refreshSmart.setEnableRefresh(false);
        loadData();
    }

    @Override
    protected void initHttpData() {
        walletPresenter.refresh();
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        initHttpData();
        // Acts as a tap on the award tab, which resets spendType to "get", restyles the tabs and
        // reloads the first page of entries.
        onViewClicked(layoutAward);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (statsTracker != null) {
            // Start and end are reported under the same page key in onResume and onPause, so each
            // visible stretch of the page forms one begin/end pair.
            statsTracker.reportPageBegin(this, "p023");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (statsTracker != null) {
            statsTracker.reportPageEnd(this, "p023");
        }
    }

    private void loadData() {
        // Passes true; onLoadmore makes the same call with false and the current spendType, so
        // this is the call for a fresh first page.
        walletPresenter.loadDetails(true, spendType);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_my_wallet_new;
    }

    /**
     * Handles the two action buttons and the three filter tabs. A tab tap gives its own text the
     * first colour and shows its underline view, greys the other two and hides theirs, then
     * reloads; for example, tapping expenditure sets spendType to "out" and calls
     * loadDetails(true, "out"). refreshView and onRefreshEvent also call this directly with a
     * layout to switch tabs.
     */
    @OnClick({R.id.tv_recharge, R.id.tv_earn_money, R.id.layout_award, R.id.layout_expenditure, R.id.layout_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                Intent intent = new Intent(this, RechargeWebViewActivity.class);
                intent.putExtra("title", "充值返现");
                intent.putExtra("url", "https://service.app.example/v3/patient/VipPrivilege/wallet?userid=" + App.getUserData().getUserid());
                startActivity(intent);
                break;
            case R.id.tv_earn_money:
                startActivity(TaskActivity.class);
                break;
            case R.id.layout_award:
                spendType = "get";
                textAward.setTextColor(Color.parseColor("#ff19194d"));
                viewAward.setVisibility(View.VISIBLE);
                textExpenditure.setTextColor(Color.parseColor("#ff888a9a"));
                viewExpenditure.setVisibility(View.GONE);
                textRecharge.setTextColor(Color.parseColor("#ff888a9a"));
                viewRecharge.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.layout_expenditure:
                spendType = "out";
                textAward.setTextColor(Color.parseColor("#ff888a9a"));
                viewAward.setVisibility(View.GONE);
                textExpenditure.setTextColor(Color.parseColor("#ff19194d"));
                viewExpenditure.setVisibility(View.VISIBLE);
                textRecharge.setTextColor(Color.parseColor("#ff888a9a"));
                viewRecharge.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.layout_recharge:
                spendType = "cz";
                textAward.setTextColor(Color.parseColor("#ff888a9a"));
                viewAward.setVisibility(View.GONE);
                textExpenditure.setTextColor(Color.parseColor("#ff888a9a"));
                viewExpenditure.setVisibility(View.GONE);
                textRecharge.setTextColor(Color.parseColor("#ff19194d"));
                viewRecharge.setVisibility(View.VISIBLE);
                loadData();
                break;
        }
    }

    @Override
    public void showWallet(MyWalletModel walletModel) {
        tvMyWalletNum.setText(walletModel.total + "");
        tvMonthSpend.setText("本月支出 " + walletModel.monthout);
        // An empty or null monthin becomes "", so the income label shows just its prefix instead
        // of the text null.
        String month = TextUtils.isEmpty(walletModel.monthin) ? "" : walletModel.monthin;
        tvMonthRecharge.setText("本月收入 " + month);
    }

    @Override
    public void showSpendItems(List<WalletSpendItemModel> walletSpendItemModels) {
        // The new list replaces the old one and gets a new adapter, so pages appended earlier are
        // dropped from what is shown.
        spendItems = walletSpendItemModels;
        recyclerview.setVisibility(View.VISIBLE);
        layoutNodata.setVisibility(View.GONE);
        initRecyclerView();
    }

    @Override
    public void showLoading() {
        // Shows the no-data layout in place of the list and ends any running load-more.
        layoutNodata.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        finishRefresh();
    }

    @Override
    public void appendSpendItems(List<WalletSpendItemModel> walletSpendItemModels) {
        // Relies on spendAdapter, which exists only after showSpendItems has built it; the new
        // entries go after the ones already shown.
        spendAdapter.appendItems(walletSpendItemModels);
        finishRefresh();
    }

    @Override
    public void refreshWallet() {
        showToast("没有更多了");
    }

    @Override
    public void showEmpty() {
        // Only ends the load-more animation; the list and the no-data layout keep their current
        // visibility.
        finishRefresh();
    }

    private void initRecyclerView() {
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.requestFocus();
        // A new layout manager and a new adapter over the current spendItems are set on every
        // call.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        spendAdapter = new WalletSpendItemAdapter(spendItems);
        recyclerview.setAdapter(spendAdapter);
    }

    /**
     * EventBus calls this on the main thread for posted EventBusModel objects; only the
     * "refresh_wallet_index" code acts, refreshing the summary and switching to the recharge tab,
     * which reloads entries with spendType "cz".
     */
    @de.greenrobot.event.Subscribe(threadMode = de.greenrobot.event.ThreadMode.MainThread)
    public void onRefreshEvent(EventBusModel eventBusModel) {
        if (eventBusModel.getCode().equals("refresh_wallet_index")) {
            walletPresenter.refresh();
            onViewClicked(layoutRecharge);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // Asks for the next page for whichever tab is selected now.
        walletPresenter.loadDetails(false, spendType);
    }

    private void finishRefresh() {
        // finishLoadmore(true) ends the animation as a success, and setLoadmoreFinished(false)
        // keeps load-more open, so later pulls still reach onLoadmore.
        refreshSmart.finishLoadmore(true);
        refreshSmart.setLoadmoreFinished(false);
    }

    /**
     * Pull-to-refresh is disabled in initView, so this has no work to do.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {

    }
}

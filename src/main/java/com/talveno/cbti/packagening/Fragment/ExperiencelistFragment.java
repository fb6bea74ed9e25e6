/*
 * Shows a paged list of tips for the item whose id the host BxkcInfoActivity supplies, with
 * pull-to-refresh around the list. initViews reads that id, sets up the adapter and the refresh
 * layout, then starts a refresh. initData attaches TrendObserver to an activity-scoped
 * CbtTrendViewModel, and every request goes through its loadTrend(infoId, pageNum). A successful
 * return from AddVideoTipsActivity and the 'say_count_refresh' event both go through onSave, which
 * resets paging to the first page before reloading.
 */
package com.talveno.cbti.packagening.Fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.MVP.activity.AddVideoTipsActivity;
import com.talveno.cbti.MVP.viewmodel.CbtTrendViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.TrainVideoTipsAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagening.Activity.BxkcInfoActivity;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class ExperiencelistFragment extends BaseFragment implements android.arch.lifecycle.LifecycleOwner {
    @BindView(R.id.tv_tips_count)
    TextView tvTipsCount;
    @BindView(R.id.ll_add_tips)
    LinearLayout llAddTips;
    @BindView(R.id.rcy_tips)
    RecyclerView rcyTips;
    @BindView(R.id.trefresh)
    TwinklingRefreshLayout trefresh;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Matched in onActivityResult; results under any other request code are ignored.
     */
    public static final int REQUEST_ADD_TIPS = 888;

    TrainVideoTipsAdapter adapter;
    // 分页页面
    String pageNum = "0";
    /**
     * Set in initData; onSave and onEdit dereference it, so neither may run before initData.
     */
    private CbtTrendViewModel viewModel;
    private String infoId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    BxkcInfoActivity hostActivity;
    @Override
    protected void initViews(View rootView) {
        hideTitleBar();

        ImmersionBar.with(this).titleBar(R.id.layoutnewttitle).statusBarDarkFont(true,0.2f).init();
        // The cast means only BxkcInfoActivity can host this fragment; any other host throws
        // ClassCastException here. Its type field becomes infoId, the key for every load and the
        // extra passed to the add screen.
        hostActivity=(BxkcInfoActivity) getActivity();
        infoId=hostActivity.type;
        initRecyclerView();
        onBack();
    }

    @Override
    protected void initData() {
        // Scoped to the activity, so any fragment of the same activity that asks for
        // CbtTrendViewModel shares this instance and its result. Observing with this fragment ties
        // delivery to the fragment's lifecycle.
        viewModel = ViewModelProviders.of(getActivity()).get(CbtTrendViewModel.class);
        viewModel.getResult().observe(this, new TrendObserver(this));
    }

    /**
     * Sets up a floating header that is 70 tall and can be dragged to 150, turns overscroll off
     * and adds a loading view at the bottom. The listener is set before startRefresh, so the
     * refresh started on open reaches TrendRefreshAdapter.
     */
    private void onBack() {
        LoadingView loadingView = new LoadingView(getHostContext());
        trefresh.setEnableRefresh(true);
        MyPullToRefreshHeader headerView = new MyPullToRefreshHeader(getHostContext(),null,0);
        trefresh.setHeaderView(headerView);
        trefresh.setEnableOverScroll(false);
        trefresh.setFloatRefresh(true);
        trefresh.setHeaderHeight(70);
        trefresh.setMaxHeadHeight(150);
        trefresh.setBottomView(loadingView);
        trefresh.setOnRefreshListener(new TrendRefreshAdapter(this));
        trefresh.startRefresh();
    }

    /**
     * Reloads from page "0", for example after a tip was added, so the list restarts from the top
     * instead of the page last loaded.
     */
    void onSave() {
        pageNum = "0";
        viewModel.loadTrend(infoId, pageNum);
    }

    /**
     * Reloads whatever page pageNum holds and leaves pageNum unchanged.
     */
    void onEdit() {
        viewModel.loadTrend(infoId, pageNum);
    }

    @OnClick({ R.id.ll_add_tips, R.id.tv_add_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_tips:
            case R.id.tv_add_tips:
                Intent intent = new Intent(getActivity(), AddVideoTipsActivity.class);
                intent.putExtra("type",infoId);
                // The result comes back to onActivityResult under REQUEST_ADD_TIPS.
                startActivityForResult(intent, REQUEST_ADD_TIPS);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add screen, such as the user pressing back, returns here without reloading.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ADD_TIPS:
                onSave();
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext());
        rcyTips.setLayoutManager(layoutManager);
        // With nested scrolling off, the list does not pass scroll deltas to nested-scrolling
        // parents.
        rcyTips.setNestedScrollingEnabled(false);
        adapter = new TrainVideoTipsAdapter(getHostContext());
        rcyTips.setAdapter(adapter);
        adapter.setOnItemClickListener(new TrendItemClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events still arrive after the view is destroyed
        // as long as the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //接受广播
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventBusModel event) {
        // Runs on the main thread as subscribed. getCode() must be non-null, because equals is
        // called on it.
        if (event.getCode().equals("say_count_refresh")) {  //说两句评论数跟新
            onSave();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragmentxdnew;
    }
}

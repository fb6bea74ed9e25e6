/*
 * Lists challenges in a pull-to-refresh RecyclerView and loads them page by page from the
 * challenge endpoint. initView creates the tracker, the refresh layout and the adapter.
 * initHttpData sends maxId, and ChallengeListCallback handles the reply. refreshView resets maxId
 * and clears challengeList before requesting again, so a refresh starts over. Page-view reporting
 * under "p021" is paired between onResume and onPause.
 */
package com.talveno.cbti.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.ChallengeListAdapter;
import com.talveno.cbti.model.ChallengeModel;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChallengeListActivity extends BaseActivity {

    @BindView(R.id.challenge_rcy)
    RecyclerView challengeRcy;
    @BindView(R.id.challenge_trefresh)
    TwinklingRefreshLayout challengeTrefresh;
    List<ChallengeModel> challengeList;
    ChallengeListAdapter adapter;
    /**
     * Paging cursor sent as "maxid"; it is the empty string for the first request and after every
     * refresh.
     */
    String maxId = "";
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLayout;
    private StatsReporter tracker;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_challenge_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void onResume() {
        super.onResume();

        // tracker is created only in initView, so the null check skips reporting if this runs
        // before initView has run.
        if (tracker != null) {
            tracker.reportPageBegin(this, "p021");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (tracker != null) {
            tracker.reportPageEnd(this, "p021");
        }
    }

    @Override
    protected void initView() {
        tracker = new StatsReporter();
        setMyTitle("挑战行动");
        goneAllView();
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // This same list instance is handed to the adapter a few lines below, and it is the list
        // that refreshView clears.
        challengeList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        challengeRcy.setLayoutManager(layoutManager);
        adapter = new ChallengeListAdapter(challengeList, this);
        challengeRcy.setAdapter(adapter);
        adapter.setOnItemClickListener(
                new ChallengeListItemClickListener(this));
    }

    private void initRefreshLayout() {
        LoadingView headerView = new LoadingView(this);
        challengeTrefresh.setBottomView(headerView);
        MyPullToRefreshHeader headerView1 = new MyPullToRefreshHeader(this, null, 0);
        challengeTrefresh.setHeaderView(headerView1);
        // Over-scroll is off and the header floats over the list while refreshing; setTargetView
        // ties the pull gesture to challengeRcy.
        challengeTrefresh.setEnableOverScroll(false);
        challengeTrefresh.setFloatRefresh(true);
        // The header starts at height 70 and can be dragged to at most 150.
        challengeTrefresh.setHeaderHeight(70);
        challengeTrefresh.setMaxHeadHeight(150);
        challengeTrefresh.setTargetView(challengeRcy);
        challengeTrefresh.setOnRefreshListener(new ChallengeListRefreshListener(this));
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // Resetting maxId and the list before initHttpData makes the next request start over from
        // the first page rather than continue from the current cursor.
        maxId = "";
        challengeList.clear();
        initHttpData();
    }


    @Override
    protected void initHttpData() {
        HttpUtils utils = new HttpUtils(this);
        utils.setBaseActivity(this);
        Map<String, String> map = new HashMap<>();
        map.put("maxid", maxId);
        utils.request("https://api.backend.example/v3/patient/Discovery/challenge", map, new ChallengeListCallback(this));
    }
}

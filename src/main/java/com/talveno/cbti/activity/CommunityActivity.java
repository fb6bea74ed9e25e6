/*
 * Shows a scrolling list of community trends with pull-to-refresh and a row of coloured topic
 * tags, and lets the user like a trend or start a new post. initView builds the list and the
 * refresh layout. initHttpData and requestCommunityList then page through the same trend endpoint,
 * keyed by maxId. Resetting maxId to "" and clearing communityList before a request starts again
 * from the first page. refreshView and the two event codes both do this. communityList is the same
 * list object the adapter was given, so it must be changed in place, not replaced.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.flowlayout.FlowLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityActivity extends BaseActivity {
    @BindView(R.id.trefresh)
    TwinklingRefreshLayout trefresh;

    @BindView(R.id.ll_no_data)
    LinearLayout noDataLayout;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    List<String> topicNames = new ArrayList<>();
    CommunityAdapter adapter;

    /**
     * Created in setupRecyclerView and handed to the adapter, so refreshView and onMessageEvent
     * can only clear it after initView has run.
     */
    List<DiscoverCommunityModel> communityList;

    private StatsReporter statsTracker;

    private List<View> topicViews;

    /**
     * Sent as "maxid" on each trend request, and reset to "" whenever the list is rebuilt from the
     * start.
     */
    String maxId = "";

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_community;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tracker is only created in initView, so this check skips reporting while it is still
        // null. Begin and end use the same page key so the two reports pair up.
        if (statsTracker != null) {
            statsTracker.reportPageBegin(this, "p020");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (statsTracker != null) {
            statsTracker.reportPageEnd(this, "p020");
        }
    }

    @Override
    protected void initView() {
        statsTracker = new StatsReporter();
        setMyTitle("话题");
        goneAllView();
        setupRecyclerView();
        setupRefresh();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reopening the activity with a new intent scrolls back to the top and starts a refresh
        // through the layout's listener, instead of building a new screen.
        if (trefresh != null) {
            trefresh.scrollTo(0, 0);
            trefresh.startRefresh();
        }
    }

    private void setupRefresh() {
        LoadingView loadingView = new LoadingView(this);
        trefresh.setBottomView(loadingView);

        ProgressLayout headerView = new ProgressLayout(this);
        trefresh.setHeaderView(headerView);
        trefresh.setEnableOverScroll(false);
        trefresh.setFloatRefresh(true);
        // The header is 140 tall at rest and can be pulled to at most 240.
        trefresh.setHeaderHeight(140);
        trefresh.setMaxHeadHeight(240);

        // The refresh gestures act on the recycler view.
        trefresh.setTargetView(recyclerview);
        trefresh.setOnRefreshListener(new CommunityRefreshListener(this));
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        maxId = "";
        // Clearing comes before initHttpData so the first-page results are not added after stale
        // items.
        communityList.clear();
        initHttpData();
    }

    /**
     * Same endpoint and maxid parameter as initHttpData. This path does not call setBaseActivity
     * and passes a different callback.
     */
    final void requestCommunityList() {
        HttpUtils httpUtils = new HttpUtils(this);

        Map<String, String> params = new HashMap<>();
        params.put("maxid", maxId);
        httpUtils.request("https://api.host.example/v3/patient/Discovery/trend", params, new CommunityListCallback(this));
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);

        communityList = new ArrayList<>();
        adapter = new CommunityAdapter(this, communityList, false);
        // Each handler gets this activity so it can call back into it, for example likeTopic for a
        // like tap.
        adapter.setOnItemClickListener(new CommunityItemClickHandler(this));
        adapter.setOnClickDZListener(new CommunityLikeClickHandler(this));
        adapter.setOnItemTopicClickListener(new CommunityKeywordClickHandler(this));
        adapter.setOnItemplClickListener(new CommunityCommentClickHandler(this));
        recyclerview.setAdapter(adapter);
    }

    /**
     * The position goes to the callback so the result can be matched to the tapped row. The "type"
     * is fixed to "topic".
     */
    final void likeTopic(String trendId, final int position){
        HttpUtils httpUtils = new HttpUtils(this);

        Map<String, String> params = new HashMap<>();
        params.put("type", "topic");
        params.put("trendid", trendId);

        httpUtils.request("https://api.host.example/v3/patient/Discovery/clickGood", params, new CommunityGoodCallback(this, position));
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        httpUtils.setBaseActivity(this);

        Map<String, String> params = new HashMap<>();
        params.put("maxid", maxId);

        httpUtils.request("https://api.host.example/v3/patient/Discovery/trend", params, new CommunityLoadCallback(this));
    }

    // 显示话题标签
    final void showTopicTags(){
        // There are 13 colours: gray first, then six colours listed twice. The colour index wraps
        // around to the start if topicNames has more than 13 entries. Index 7 gets
        // "#fe79ba", the same as index 1.
        List<String> colors = new ArrayList<>();
        colors.add("#999999");
        colors.add("#fe79ba");
        colors.add("#32f39a");
        colors.add("#b74bba");
        colors.add("#ffa72a");
        colors.add("#2aa3fe");
        colors.add("#02d3f6");
        colors.add("#fe79ba");
        colors.add("#32f39a");
        colors.add("#b74bba");
        colors.add("#ffa72a");
        colors.add("#2aa3fe");
        colors.add("#02d3f6");

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        topicViews = new ArrayList<>();
        // Each tag gets the colour at i modulo 13, so i = 15 uses index 2, "#32f39a".
        for (int i = 0; i < topicNames.size(); i++) {
            String topicName = topicNames.get(i);
            // Inflated with attachToRoot false so the layout params come from flowLayout, then
            // added explicitly below.
            View topicView = layoutInflater.inflate(R.layout.item_community_topic, flowLayout, false);
            TextView itemCommunityTitle = topicView.findViewById(R.id.item_community_topic_text);
            itemCommunityTitle.setTextColor(Color.parseColor(colors.get(i % colors.size())));
            itemCommunityTitle.setText(topicName);
            // The listener keeps the tag's index i, which matches its position in topicNames and
            // topicViews.
            topicView.setOnClickListener(new CommunityTopicClickListener(this,i));
            flowLayout.addView(topicView);
            topicViews.add(topicView);
        }
    }

    @OnClick({R.id.fab_add_topic})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.fab_add_topic://添加话题
                // A user whose login flag is "N" is sent to the login flow. Anyone else goes
                // straight to the post editor.
                if (App.getUserData().getIslogin().equals("N")) {
                    LoginUtil.login(this, "13", false);
                } else {
                    startActivity(CommunitySendActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventBusModel event) {
        String code = event.getCode();
        // Both event codes do the same reset and reload through requestCommunityList.
        if (code.equals("updata_community")) {
            maxId = "";
            communityList.clear();
            requestCommunityList();
        } else if (code.equals("finish_login_community")) {
            maxId = "";
            communityList.clear();
            requestCommunityList();
        }
    }
}

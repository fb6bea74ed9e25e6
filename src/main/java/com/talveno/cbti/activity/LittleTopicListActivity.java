/*
 * Shows the topics that match a search keyword taken from the launching intent, as a vertical list
 * with pull-to-refresh and load-more. initView reads the keyword, titles the screen with it, and
 * builds the list and the refresh layout. It hands listener objects constructed with this activity
 * to the adapter and to the refresh layout. initHttpData posts the current maxId and keyword to
 * the topic search endpoint, with a callback given this activity. refreshView and the
 * login-finished event both empty maxId and topicList before calling initHttpData again, and
 * praiseTopic posts a like for one topic and passes the row position to its callback.
 */
package com.talveno.cbti.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索 更多小话题----话题列表
 */

public class LittleTopicListActivity extends BaseActivity {


    @BindView(R.id.trefresh) TwinklingRefreshLayout trefresh;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.ll_to_get_coupons) LinearLayout llToGetCoupons;
    @BindView(R.id.ll_no_data) LinearLayout llNoData;

    private String keyword;
    /**
     * Sent as the maxid parameter of each search request; it starts empty and is set back to
     * empty, together with clearing topicList, whenever the list is reloaded from scratch.
     */
    String maxId = "";

    /**
     * Created only once, in initRecyclerView, as the instance handed to the adapter, and
     * afterwards cleared in place rather than replaced.
     */
    List<DiscoverCommunityModel> topicList;
    CommunityAdapter adapter;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_communitys;
    }


    @Override
    protected void initView() {
        goneAllView();

        // getStringExtra returns null when the extra is missing, and that null then becomes both
        // the title and the keyword request parameter.
        keyword = getIntent().getStringExtra("keyword");
        setMyTitle(keyword);

        initRecyclerView();
        initRefresh();
    }

    private void initRefresh() {
        //加载更多
        LoadingView loadingView = new LoadingView(this);
        trefresh.setBottomView(loadingView);
        //刷新
        MyPullToRefreshHeader header = new MyPullToRefreshHeader(this, null, 0);
        trefresh.setHeaderView(header);
        //是否支持越界回弹
        trefresh.setEnableOverScroll(false);
        //是否支持浮动
        trefresh.setFloatRefresh(true);

        // The header starts at 70 and can be pulled to at most 150, in whatever units the refresh
        // layout uses.
        trefresh.setHeaderHeight(70);
        trefresh.setMaxHeadHeight(150);
        trefresh.setTargetView(recyclerview);
        trefresh.setOnRefreshListener(new LittleTopicRefreshListener(this));
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview.setLayoutManager(mLayoutManager);
        topicList = new ArrayList<>();
        adapter = new CommunityAdapter(this, topicList, false);
        adapter.setOnItemClickListener(new LittleTopicItemListener(this));
        adapter.setOnClickDZListener(new LittleTopicGoodListener(this));
        adapter.setOnItemTopicClickListener(new LittleTopicKeywordListener(this));
        recyclerview.setAdapter(adapter);
    }


    //点赞
    final void praiseTopic(final String trendId, final int position) {
        // Package-private, so other classes in this package can call it; the position is not sent
        // to the server but is handed to the callback together with this activity.
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> maps = new HashMap<>();
        maps.put("type", "topic");
        maps.put("trendid", trendId);
        httpUtils.request("https://service.app.example/v3/patient/Discovery/clickGood", maps, new LittleTopicGoodCallback(this,position));
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // Emptying maxId and the list before the request means the next search is sent with an
        // empty maxid, as on first load.
        maxId = "";
        topicList.clear();
        initHttpData();
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        httpUtils.setBaseActivity(this);
        Map<String, String> maps = new HashMap<>();
        maps.put("maxid", maxId);
        maps.put("keyword", keyword);
        httpUtils.request("https://service.app.example/v3/patient/Discovery/searchTopicType", maps, new LittleTopicListCallback(this));
    }


    //更新列表接口数据
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLoginFinished(EventBusModel eventBusModel) {
        // Any other event code is ignored; the handler runs on the main thread, so clearing
        // topicList here happens on the UI thread.
        if ("finish_login_community".equals(eventBusModel.getCode())) {
            maxId = "";
            topicList.clear();
            initHttpData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

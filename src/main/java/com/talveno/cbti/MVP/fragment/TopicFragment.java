/*
 * Shows a paged list of community topics in a RecyclerView inside a pull-to-refresh layout,
 * loading each page from the trend endpoint with a maxid parameter. initViews builds the adapter
 * and refresh layout and registers for EventBus events, initData sends the first request, and
 * onEdit sends later ones, each passing the current maxId. Clearing maxId before onEdit restarts
 * from the first page, which onLoadingStarted and several EventBus codes do. Item, like and detail
 * clicks go to listener objects that each receive this fragment, and praiseTopic sends a like for
 * one row.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.CommunitySendActivity;
import com.talveno.cbti.adapter.recyclerview.CommunityAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.DiscoverCommunityModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicFragment extends BaseFragment {
    private static final String TAG = "TopicFragment";
    /**
     * Set in onAttach by casting the Context, which throws ClassCastException unless the host is a
     * BaseActivity; only initData passes it on to HttpUtils.
     */
    private com.talveno.cbti.activity.BaseActivity hostActivity;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.trefresh)
    TwinklingRefreshLayout trefresh;
    @BindView(R.id.ll_no_data_msg)
    LinearLayout llNoDataMsg;
    @BindView(R.id.fab_add_topic)
    ImageButton fabAddTopic;
    /**
     * Paging cursor sent as maxid, where the empty string asks for the first page; the shown
     * methods only ever reset it to empty.
     */
    String maxId="";
    List<DiscoverCommunityModel> communityList;
    CommunityAdapter communityAdapter;
    private StatsReporter pageTracker;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostActivity = (com.talveno.cbti.activity.BaseActivity) context;
        setHttpErrorEnabled(true);
    }
    @Override
    public void onResume() {
        super.onResume();
        // pageTracker is only created in initViews, so the check skips reporting until then;
        // onPause guards the same way, keeping the begin and end reports for this page paired.
        if(pageTracker != null) {
            pageTracker.reportPageBegin(getHostContext(), "p020");
        }
    }
    @Override
    protected void initViews(View view) {
        pageTracker = new StatsReporter();
        hideTitleBar();
        // Paired with the unregister in onDestroyView, so events reach this fragment only while
        // its view is set up.
        EventBus.getDefault().register(this);
        onBack();
        onSave();
    }

    @Override
    protected void initData() {
        // First-page request; unlike onEdit it attaches hostActivity to HttpUtils and hands the
        // reply to TopicTrendCallback.
        HttpUtils http = new HttpUtils(getHostContext());
        http.setBaseActivity(hostActivity);
        Map<String, String> params = new HashMap<>();
        params.put("maxid", maxId);
        http.request("https://api.backend.example/v3/patient/Discovery/trend", params, new TopicTrendCallback(this));
    }

    @Override
    protected void onLoadingStarted() {
        super.onLoadingStarted();
        // Clearing maxId first makes onEdit ask for the first page again rather than continue from
        // the last cursor.
        maxId="";
        onEdit();
    }

    private void onBack() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostContext(), OrientationHelper.VERTICAL, false);
        recyclerview.setLayoutManager(layoutManager);
        communityList =new ArrayList();
        communityAdapter = new CommunityAdapter(getHostContext(),communityList,false);
        communityAdapter.setOnItemClickListener(new TopicItemClickHandler(this));
        communityAdapter.setOnClickDZListener(new TopicLikeClickListener(this));
        communityAdapter.setOnItemplClickListener(new TopicDetailClickListener(this));
        recyclerview.setAdapter(communityAdapter);
    }

    private void onSave() {
        LoadingView loadingView = new LoadingView(getHostContext());
        trefresh.setBottomView(loadingView);
        MyPullToRefreshHeader header = new MyPullToRefreshHeader(getHostContext(), null, 0);
        trefresh.setHeaderView(header);
        trefresh.setEnableOverScroll(false);
        trefresh.setFloatRefresh(true);
        // The header is 70 tall at rest and can be pulled to at most 150; it floats over the list
        // while refreshing, and overscroll is off.
        trefresh.setHeaderHeight(70);
        trefresh.setMaxHeadHeight(150);
        trefresh.setTargetView(recyclerview);
        trefresh.setOnRefreshListener(new TopicRefreshListener(this));
    }

    /**
     * Sends whatever maxId currently holds and hands the reply to TopicListCallback with this
     * fragment; it never resets maxId itself, so callers wanting the first page clear it first.
     */
    final void onEdit() {
        HttpUtils http = new HttpUtils(getHostContext());
        Map<String, String> params = new HashMap<>();
        params.put("maxid", maxId);
        http.request("https://api.backend.example/v3/patient/Discovery/trend", params,
                new TopicListCallback(this));
    }

    /**
     * 点赞
     */
    void praiseTopic(String trendid, int position) {
        // The request carries only the type, fixed to topic, and the trend id; the adapter
        // position goes to TopicLikeCallback, not to the server.
        HttpUtils http = new HttpUtils(getHostContext());
        Map<String, String> params = new HashMap<>();
        params.put("type", "topic");
        params.put("trendid", trendid);
        http.request("https://api.backend.example/v3/patient/Discovery/clickGood", params, new TopicLikeCallback(this,position));
    }

    @OnClick({R.id.fab_add_topic})
    public void onClickView(View view) {
        if (R.id.fab_add_topic == view.getId()) {
            // Only an islogin value of "N" leads to the login flow; any other value opens
            // CommunitySendActivity.
            if (App.getUserData().getIslogin().equals("N")) {
                LoginUtil.login(getHostContext(), "13", false);
            } else {
                startActivityByClass(CommunitySendActivity.class);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventBusModel eventBusModel) {
        String msg = eventBusModel.getCode();
        // These three codes reload from the first page in place, while send_community_success
        // instead scrolls to the top and starts the refresh layout's own pull-refresh.
        if(msg.equals("updata_community")||
                msg.equals("finish_login_community")||
                msg.equals("updata_all_fr")){
            maxId="";
            onEdit();
        }else if("send_community_success".equals(msg)){
            if (trefresh != null) {
                trefresh.scrollTo(0, 0);
                trefresh.startRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(pageTracker != null) {
            pageTracker.reportPageEnd(getHostContext(), "p020");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The isRegistered check keeps unregister from being called when initViews never ran and
        // nothing was registered.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_topic;
    }
}

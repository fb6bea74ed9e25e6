/*
 * Lists either the enrollments of a challenge or the likes of a trend, chosen by the "key" extra:
 * "0" selects enrollments and any other value selects likes. initView reads the matching id and
 * sets the title, then builds the RecyclerView and the pull-to-refresh layout. initHttpData reads
 * listType, so it relies on initView having run first. It sends the matching id plus maxid to one
 * of two endpoints with a GoodListCallback holding this activity.
 */
package com.talveno.cbti.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.GoodListAdapter;
import com.talveno.cbti.model.GoodListModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodListActivity extends BaseActivity {

    @BindView(R.id.good_list_rcy)
    RecyclerView goodListRcy;
    @BindView(R.id.good_list_trefresh)
    TwinklingRefreshLayout goodListTrefresh;
    List<GoodListModel> goodList;
    GoodListAdapter adapter;
    /**
     * Paging value sent as maxid on each request; it and the list fields are package-visible, so
     * classes in this package given the activity can read or update them.
     */
    String maxId = "";
    private String listType;
    private String challengeId;
    private String trendId;


    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_good_list;
    }

    @Override
    protected void initHttpData() {
        HttpUtils http = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        String url="";
        if(listType.equals("0")){
            //报名列表
            url="https://backend.example/v3/patient/Discovery/challengeEnrollLists";
            params.put("challengeid", challengeId);
        }else{
            //点赞列表
            url="https://backend.example/v3/patient/Discovery/goodLists";
            params.put("trendid", trendId);
        }
        params.put("maxid", maxId);
        http.request(url, params, new GoodListCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The "key" extra must be present, because equals on a null listType throws.
        listType=getIntent().getStringExtra("key");
        if(listType.equals("0")){
            challengeId=getIntent().getStringExtra("challengeid");
        }else{
            trendId=getIntent().getStringExtra("trendid");
        }
        if(listType.equals("0")){
            setMyTitle("报名列表");
        }else{
            setMyTitle("点赞列表");
        }
        initRecycler();
        initRefresh();
    }

    private void initRefresh() {
        //下拉刷新
        LoadingView headerView = new LoadingView(this);
        goodListTrefresh.setBottomView(headerView);

        MyPullToRefreshHeader refreshHeader = new MyPullToRefreshHeader(this, null, 0);
        goodListTrefresh.setHeaderView(refreshHeader);
        goodListTrefresh.setEnableOverScroll(false);
        goodListTrefresh.setFloatRefresh(true);
        // The header starts at height 70 and can be pulled to 150; setTargetView points the layout
        // at the RecyclerView it wraps.
        goodListTrefresh.setHeaderHeight(70);
        goodListTrefresh.setMaxHeadHeight(150);
        goodListTrefresh.setTargetView(goodListRcy);
        goodListTrefresh.setOnRefreshListener(new GoodListRefreshListener(this));

    }

    private void initRecycler() {
        goodList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        goodListRcy.setLayoutManager(linearLayoutManager);
        // The adapter holds the same goodList instance, so changes made to that list appear once
        // the adapter is notified.
        adapter = new GoodListAdapter(goodList, this);
        goodListRcy.setAdapter(adapter);
    }
}

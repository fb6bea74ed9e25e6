/*
 * Lists mall products in a pull-to-refresh grid, where the intent's type chooses which product
 * list and title to show. When the screen is opened from a push, the matching stored message is
 * marked read first. initView sets the URL and title, then builds the refresh layout and the grid;
 * initHttpData requests the first page with an empty page value. The grid adapter is given this
 * activity's dataList.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.gridview.DiscoverMarketBottomAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.DiscoverMarketBottomModel;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SMBProductActivity extends BaseActivity {

    @BindView(R.id.market_smb_grid)
    GridView marketSmbGrid;
    @BindView(R.id.market_smb_trefresh)
    TwinklingRefreshLayout marketSmbTrefresh;

    List<DiscoverMarketBottomModel> dataList = new ArrayList<>();
    String page = "";
    private String requestUrl;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_smb_product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // An ispush value of 1 means the intent carries the message JSON in pushjson; a missing
        // extra counts as 0 and skips this block.
        int ispush = intent.getIntExtra("ispush", 0);
        if (ispush == 1) {
            String pushjson = intent.getStringExtra("pushjson");

            ActiveMessage model = JSONObject.parseObject(pushjson, ActiveMessage.class);
            ActiveMessageDao daoSession = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            //查询在表
            ActiveMessage messageModel = daoSession.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(model.getMessagekey()))
                    .unique();
            if (messageModel != null) {
                messageModel.setReaded("1");
                daoSession.update(messageModel);
            }

        }
        // A missing type defaults to 0, the first list.
        int type = intent.getIntExtra("type", 0);
        switch (type) {
            case 0:
                requestUrl = "https://api.example/v3/patient/Mall/smbProduct";
                setMyTitle("睡眠币兑换");
                break;
            case 1:
                requestUrl = "https://api.example/v3/patient/Mall/goodProduct";
                setMyTitle("好物优选");
                break;
            case 2:
                requestUrl = "https://api.example/v3/patient/Mall/featureProduct";
                setMyTitle("特色服务");
                break;
        }
        //刷新控件
        initRefresh();
        initGrid();
    }

    private void initRefresh() {
        //底部加载更多
        LoadingView bottomView = new LoadingView(this);
        marketSmbTrefresh.setBottomView(bottomView);
        //顶部下拉
        ProgressLayout headerView = new ProgressLayout(this);
        marketSmbTrefresh.setHeaderView(headerView);
        marketSmbTrefresh.setEnableOverScroll(false);
        marketSmbTrefresh.setFloatRefresh(true);
        // Header height is 70 and a pull can reach at most 150, both in the refresh layout's own
        // units.
        marketSmbTrefresh.setHeaderHeight(70);
        marketSmbTrefresh.setMaxHeadHeight(150);
        marketSmbTrefresh.setTargetView(marketSmbGrid);
        marketSmbTrefresh.setOnRefreshListener(new SMBProductRefreshListener(SMBProductActivity.this));
    }

    @Override
    protected void initHttpData() {
        requestProductListData(page);
    }

    /**
     * nextPage is sent as the page parameter, and the list reply goes to SMBProductListCallback
     * with this activity.
     */
    private void requestProductListData(String nextPage) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("page", nextPage);
        //请求列表
        httpUtils.request(requestUrl, params, new SMBProductListCallback(this));
    }

    DiscoverMarketBottomAdapter adapter;

    private void initGrid() {
        // The adapter is given the same dataList instance this activity holds.
        adapter = new DiscoverMarketBottomAdapter(dataList, SMBProductActivity.this);
        marketSmbGrid.setAdapter(adapter);
        marketSmbGrid.setOnItemClickListener(new SMBProductItemClickListener(SMBProductActivity.this));
    }
}

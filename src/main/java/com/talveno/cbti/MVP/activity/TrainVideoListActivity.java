/*
 * Training video list screen that acts as the MainTrainVideoView of a VideoListPresenter. initView
 * creates the stats reporter and calls observeData. initHttpData attaches the presenter, and it
 * runs again on refreshView and on two EventBus codes. Through the view callbacks, showLoading
 * marks a push message read, styles the title bar and builds the list, and showVideoList fills the
 * texts and rows. The other callbacks start evaluation, login or a purchase screen. showLoading
 * must run before showVideoList, because it creates videoList and adapter.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.MainTrainVideoListModel;
import com.talveno.cbti.MVP.presenter2.VideoListPresenter;
import com.talveno.cbti.MVP.presenter2.VideoListPresenterImpl;
import com.talveno.cbti.MVP.view.MainTrainVideoView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.BuyVideoActivity;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.WhatIsCbtActivity;
import com.talveno.cbti.adapter.recyclerview.TrainVideoListAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.TranVideoListModel;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.db.EvaluateUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.titlebar.GrayTitleBarViewWithLine;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

//训练视频列表页面
public class TrainVideoListActivity extends BaseActivity implements MainTrainVideoView {

    private static final String TAG = "TrainVideoListActivity";
    @BindView(R.id.cbt_title_bar)
    GrayTitleBarViewWithLine cbtTitleBar;
    @BindView(R.id.cbt_title)
    TextView cbtTitle;
    @BindView(R.id.cbt_subtitle)
    TextView cbtSubtitle;
    @BindView(R.id.img_about_cbt)
    ImageView imgAboutCbt;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.video_list_rcv)
    RecyclerView videoListRcv;
    /**
     * The presenter is constructed with this activity while fields initialise, before onCreate.
     */
    private VideoListPresenter presenter = new VideoListPresenterImpl(this);
    private TrainVideoListAdapter adapter;
    /**
     * pageStat is created in initView, so onResume and onPause check for null before reporting.
     */
    private StatsReporter pageStat;
    /**
     * buyType and evaluateIds come from the latest model in showVideoList. They stay null until a
     * list arrives, and onRefresh, onLoadMore and hideLoading read them.
     */
    private String buyType;
    private String evaluateIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pageStat != null) {
            pageStat.reportPageBegin(TrainVideoListActivity.this, "p001");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pageStat != null) {
            pageStat.reportPageEnd(TrainVideoListActivity.this, "p001");
        }
    }


    @Override
    protected void initView() {
        pageStat = new StatsReporter();
        presenter.observeData();
    }

    /**
     * Each call replaces videoList and adapter with new objects. Only showLoading calls it, before
     * any data is shown.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        videoListRcv.setLayoutManager(linearLayoutManager);
        videoList = new ArrayList<>();
        adapter = new TrainVideoListAdapter(videoList, this);

        videoListRcv.setAdapter(adapter);

        adapter.setOnItemClickListener(new TrainVideoListItemClickListener(this));
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // A refresh re-attaches the presenter through initHttpData.
        initHttpData();
    }

    @Override
    protected void initHttpData() {
        presenter.attach(this);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_train_video_list;
    }


    @OnClick({R.id.img_about_cbt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_about_cbt:
                startActivity(WhatIsCbtActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        //页面退出后，通知其他已开通服务的页面刷新
        EventBus.getDefault().post(new EventBusModel("refresh_service_buy", ""));

        super.onDestroy();
    }

    @de.greenrobot.event.Subscribe(threadMode = de.greenrobot.event.ThreadMode.MainThread)
    public void onEventReceived(EventBusModel eventBusModel) {
        String code = eventBusModel.getCode();
        // Both codes lead to the same action, re-attaching the presenter.
        if (code.equals("update_Evaluated")) {
            initHttpData();
        } else if (code.equals("on_payment_successed")) {
            //收到支付成功的通知后，刷新数据
            initHttpData();
        }
    }

    @Override
    public void showLoading() {
        Intent intent = getIntent();
        // This runs only when the intent carries ispush == 1. It parses pushjson, looks up the
        // stored message with the same messagekey, and marks that message read with "1". unique()
        // returns null when there is no match, and then nothing is updated.
        if (intent.getIntExtra("ispush", 0) == 1) {
            ActiveMessage pushMessage = JSONObject.parseObject(intent.getStringExtra("pushjson"), ActiveMessage.class);
            ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            ActiveMessage message2 = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(pushMessage.getMessagekey()), new org.greenrobot.greendao.query.WhereCondition[0]).unique();
            if (message2 != null) {
                message2.setReaded("1");
                activeMessageDao.update(message2);
            }
        }
        hideTitleBar();

        cbtTitleBar.setBackgroundColor(Color.WHITE);
        cbtTitleBar.getBottomLine().setVisibility(View.GONE);
        // The status bar is set to white only when the base class's isLightStatusBar flag is set.
        if (isLightStatusBar) {
            setStatueBarColor("#ffffff");
        }
        goneAllView();

        initRecyclerView();
    }

    @Override
    public void showVideoList(MainTrainVideoListModel model) {
        String title = model.title;
        // A null or empty title, subtitle or content is shown as an empty string.
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        cbtTitle.setText(title);

        String subTitle = model.subtitle;
        if (TextUtils.isEmpty(subTitle)) {
            subTitle = "";
        }
        cbtSubtitle.setText(subTitle);
        String content = model.content;
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        tvContent.setText(content);
        buyType = model.buytype;
        evaluateIds = model.ids;

        List<TranVideoListModel> list = model.lists;
        // The list is cleared and refilled in place because the adapter holds this same list
        // object. notifyDataSetChanged then redraws every row.
        videoList.clear();
        videoList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * This field is shared with the adapter. It is assigned in initRecyclerView and mutated in
     * showVideoList.
     */
    List<TranVideoListModel> videoList;

    @Override
    public void hideLoading() {
        // The user counts as logged in only when getIslogin() equals "Y". In that case evaluation
        // starts with the ids from the last model, and otherwise the login flow opens.
        if ("Y".equals(App.getUserData().getIslogin())) {
            EvaluateUtil.startEvaluate(TrainVideoListActivity.this, evaluateIds, null);
        } else {
            LoginUtil.login(this, "9", false);
        }
    }

    @Override
    public void onRefresh() {
        // A buyType of "vip" opens BuyVipActivity through an explicit Intent. Any other value
        // opens BuyVideoActivity through the base helper. onLoadMore below makes the same choice.
        if (CommentUtil.isEquals(buyType, "vip")) {
            startActivity(new Intent(TrainVideoListActivity.this, BuyVipActivity.class));
        } else {
            startActivity(BuyVideoActivity.class);
        }
    }

    @Override
    public void onLoadMore() {
        if (CommentUtil.isEquals(buyType, "vip")) {
            startActivity(new Intent(TrainVideoListActivity.this, BuyVipActivity.class));
        } else {
            startActivity(BuyVideoActivity.class);
        }
    }

    @Override
    public void showEmpty() {
        LoginUtil.login(this, "9", false);
    }
}

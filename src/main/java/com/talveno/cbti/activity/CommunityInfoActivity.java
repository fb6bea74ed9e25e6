/*
 * Shows one trend's details with its paged comments, praiser avatars, an emoji input panel, likes
 * and deletion. initView reads trendid and num from the intent. When the screen was opened from a
 * push, it also marks that message read in the local database and broadcasts the new unread total.
 * It then sets up the comment list, the emoji fragment and the refresh layout. initHttpData loads
 * the trend itself and requestComments pages comments with pageCursor. refreshView and the two
 * event codes reset the cursor and the shared commentList before reloading. commentData holds the
 * draft filled in by the click handlers and sent by addComment.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.CommunityCommentAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.greendao.CommentMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.CommentMessage;
import com.talveno.cbti.model.CommentModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.SendCommentData2;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.PileLayout;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.talveno.cbti.view.scrollview.MyScrollview;
import com.talveno.common_lib.CommentUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lzy.ninegrid.NineGridView;
import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityInfoActivity extends BaseActivity {
    /**
     * trendId comes from the intent and is sent with every trend request. videoName and videoUrl
     * are forwarded to the player when the video thumbnail is tapped.
     */
    String videoUrl,videoName,trendId;
    @BindView(R.id.trefresh)
    TwinklingRefreshLayout trefresh;

    @BindView(R.id.community_info_img)
    CircleImageView communityInfoImg;

    @BindView(R.id.community_info_name)
    TextView communityInfoName;

    @BindView(R.id.community_info_time)
    TextView communityInfoTime;

    @BindView(R.id.community_info_content)
    TextView communityInfoContent;

    @BindView(R.id.community_info_pl_rcy)
    RecyclerView communityInfoPlRcy;

    @BindView(R.id.community_info_nodata)
    LinearLayout communityInfoNodata;

    @BindView(R.id.community_info_goods_text)
    TextView communityInfoGoodsText;

    @BindView(R.id.community_info_gf)
    ImageView communityInfoGf;

    @BindView(R.id.community_info_ninGid)
    NineGridView communityInfoNinGid;

    @BindView(R.id.community_info_scroll)
    MyScrollview communityInfoScroll;
    @BindView(R.id.community_info_delete_click)
    RelativeLayout communityInfoDeleteClick;
    @BindView(R.id.commuity_info_video)
    ImageView commuityInfoVideo;
    @BindView(R.id.commuity_info_nin_show)
    LinearLayout commuityInfoNinShow;
    @BindView(R.id.community_info_main)
    LinearLayout communityInfoMain;

    @BindView(R.id.community_info_goods_num_emotionview)
    FrameLayout communityInfoGoodsNumEmotionview;

    @BindView(R.id.communtiy_join_num)
    TextView tvJoinNum;

    @BindView(R.id.communtiy_pile_layout)
    PileLayout pileLayout;

    @BindView(R.id.communtiy_good_show)
    LinearLayout communtiyGoodShow;

    int loadedCount;
    /**
     * Sent as "page" by requestComments. An empty value asks for the first page.
     */
    String pageCursor;
    CommunityCommentAdapter commentAdapter;
    List<CommentModel> commentList;


    /**
     * Cleared when the user starts a top-level comment from the empty-comment area.
     */
    boolean isReplying = false;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_community_info;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setMyTitle("话题详情");
        Intent intent = getIntent();
        trendId = intent.getStringExtra("trendid");
        // Falls back to 0 when the caller does not pass "num".
        commentNum = intent.getIntExtra("num",0);
        int ispush = intent.getIntExtra("ispush", 0);
        if (ispush == 1) {
            String pushJson = intent.getStringExtra("pushjson");
            CommentMessage commentMessage = JSONObject.parseObject(pushJson, CommentMessage.class);
            CommentMessageDao commentMessageDao = GreenDaoDBUtil.getDaoSession().getCommentMessageDao();
            // Looks up the stored copy of the pushed message by its key. If there is none, nothing
            // is marked and no counts are posted.
            CommentMessage commentMessage1 = commentMessageDao.queryBuilder().where(CommentMessageDao.Properties.messagekeyProperty.eq(commentMessage.getMessagekey())).unique();
            if (commentMessage1 != null) {
                commentMessage1.setReaded("1");
                commentMessageDao.update(commentMessage1);
                ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
                // Counts unread active messages, excluding the three listed push types.
                List<ActiveMessage> activeMessageList = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.readed.eq("0"), ActiveMessageDao.Properties.pushtype.notEq("push200"), ActiveMessageDao.Properties.pushtype.notEq("push201"), ActiveMessageDao.Properties.pushtype.notEq("push202")).list();
                int AMCount = activeMessageList.size();

                // This local list shadows the commentList field and holds message rows, not
                // comments.
                List<CommentMessage> commentList = commentMessageDao.queryBuilder().where(CommentMessageDao.Properties.readedProperty.eq("0")).list();
                int COCount = commentList.size();

                // The badge total is the sum of both unread counts, for example 2 active plus 3
                // comment messages posts 5.
                EventBus.getDefault().post(new EventBusModel("main_message_num", AMCount + COCount));
                EventBus.getDefault().post(new EventBusModel("refresh_message_list", null));
            }
        }

        goneAllView();

        // Must run before any refresh, because it creates the commentList that refreshView and
        // onMessageEvent clear.
        setupCommentList();

        initEmotionPanel();

        setupRefresh();
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        pageCursor = "";
        commentList.clear();
        initHttpData();
    }

    private void setupRefresh() {
        LoadingView loadingView = new LoadingView(this);
        trefresh.setBottomView(loadingView);

        MyPullToRefreshHeader headerView = new MyPullToRefreshHeader(this, null, 0);
        trefresh.setHeaderView(headerView);
        trefresh.setEnableOverScroll(false);
        trefresh.setFloatRefresh(true);
        trefresh.setHeaderHeight(70);
        trefresh.setMaxHeadHeight(150);
        trefresh.setTargetView(communityInfoScroll);
        trefresh.setOnRefreshListener(new CommunityInfoRefreshListener(this));
    }

    private void setupCommentList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        communityInfoPlRcy.setLayoutManager(linearLayoutManager);
        // The list sits inside communityInfoScroll, the refresh target. Disabling nested scrolling
        // lets the outer scroll view handle scrolling.
        communityInfoPlRcy.setNestedScrollingEnabled(false);

        commentList = new ArrayList<>();
        commentAdapter = new CommunityCommentAdapter(this, commentList);
        commentAdapter.setOnItemDZClickListener(new CommentGoodClickListener(this));
        commentAdapter.setReplyMenuListener(new CommentItemListener(this));
        commentAdapter.setOnReplyItemClickListener(new ChildCommentListener(this));
        commentAdapter.setItemSelectListener(new DoctorClickListener(this));
        commentAdapter.setItemActionListener(new CommentReplyClickListener(this));
        communityInfoPlRcy.setAdapter(commentAdapter);
    }

    final void payComment2(String orderId, String commentId) {
        // Sent through the shared Retrofit service and enqueued, so BuyCommentCallback gets the
        // result asynchronously.
        RetrofitSingleton.get().payComment(orderId, commentId).enqueue(new BuyCommentCallback(this));
    }

    //发表评论

    SendCommentData2 commentData = new SendCommentData2();

    /**
     * Serialises the whole current commentData as JSON into the single "commentdata" parameter.
     */
    public void addComment() {
        HttpUtils utils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        String json = JSON.toJSONString(commentData);
        params.put("commentdata", json);
        utils.request("https://api.host.example/v3/patient/Discovery/addCommentsByTake", params, new AddCommentCallback(this));
    }


    /**
     * The JSON array holds avatar image addresses loaded by Glide. Only the first five are shown,
     * so 8 entries show 5. An empty list leaves the existing avatars and only updates the
     * participant count.
     */
    final void showPraisers(String joinNum,String jsonArray){
        List<String> list = JSONObject.parseArray(jsonArray, String.class);
        if (!CommentUtil.isEmpty(list)) {
            pileLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this);
            if (list.size() > 5) {
                list = list.subList(0, 5);
            }

            for (int i = 0; i < list.size(); i++) {
                CircleImageView imageView = (CircleImageView) inflater.inflate(R.layout.item_praise, pileLayout, false);
                Glide.with(this).load(list.get(i)).into(imageView);
                pileLayout.addView(imageView);
            }
        }
        tvJoinNum.setText(joinNum + "人参与");
    }



    /**
     * The position and whether it is a top-level comment go to the callback so it can update the
     * right row.
     */
    void deleteComment(String commentId, final int pos, final boolean isDeleteMain) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("id", commentId);
        httpUtils.request("https://api.host.example/v3/patient/Discovery/deleteCommentsByTake", params, new UpdateCommentCallback(this,isDeleteMain,pos));
    }

    EmotionMainFragment emotionFragment;
    private int screenHeight = 0;//屏幕高度

    int keyboardHeight = 0;//软键盘高度

    /**
     * 初始化表情面板
     */
    public void initEmotionPanel() {
        //获取屏幕高度
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // The keyboard height starts as a third of the screen, for example 640 on a 1920-tall
        // display.
        keyboardHeight = screenHeight / 3;

        communityInfoGoodsNumEmotionview.addOnLayoutChangeListener(new EmotionLayoutChangeListener(this));

        Bundle bundle = new Bundle();
        bundle.putBoolean("bind_to_edittext", true);
        bundle.putBoolean("hide bar's editText and btn", false);
        bundle.putBoolean("isCommunity", true);
        emotionFragment =
                EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);
        emotionFragment.bindToContentView(communityInfoMain);
        emotionFragment.setOnSendButtonClickListener(new CommunityInfoSendListener(this));
        emotionFragment.setOnclickCommunityShowListener(new CommunityInfoEmotionListener(this));
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        // Placed in the emoji container and added to the back stack, so Back pops this transaction
        // first.
        transaction.replace(R.id.community_info_goods_num_emotionview, emotionFragment);
        transaction.addToBackStack(null);
        transaction.commit();

        emotionFragment.setFinishFindViewIDListener(new CommunityInfoKeyboardListener(this));
    }



    /**
     * isTrendId chooses the endpoint and parameter name. false sends "commentid" to
     * addCommentGood, true sends "trendid" to clickGood.
     */
    void likeItem(boolean isTrendId, String id, final int position) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        String url = "";
        if (isTrendId) {
            url = "https://api.host.example/v3/patient/Discovery/clickGood";
            params.put("trendid", id);
        } else {
            url = "https://api.host.example/v3/patient/Discovery/addCommentGood";
            params.put("commentid", id);
        }
        httpUtils.request(url, params, new CommunityInfoGoodCallback(this,isTrendId,position));
    }

    @Override
    protected void initHttpData() {
        HttpUtils utils = new HttpUtils(this);
        utils.setBaseActivity(this);
        Map<String, String> params = new HashMap<>();
        params.put("trendid", trendId);
        utils.request("https://api.host.example/v3/patient/Discovery/getTrendInfo", params, new CommunityInfoCallback(this));
    }

    int commentNum;

    /**
     * Requests the comment page named by pageCursor for this trend.
     */
    final void requestComments(){
        HttpUtils request = new HttpUtils(this);
        Map<String,String> map = new HashMap<>();
        map.put("trendid",trendId);
        map.put("page",pageCursor);
        request.request("https://api.host.example/v3/patient/Discovery/getTrendComments", map, new LoadMoreCallback(this));
    }

    String extraText;

    final void requestDeleteTrend(){
        HttpUtils utils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("trendid", trendId);
        utils.request("https://api.host.example/v3/patient/Discovery/deleteTrend", params, new DeleteCommunityCallback(this));
    }

    @OnClick({R.id.community_info_nodata, R.id.community_info_delete_click,R.id.commuity_info_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sets up a top-level comment, with parentid and touserid both "0", then opens the
            // input with a reply hint.
            case R.id.community_info_nodata:
                isReplying = false;
                commentData.userid = App.getUserData().getUserid();
                commentData.parentid = "0";
                commentData.trendid = trendId;
                commentData.touserid = "0";
                emotionFragment.setHintText("回复:");
                emotionFragment.showInput(true);
                break;
            case R.id.community_info_delete_click:
                // The button labelled 确定 is set through setNegativeButton and carries
                // ActionClickListener. The 取消 button gets EmptyClickListener.
                new CommonAlertDialog(CommunityInfoActivity.this, 0).build().setTitle("提示").setMessage("确定删除该条评论").setCancelable(false).setPositiveButton("取消", new EmptyClickListener(this)
                ).setNegativeButton("确定", new ActionClickListener(this)).show();
                break;
            case R.id.commuity_info_video:
                Intent intent = new Intent(CommunityInfoActivity.this, DiscoverPlayActivity.class);
                // The player also receives "key" = 1 alongside the video name and address.
                intent.putExtra("key", 1);
                intent.putExtra("videoname", videoName);
                intent.putExtra("videourl", videoUrl);
                startActivity(intent);
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onMessageEvent(EventBusModel event) {
        String code = event.getCode();
        // Both event codes reset the comment cursor and list, then reload the trend through
        // initHttpData.
        if ("finish_login_community".equals(code)) {
            pageCursor = "";
            commentList.clear();
            initHttpData();
        }

        if ("updata_all_fr".equals(code)) {
            pageCursor = "";
            commentList.clear();
            initHttpData();
        }
    }
}

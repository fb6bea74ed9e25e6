/*
 * Lists the comments on one video and lets the user post new comments, reply and delete, with
 * pull-to-refresh paging. initView reads the video id, sizes the emoticon panel to a third of the
 * screen height, builds the list and the input fragment, and configures the refresh layout;
 * initHttpData then requests a page keyed by maxId. Posting, deleting and loading each create an
 * HttpUtils and pass a callback object built with this activity, so results come back through
 * those callbacks. The shared commentData object holds the target of the next post and is filled
 * in before the input is shown.
 */
package com.talveno.cbti.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.SleepClassVideoCommentAdapter;
import com.talveno.cbti.model.CommentModel;
import com.talveno.cbti.model.SendCommentData1;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.http.HttpUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SleepClassCommentListActivity extends BaseActivity {

    @BindView(R.id.video_comment_head_img)
    CircleImageView videoCommentHeadImg;
    @BindView(R.id.video_comment_head_text)
    TextView videoCommentHeadText;
    @BindView(R.id.video_comment_head_click)
    LinearLayout videoCommentHeadClick;
    @BindView(R.id.video_comment_rcy)
    RecyclerView videoCommentRcy;
    @BindView(R.id.video_comment_trefresh)
    TwinklingRefreshLayout videoCommentTrefresh;
    @BindView(R.id.video_rl)
    LinearLayout videoRl;
    @BindView(R.id.video_fl_emotionview)
    FrameLayout videoFlEmotionview;
    int pageNo;
    int pageSize;
    /**
     * Created empty in initRecyclerView and passed to the adapter's constructor; the callbacks
     * receive this activity and so can reach it.
     */
    List<CommentModel> comments;
    SleepClassVideoCommentAdapter commentAdapter;
    /**
     * Set to false by onViewClicked when the user starts a top-level comment rather than a reply.
     */
    boolean isReply = false;
    EmotionMainFragment emotionFragment;
    /**
     * Read once in initView from the default display in pixels; emotionViewHeight is a third of
     * it, e.g. 1920 gives 640.
     */
    private int screenHeight = 0;//屏幕高度
    int emotionViewHeight = 0;
    String videoId;
    /**
     * One request object reused for every post: onViewClicked overwrites userid, parentid, videoid
     * and touserid, and submitComment serializes whatever it holds at that moment as JSON.
     */
    SendCommentData1 commentData = new SendCommentData1();
    /**
     * Paging cursor sent as maxid; while it is 0 the request carries an empty string, e.g. 0 sends
     * "" and 57 sends "57".
     */
    int maxId = 0;

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_class_comment_list;
    }

    @Override
    protected void initView() {
        setMyTitle("全部评论");
        videoId = getIntent().getStringExtra("videoid");
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        emotionViewHeight = screenHeight / 3;
        // Registered before initEmotionView places the input fragment into this same container, so
        // the listener is already attached when that fragment is laid out.
        videoFlEmotionview.addOnLayoutChangeListener(new CommentEmotionLayoutListener(this));
        initRecyclerView();
        initEmotionView();
        // Progress header and loading footer for pull-to-refresh; overscroll is off, the header
        // floats over the list, and its height is 70 with a maximum of 150 in the refresh
        // library's units.
        ProgressLayout headerView = new ProgressLayout(this);
        LoadingView footerView = new LoadingView(this);
        videoCommentTrefresh.setBottomView(footerView);
        videoCommentTrefresh.setHeaderView(headerView);
        videoCommentTrefresh.setEnableOverScroll(false);
        videoCommentTrefresh.setFloatRefresh(true);
        videoCommentTrefresh.setHeaderHeight(70f);
        videoCommentTrefresh.setMaxHeadHeight(150f);
        // The recycler is the view the refresh layout watches to decide whether a pull at the top
        // or bottom should start a refresh or a load.
        videoCommentTrefresh.setTargetView(videoCommentRcy);
        videoCommentTrefresh.setOnRefreshListener(new SleepClassCommentRefreshListener(this));
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> paMap = new HashMap();
        paMap.put("videoid", videoId);
        paMap.put("maxid", maxId == 0 ? "" : maxId + "");
        // The reply is handled by CommentListCallback, which is given this activity.
        httpUtils.request("https://backend.example/v3/patient/DoctorVideo/comments", paMap, new CommentListCallback(this));
    }

    private void initRecyclerView() {
        LinearLayoutManager commentManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        videoCommentRcy.setLayoutManager(commentManager);
        // Nested scrolling is turned off so that the list's scrolling is not passed on to
        // nested-scroll parents.
        videoCommentRcy.setNestedScrollingEnabled(false);
        comments = new ArrayList<>();
        commentAdapter = new SleepClassVideoCommentAdapter(this, comments);
        // Top-level comment items and reply items get separate handlers, each created with this
        // activity.
        commentAdapter.setCommentItemClickListener(new CommentActionHandler(this));
        commentAdapter.setOnReplyItemClickListener(new SubCommentActionHandler(this));
        videoCommentRcy.setAdapter(commentAdapter);
    }

    /**
     * Sends the current commentData as-is; its fields must be set first, as onViewClicked does, or
     * the previous target is posted again.
     */
    public void submitComment() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> paMap = new HashMap();
        paMap.put("commentdata", JSON.toJSONString(commentData));
        httpUtils.request("https://backend.example/v3/patient/DoctorVideo/addComments", paMap, new CommentPostCallback(this));
    }

    /**
     * Only the comment id is sent to the server; position1 and isSub go solely to
     * CommentUpdateCallback.
     */
    final void deleteComment(String commId, int position1, boolean isSub) {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> paMap = new HashMap();
        paMap.put("id", commId);
        httpUtils.request("https://backend.example/v3/patient/DoctorVideo/deleteComments", paMap, new CommentUpdateCallback(this, isSub, position1));
    }

    public void initEmotionView() {
        //构建传递参数
        Bundle bundle = new Bundle();
        bundle.putBoolean("bind_to_edittext", true);//是否绑定当前的edittext
        bundle.putBoolean("hide bar's editText and btn", false);//隐藏bar中的edittext以及发送按钮

        emotionFragment = EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);
        emotionFragment.bindToContentView(videoRl);
        emotionFragment.setOnSendButtonClickListener(new CommentSendListener(this));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace puts the fragment into the container, and addToBackStack means the first Back
        // press pops this transaction and removes the fragment before the activity is left.
        transaction.replace(R.id.video_fl_emotionview, emotionFragment);
        transaction.addToBackStack(null);
        // commit is asynchronous, so the fragment's views need not exist yet when this line
        // returns.
        transaction.commit();


        //到这里已经替换并配置完成fragment,接下来才需要设置绑定相应的view和设置监听等操作
        emotionFragment.setFinishFindViewIDListener(new EmotionStateListener(this));
    }

    @OnClick(R.id.video_comment_head_click)
    public void onViewClicked() {
        // Login state is compared as the string "N"; in that case LoginUtil.login is called and
        // the input is not opened.
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(this, "8", false);
        } else {
            // Resets the shared request to a top-level comment on this video; parentid and
            // touserid are cleared so no earlier reply target carries over.
            isReply = false;
            commentData.userid = App.getUserData().getUserid();
            commentData.parentid = "";
            commentData.videoid = videoId;
            commentData.touserid = "";
            emotionFragment.setHintText("回复:");
            emotionFragment.showInput(true);
        }
    }
}

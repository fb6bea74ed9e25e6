/*
 * Shows one course video page with a player, title, doctor card, like and view counts, an episode
 * strip, a comment list and an emoji input bar. initView reads the launch Intent, marks a pushed
 * message as read in the local database when asked to, and wires the adapters and the input
 * fragment. initHttpData has the presenter load the detail, and the presenter answers through
 * showVideoInfo, showEpisodes, showComments, showDoctor or onCollect, and showTags. showVideoInfo
 * sets the trial state and starts playback, and progress callbacks then post a handler message
 * that shows the buy overlay once the trial time has passed. Click handlers and callbacks share
 * videoId, doctorId, the comments list, commentCount, sendComment and finishData, so each change
 * to one is seen by the others.
 */
package com.talveno.cbti.MVP.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.model.VideoCommentListsModel;
import com.talveno.cbti.MVP.presenter2.VideoDetailPresenterImpl;
import com.talveno.cbti.MVP.view.SleepClassVideoView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.DoctorInfoActivity;
import com.talveno.cbti.activity.PaymentActivity;
import com.talveno.cbti.activity.SleepClassCommentListActivity;
import com.talveno.cbti.adapter.recyclerview.SleepClassVideoJiAdapter;
import com.talveno.cbti.adapter.recyclerview.VideoDetailCommentAdapter;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.greendao.CommentMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.ChildCommentModel;
import com.talveno.cbti.model.CommentMessage;
import com.talveno.cbti.model.CommentModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.FinishVideoModel;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.model.SendCommentData1;
import com.talveno.cbti.model.SleepClassDoctorModel;
import com.talveno.cbti.model.SleepClassVideoInfoModel;
import com.talveno.cbti.model.SleepClassVideoJiModel;
import com.talveno.cbti.model.VideoClassModel;
import com.talveno.cbti.retrofit.AbstractRequestCallback;
import com.talveno.cbti.retrofit.HttpResult;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.cbti.utils.ShareUtils;
import com.talveno.cbti.utils.SpaceItemHDecoration;
import com.talveno.cbti.utils.VideoUtils;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.PileLayout;
import com.talveno.common_lib.CommentUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import de.hdodenhof.circleimageview.CircleImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.WhereCondition;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The storage-permission methods annotated below are driven through VideoDetailPermissionHelper,
 * both from the share clicks and from onRequestPermissionsResult.
 */
@RuntimePermissions
public class VideoDetailActivity extends BaseActivity implements SleepClassVideoView {

    /**
     * Starts empty and is filled from the Intent when key is "0". showVideoInfo later replaces it
     * with the server's videoid, and a "fresh_video" event also replaces it. Buying, commenting,
     * liking, share counting and the play URL all read it.
     */
    String videoId = "";//视频id
    /**
     * Filled from the Intent only when key is not "0", so one of videoId and doctorId may be empty
     * at load time. It is cleared on bus events and on onCollect, so reloads go by videoId.
     */
    String doctorId = "";//医生id
    String videoType = "";//类型

    /**
     * True only when the video is not free (isfree is not "0") and buystatus is "N".
     */
    private boolean trySee = false;//是否可以试看
    /**
     * Set by startPlay. onStop, onRestart and onDestroy touch the player only after this is true.
     */
    private boolean hasPlayed = false;

    /**
     * Parsed from a "mm:ss" string in showVideoInfo, e.g. "02:30" gives 2*60000 + 30*1000 =
     * 150000.
     */
    private int trySeeMillis;//试看毫秒数
    private String shareTitle;
    private String shareUrl;
    private String sharePic;
    private String shareDesc;
    @BindView(R.id.video_detail_video_player)
    JCVideoPlayerStandard videoDetailVideoPlayer;//视频播放器
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.video_detail_video_title)
    TextView videoDetailVideoTitle;//视频标题
    @BindView(R.id.video_detail_video_doctor_img)
    CircleImageView videoDetailVideoDoctorImg;//医生头像
    @BindView(R.id.video_detail_video_doctor_name)
    TextView videoDetailVideoDoctorName;//视频医生姓名
    @BindView(R.id.video_detail_video_doctor_hos)
    TextView videoDetailVideoDoctorHos;//视频医院
    @BindView(R.id.video_detail_video_doctor_click)
    LinearLayout videoDetailVideoDoctorClick;//医生跳转部分
    @BindView(R.id.rl_three_point)
    RelativeLayout rlThreePoint;

    /**
     * "Y" means the current user has liked the video. onShare sets it to "Y" after a successful
     * like.
     */
    String isGood;
    @BindView(R.id.video_detail_good_num)
    TextView videoDetailGoodNum;//点赞数量
    @BindView(R.id.video_detail_view_num)
    TextView videoDetailViewNum;//查看数量
    @BindView(R.id.video_detail_comment_count)
    TextView videoDetailCommentCount;//查看评论数
    @BindView(R.id.video_detail_video_pinglun_rcy)
    RecyclerView videoDetailVideoPinglunRcy;//评论列表
    @BindView(R.id.video_detail_video_xuanji_rcy)
    RecyclerView videoDetailVideoXuanjiRcy;//选集
    @BindView(R.id.video_detail_video_no_pinglun_show)
    LinearLayout videoDetailVideoNoPinglunShow;//无数据评论布局
    @BindView(R.id.video_detail_video_have_pinglun_show)
    LinearLayout videoDetailVideoHavePinglunShow;//有数据评论布局
    @BindView(R.id.video_detail_no_buy_show)
    LinearLayout videoDetailNoBuyShow;//buy界面布局
    @BindView(R.id.pile_layout)
    PileLayout pileLayout;
    private int screenHeight = 0;//屏幕高度
    /**
     * One third of the screen height, used as the shrink threshold that counts as the soft
     * keyboard opening.
     */
    int emotionHeight = 0;

    @BindView(R.id.video_detail_video_money)
    TextView videoDetailVideoMoney;
    @BindView(R.id.video_detail_video_all_pinglun_text)
    TextView videoDetailVideoAllPinglunText;//全部评论
    @BindView(R.id.video_detail_desc)
    TextView videoDetailDesc;//描述
    @BindView(R.id.video_detail_video_all_pinglun_click)
    LinearLayout videoDetailVideoAllPinglunClick;//评论列表跳转部分
    @BindView(R.id.video_detail_video_back)
    LinearLayout videoDetailVideoBack;
    @BindView(R.id.video_detail_video_login_click)
    LinearLayout videoDetailVideoLoginClick;
    @BindView(R.id.video_detail_video_relook_click)
    LinearLayout videoDetailVideoRelookClick;

    @BindView(R.id.video_fl_emotionview)
    FrameLayout videoFlEmotionview;
    @BindView(R.id.video_detail_main)
    LinearLayout videoDetailMain;

    @BindView(R.id.video_detail_view_count_layout)
    LinearLayout videoDetailViewCountLayout;
    @BindView(R.id.video_detail_good_layout)
    LinearLayout videoDetailGoodLayout;
    @BindView(R.id.fr_share)
    FrameLayout fr_share;
    @BindView(R.id.img_share)
    ImageView imgShare;

    /**
     * The same instance is handed to jiAdapter, so it must be changed in place (clear/addAll),
     * never reassigned.
     */
    List<SleepClassVideoJiModel> jiList;
    private SleepClassVideoJiAdapter jiAdapter;
    private VideoDetailCommentAdapter commentAdapter;
    private int commentCount;//评论条数
    private String videoTitle;

    private Serializable pageData;

    /**
     * Index of the episode whose active flag is "1". If several match, the last one wins; if none
     * matches, the previous value stays.
     */
    int currentJiIndex;
    /**
     * Episode list in the form the player's own episode menu takes, rebuilt by refreshJiList on
     * each load.
     */
    List<VideoClassModel> videoClassList = new ArrayList<>();
    /**
     * Chooses between VideoUtils.autoPlayVideoAll and VideoUtils.autoPlayVideo in startPlay.
     */
    boolean autoPlayAll = false;//是否自动连播(全部) true 是 false 不是

    StatsReporter statsManager;
    com.talveno.cbti.MVP.presenter2.VideoDetailPresenter presenter;
    private String videoTypeCode;
    EmotionMainFragment emotionFragment;

    /**
     * One request object is reused for every comment. onSend sets only userid, videoid, content
     * and imgurl, so parentid and touserid keep whatever the last handler put there, and that
     * decides what the comment replies to.
     */
    SendCommentData1 sendComment = new SendCommentData1();

    /**
     * Posts from the progress callback land here on the main thread, and only messages with arg1 0
     * are acted on. Any exception from the view calls is discarded.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 0:
                    try {
                        videoDetailNoBuyShow.setVisibility(View.VISIBLE);
                        videoDetailVideoPlayer.setShowBuyLayout(true);
                        // obtainMessage leaves what at 0, so this drops the queued trial-end
                        // messages that later progress ticks have posted, but only once a title is
                        // known.
                        if (!TextUtils.isEmpty(videoTitle)) {
                            handler.removeMessages(0);
                        }
                    } catch (Exception e) {
                    }
                    return;
                default:
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // The presenter is created before any listener that calls it is registered, and the Intent
        // ids are read before the data load needs them.
        statsManager = new StatsReporter();
        hideTitleBar();
        goneAllView();
        presenter = new VideoDetailPresenterImpl(this);
        setStatueBarColor("#212121");

        Intent intent = getIntent();
        // ispush 1 parses pushjson as a CommentMessage and ispush 2 as an ActiveMessage. Each then
        // looks up the stored row with the same messagekey and sets its readed field to "1";
        // nothing changes if no row matches.
        int ispush = intent.getIntExtra("ispush", 0);
        if (ispush == 1) {
            String pushstring = intent.getStringExtra("pushjson");
            CommentMessage commentMessage = JSONObject.parseObject(pushstring, CommentMessage.class);
            CommentMessageDao commentMessageDao = GreenDaoDBUtil.getDaoSession().getCommentMessageDao();
            CommentMessage m = commentMessageDao.queryBuilder().where(CommentMessageDao.Properties.messagekeyProperty.eq(commentMessage.getMessagekey()), new WhereCondition[0]).unique();
            if (m != null) {
                m.setReaded("1");
                commentMessageDao.update(m);
            }
        } else if (ispush == 2) {
            String pushstring = intent.getStringExtra("pushjson");
            ActiveMessage activeMessage = JSONObject.parseObject(pushstring, ActiveMessage.class);
            ActiveMessageDao commentMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            ActiveMessage m = commentMessageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(activeMessage.getMessagekey()), new WhereCondition[0]).unique();
            if (m != null) {
                m.setReaded("1");
                commentMessageDao.update(m);
            }
        }
        pageData = intent.getSerializableExtra("page");

        // The caller must supply key. Only "0" selects the videoid extra, and any other value
        // selects doctorid.
        String key = intent.getStringExtra("key");
        //默认空字符串
        videoType = intent.getStringExtra("type");
        if (TextUtils.isEmpty(videoType))
            videoType = "";
        if (key.equals("0")) {
            videoId = intent.getStringExtra("videoid");
        } else {
            doctorId = intent.getStringExtra("doctorid");
        }
        videoDetailVideoPlayer.setPlayStatu(false);
        videoDetailVideoPlayer.setOnClickBackListener(new JCVideoPlayer.OnClickBackListener() {
            @Override
            public void onClickBack() {
                removeActivity(VideoDetailActivity.this);
            }
        });

        // The buy button inside the player overlay and the page's buy button both go to
        // presenter.buyVideo; the result comes back in showPayment.
        videoDetailVideoPlayer.setOnBuyClickListener(new JCVideoPlayerStandard.OnBuyClickListener() {
            @Override
            public void onBuyClick() {
                presenter.buyVideo(videoId);
            }
        });

        // The lists and the input fragment must exist before the presenter's callbacks arrive,
        // because those callbacks write into them.
        initJiList();//初始化集数的列表
        initCommentList();
        setupEmotionView();//添加底部聊天框

        // The share-guide overlay appears only when the launcher asks for it. Tapping it or the
        // three-dot area hides it and starts the storage permission flow.
        boolean showShareGuide = intent.getBooleanExtra("show_share_guide", false);
        if (showShareGuide) {
            fr_share.setVisibility(View.VISIBLE);
        } else {
            fr_share.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        // The player is stopped only if something has been played, so a page left before loading
        // never touches the player.
        super.onStop();
        if (hasPlayed)
            CommentUtil.stopVideo(videoDetailVideoPlayer);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes playback on return only when playback had started before the stop.
        if (hasPlayed) {
            VideoUtils.continuePlayVideo(this, videoDetailVideoPlayer);
        }
    }

    /**
     * Tells showMessage whether the server's returned comment is a reply, which goes into
     * comments[replyPosition].childcomments, or a new top-level comment, which goes to index 0.
     * The empty-comment prompt sets it to false.
     */
    boolean isReplyToChild = false;

    public void setupEmotionView() {
        screenHeight = this.getWindowManager().getDefaultDisplay().getHeight();
        // Example: a 1920 px screen gives a threshold of 640 px.
        emotionHeight = screenHeight / 3;
        //软键盘弹出时暂停播放
        videoFlEmotionview.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Both bottoms must be nonzero, which skips the first layout pass. The container
                // must then shrink by more than the threshold, e.g. from 1920 to 1100 is 820 >
                // 640, and only then is it treated as the keyboard opening. Clicking the start
                // button while playing pauses the video.
                if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > emotionHeight)) {
                    if (videoDetailVideoPlayer.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING) {
                        videoDetailVideoPlayer.startButton.performClick();
                    }
                }
            }
        });

        final Bundle bundle = new Bundle();
        bundle.putBoolean("bind_to_edittext", true);
        bundle.putBoolean("hide bar's editText and btn", false);
        bundle.putBoolean("isCommunity", true);
        emotionFragment = EmotionMainFragment.newInstance(EmotionMainFragment.class, bundle);

        emotionFragment.bindToContentView(videoDetailMain);
        emotionFragment.setOnSendButtonClickListener(new EmotionMainFragment.OnSendButtonClickListener() {//设置软键盘的发送按钮的监听

            @Override
            public void onSend(View v, boolean btnFlag, String sendContent) {
                // Acts only when the fragment reports btnFlag true. The login check comes before
                // the empty-content check.
                if (btnFlag) {
                    if (!LoginUtil.isLoggedIn(VideoDetailActivity.this)) {
                        LoginUtil.login(VideoDetailActivity.this, "3", false);
                        return;
                    }
                    if (!TextUtils.isEmpty(sendContent)) {
                        // userid is read from the app's stored user data after the login check.
                        // parentid and touserid are left as the last handler set them.
                        sendComment.userid = App.getUserData().getUserid();
                        sendComment.videoid = videoId;
                        sendComment.content = sendContent;
                        sendComment.imgurl = "";
                        presenter.submitComment(VideoDetailActivity.this, JSONObject.toJSONString(sendComment));
                    } else
                        showToast("请输入评论内容");
                }
            }
        });

        //将fragment绑定到主Activity中
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.video_fl_emotionview, emotionFragment);
        // Adding to the back stack means a back action first undoes this replace before it leaves
        // the page.
        transaction.addToBackStack(null);
        transaction.commit();

        //绑定完后立即加载
        emotionFragment.setFinishFindViewIDListener(new EmotionMainFragment.LoadFinishFindViewIDListener() {
            @Override
            public void loadFinish() {
                // Keeps the keyboard and panel hidden once the fragment has found its views.
                emotionFragment.showInput(false);
            }
        });

        emotionFragment.setOnclickCommunityShowListener(new VideoEmotionInputListener(this));
    }

    private void initCommentList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        videoDetailVideoPinglunRcy.setLayoutManager(layoutManager);
        // Turned off so the list does not scroll on its own inside its scrolling parent.
        videoDetailVideoPinglunRcy.setNestedScrollingEnabled(false);
        // Shared by reference with the adapter. Every later change mutates this list and then
        // calls notifyDataSetChanged.
        comments = new ArrayList<>();
        commentAdapter = new VideoDetailCommentAdapter(this, comments);
        commentAdapter.setCommentActionListener(new VideoCommentActionListener(this));

        commentAdapter.setOnReplyItemClickListener(new VideoSubCommentActionListener(this));

        commentAdapter.setOnItemDZClickListener(new VideoDetailCommentAdapter.OnItemDZClickListener() {
            @Override
            public void onItemDZClick(int position) {
                if (!LoginUtil.isLoggedIn(VideoDetailActivity.this)) {
                    LoginUtil.login(VideoDetailActivity.this, "3", false);
                    return;
                }

                // Sends the tapped comment's commentsid together with its position, and the
                // position comes back in updatePlayState to replace that row.
                presenter.likeComment(VideoDetailActivity.this, videoId, comments.get(position).commentsid, position);
            }
        });
        videoDetailVideoPinglunRcy.setAdapter(commentAdapter);

    }

    private void initJiList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        videoDetailVideoXuanjiRcy.setLayoutManager(layoutManager);
        videoDetailVideoXuanjiRcy.addItemDecoration(new SpaceItemHDecoration(getResources().getDimensionPixelOffset(R.dimen.my13dp)));
        jiList = new ArrayList<>();
        jiAdapter = new SleepClassVideoJiAdapter(jiList, this);
        videoDetailVideoXuanjiRcy.setAdapter(jiAdapter);
        jiAdapter.setOnItemClickListener(new VideoEpisodeClickListener(this));
    }


    @Override
    protected void initHttpData() {
        // Loads by videoId or doctorId, whichever the Intent or a later event filled; the other
        // may be empty.
        presenter.loadVideoDetail(this, videoId, doctorId, videoType);
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // A refresh repeats the same load with the current ids, which showVideoInfo and showDoctor
        // may have updated.
        presenter.loadVideoDetail(this, videoId, doctorId, videoType);
    }

    /**
     * Needs a non-empty list, since get(currentJiIndex) throws IndexOutOfBoundsException on an
     * empty one. Example: active flags "0","1","0" set currentJiIndex to 1, so the second episode
     * is checked and handed to the player.
     */
    private void refreshJiList(List<SleepClassVideoJiModel> jiModels) {
        videoClassList.clear();
        for (int i = 0; i < jiModels.size(); i++) {
            SleepClassVideoJiModel jiModel = jiModels.get(i);
            if (jiModel.active.equals("1")) {
                currentJiIndex = i;
            }
            //视频播放model转换
            VideoClassModel videoClassModel = new VideoClassModel();
            videoClassModel.sleepClass = "1";
            videoClassModel.vname = jiModel.title;
            videoClassModel.did = jiModel.videoid;
            // isFree is set only for "1"; otherwise it keeps the model's default.
            if (jiModel.isfree.equals("1")) {
                videoClassModel.isFree = "1";
            }
            videoClassList.add(videoClassModel);
        }
        videoClassList.get(currentJiIndex).isCheck = true;
        videoDetailVideoPlayer.setVideoList(videoClassList, currentJiIndex);
        videoDetailVideoPlayer.setOnItemClickListener(new VideoClassClickListener(this));
    }

    private void startPlay() {
        // buildPlayUrl runs on every call, so each start or replay gets a new timestamp and
        // signature. videoTitle and videoTypeCode must already be set.
        hasPlayed = true;
        if (autoPlayAll) {
            VideoUtils.autoPlayVideoAll(this, videoDetailVideoPlayer, buildPlayUrl(videoId), videoTitle, new VideoUtils.OnProgressListener() {
                @Override
                public void userPlayTime(int playTime) {
                    onWatchProgress(playTime);
                }
            });
        } else {
            VideoUtils.autoPlayVideo(this, videoDetailVideoPlayer, buildPlayUrl(videoId), videoTitle, new VideoUtils.OnProgressListener() {
                @Override
                public void userPlayTime(int playTime) {
                    onWatchProgress(playTime);
                }
            });
        }
    }

    private void onWatchProgress(int playTime) {
        // Runs on every progress tick. Once a trial reaches its limit, every later tick posts
        // another message. Example: with trySeeMillis 150000, a tick at 151000 posts one.
        if (trySee && playTime >= trySeeMillis) {
            Message message = handler.obtainMessage();
            message.arg1 = 0;
            handler.sendMessage(message);
        }
        //一上来就报一次
        if (hasReported == false) {
            presenter.addVideoView(this, JSONObject.toJSONString(finishData));
            hasReported = true;
        }
    }

    /**
     * Reset to false by a "fresh_video" event, so the next video reports again.
     */
    private boolean hasReported = false;

    @OnClick({R.id.fr_share, R.id.rl_three_point, R.id.video_detail_video_all_pinglun_click, R.id.video_detail_video_back, R.id.video_detail_video_buy, R.id.video_detail_video_doctor_click, R.id.video_detail_video_login_click, R.id.video_detail_video_no_pinglun_show, R.id.video_detail_video_relook_click})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.video_detail_video_back:
                removeActivity(this);
                break;
            case R.id.video_detail_video_relook_click:
                // Hides the buy overlay and plays again from startPlay with a new URL, which
                // starts the trial over.
                videoDetailNoBuyShow.setVisibility(View.GONE);
                startPlay();
                break;
            case R.id.video_detail_video_buy:
                presenter.buyVideo(videoId);
                break;
            case R.id.video_detail_video_doctor_click:
                intent = new Intent(this, DoctorInfoActivity.class);
                intent.putExtra("doctorid", doctorId);
                // The refresh event is posted before the doctor page starts, so only subscribers
                // that already exist receive it.
                EventBus.getDefault().post(new EventBusModel("refresh_doctor_info", doctorId));
                startActivity(intent);
                break;
            case R.id.video_detail_video_all_pinglun_click:
                intent = new Intent(this, SleepClassCommentListActivity.class);
                intent.putExtra("videoid", videoId);
                startActivity(intent);
                break;
            case R.id.video_detail_video_no_pinglun_show:
                // Sets up a top-level comment: it clears parentid and touserid and marks the reply
                // as not a child reply. It then opens the input with a reply hint.
                isReplyToChild = false;
                sendComment.userid = App.getUserData().getUserid();
                sendComment.parentid = "";
                sendComment.videoid = videoId;
                sendComment.touserid = "";
                emotionFragment.setHintText("回复:");
                emotionFragment.showInput(true);
                break;
            case R.id.video_detail_video_login_click:
                intent = new Intent(VideoDetailActivity.this, LoginActivity.class);
                intent.putExtra("isFromEnter", false);
                startActivity(intent);
                break;
            case R.id.rl_three_point:
                fr_share.setVisibility(View.GONE);
                // Once storage permission is granted, shareWithPermission runs.
                VideoDetailPermissionHelper.requestStoragePermission(this);
                break;
            case R.id.fr_share:
                VideoDetailPermissionHelper.requestStoragePermission(this);
                fr_share.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Player resources are released only if playback had started.
        if (hasPlayed)
            JCVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_video_detail;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(EventBusModel eventBusModel) {
        String code = eventBusModel.getCode();
        // "fresh_video" carries the new video id as its object. The report flag and doctorId are
        // reset so the reload goes by that id, and a "school" stats event with dataid is sent
        // first.
        if (code.equals("fresh_video")) {
            videoId = (String) eventBusModel.getObject();
            hasReported = false;
            doctorId = "";
            Map<String, String> valueMap = new HashMap<>();
            valueMap.put("dataid", videoId);
            if (statsManager != null) {
                statsManager.reportEvent(this, "school", valueMap);
            }
            initHttpData();
        } else if (code.equals("finish_buy_video")) {
            // The reload receives the current doctorId, because doctorId is cleared only after the
            // call.
            initHttpData();
            doctorId = "";
        }
    }

    //回复评论位置
    int replyPosition;

    @Override
    protected boolean shouldUseWhiteStatus() {
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK so it can finish share flows that went through
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 准备进行分享
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void shareWithPermission() {
        // Only onResult does anything: it raises the server's share count through shareVideo.
        // Start, error and cancel are ignored.
        ShareUtils.getInstance(this).share(this, shareTitle, shareUrl, shareDesc, sharePic, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                shareVideo();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    /**
     * 分享视频成功
     */
    final void shareVideo() {
        // Asks the server to increment the field "sharenum" for videoId. Every outcome, including
        // failure, is ignored.
        RetrofitSingleton.get().shareVideoSuccess(videoId, "sharenum", "inc").enqueue(new AbstractRequestCallback<Object>() {
            @Override
            public void onResponse(Call<HttpResult<Object>> response, Response<HttpResult<Object>> pResponse) {
            }

            @Override
            public void onFailure(Call<HttpResult<Object>> call, Throwable t) {
            }

            @Override
            public void onResponseIsNull() {

            }
        });
    }

    //评论列表
    private List<CommentModel> comments;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant results to the helper, which handles the storage request started from
        // the share clicks.
        VideoDetailPermissionHelper.onStoragePermissionResult(this, requestCode, grantResults);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showRationale(final PermissionRequest request) {
        // "下一步" continues the system request; "取消" cancels it.
        new AlertDialog.Builder(this).setMessage("使用分享功能需要读取路径权限，下一步将继续请求权限").setPositiveButton("下一步", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.proceed();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        }).show();
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onPermissionDenied() {
        showToast("失败");
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onPermissionNeverAskAgain() {
        // When the user has chosen never to be asked again, the app's permission settings are
        // opened instead.
        CommentUtil.openSettingPermission(this);
    }

    @Override
    public void showVideoInfo(SleepClassVideoInfoModel videoInfoModel) {
        // finishData.viewtype stores the raw buystatus for the later view report.
        finishData.userid = App.getUserData().getUserid();
        finishData.viewtype = videoInfoModel.buystatus;
        if (videoInfoModel.isfree.equals("0")) {
            trySee = false;
            videoDetailVideoPlayer.setShowBuyLayout(false);
        } else {
            if (videoInfoModel.buystatus.equals("N")) {
                //未购买，只能试看
                String[] timeNum = videoInfoModel.trysee.split(":");
                trySeeMillis = Integer.parseInt(timeNum[0]) * 60 * 1000 + Integer.parseInt(timeNum[1]) * 1000;
                trySee = true;
                videoDetailVideoPlayer.setShowBuyLayout(true);
            } else {
                trySee = false;
                videoDetailVideoPlayer.setShowBuyLayout(false);
            }
        }
        //点赞
        isGood = videoInfoModel.isgood;
        String goodNum = videoInfoModel.goodnum;
        videoDetailGoodNum.setText(goodNum + "人赞");
        if (isGood.equals("Y")) {
            emotionFragment.setGoodState(true, goodNum);
        } else {
            emotionFragment.setGoodState(false, goodNum);
        }
        String view = videoInfoModel.viewnum;
        // An empty view count hides the whole view-count row.
        if (!TextUtils.isEmpty(view)) {
            videoDetailViewCountLayout.setVisibility(View.VISIBLE);
            videoDetailViewNum.setText(view + "人已浏览");
        } else {
            videoDetailViewCountLayout.setVisibility(View.GONE);
        }
        // videoId, videoTitle and videoTypeCode must be set before startPlay, because buildPlayUrl
        // and the player read them.
        videoId = videoInfoModel.videoid;
        finishData.videoid = videoId;
        videoTitle = videoInfoModel.title;
        videoTypeCode = videoInfoModel.videotype;
        startPlay();
        videoDetailVideoTitle.setText(videoInfoModel.title);
        String content = videoInfoModel.content;
        if (!TextUtils.isEmpty(content)) {
            videoDetailDesc.setText(content);
        } else {
            videoDetailDesc.setText("");
        }
        // The share fields stay null until this runs, and shareWithPermission passes them as they
        // are.
        shareTitle = videoInfoModel.sharetitle;
        shareUrl = videoInfoModel.shareurl;
        sharePic = videoInfoModel.sharepic;
        shareDesc = videoInfoModel.sharedesc;
    }

    @Override
    public void showEpisodes(List<SleepClassVideoJiModel> sleepClassVideoJiModels) {
        // jiList is refilled in place for the strip adapter, and the same models then build the
        // player's episode menu.
        jiList.clear();
        jiList.addAll(sleepClassVideoJiModels);
        jiAdapter.notifyDataSetChanged();
        refreshJiList(sleepClassVideoJiModels);
    }

    @Override
    public void showComments(VideoCommentListsModel videoCommentListsModel) {
        // num is the server's total and is parsed as an int, so a non-numeric value throws
        // NumberFormatException. The text shows num, not the list size; e.g. num "12" with 3 items
        // shows "查看全部12条评论".
        String num = videoCommentListsModel.num;
        List<CommentModel> videoComments = videoCommentListsModel.lists;

        this.comments.clear();
        this.comments.addAll(videoComments);
        commentAdapter.notifyDataSetChanged();

        if (comments.size() == 0) {
            videoDetailVideoHavePinglunShow.setVisibility(View.GONE);
            videoDetailVideoNoPinglunShow.setVisibility(View.VISIBLE);
        } else {
            videoDetailVideoHavePinglunShow.setVisibility(View.VISIBLE);
            videoDetailVideoNoPinglunShow.setVisibility(View.GONE);
        }
        commentCount = Integer.parseInt(num);
        videoDetailCommentCount.setText("全部评论 " + num);
        emotionFragment.setCommentCount("" + commentCount);
        videoDetailVideoAllPinglunText.setText("查看全部" + commentCount + "条评论");
    }

    @Override
    public void showDoctor(SleepClassDoctorModel sleepClassDoctorModel) {
        videoDetailVideoDoctorClick.setVisibility(View.VISIBLE);
        viewLine.setVisibility(View.VISIBLE);
        Glide.with(this).load(sleepClassDoctorModel.pic).into(videoDetailVideoDoctorImg);
        // doctorId is replaced by the server's doctorid and copied into finishData for the view
        // report.
        doctorId = sleepClassDoctorModel.doctorid;
        finishData.doctorid = doctorId;
        videoDetailVideoDoctorName.setText(sleepClassDoctorModel.name);
        videoDetailVideoDoctorHos.setText(sleepClassDoctorModel.hospital);
    }

    @Override
    public void onCollect() {
        // Hides the doctor section and clears doctorId, so finishData reports an empty doctorid.
        videoDetailVideoDoctorClick.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        doctorId = "";
        finishData.doctorid = doctorId;
    }

    @Override
    public void showTags(List<String> greatObject) {
        // Clears the avatar stack before filling it, because showGoodAvatars only appends. At most
        // 5 avatars are shown.
        if (!CommentUtil.isEmpty(greatObject)) {
            pileLayout.removeAllViews();
            videoDetailGoodLayout.setVisibility(View.VISIBLE);
            showGoodAvatars(greatObject);
        } else {
            videoDetailGoodLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message) {
        // message is the JSON of the new comment. The count is raised by one locally instead of
        // being reloaded.
        if (isReplyToChild) {
            //是子评论
            ChildCommentModel childCommentModel = JSONObject.parseObject(message, ChildCommentModel.class);
            comments.get(replyPosition).childcomments.add(0, childCommentModel);
        } else {
            CommentModel commentModel = JSONObject.parseObject(message, CommentModel.class);
            comments.add(0, commentModel);
        }
        commentAdapter.notifyDataSetChanged();
        commentCount++;
        emotionFragment.setCommentCount("" + commentCount);
        videoDetailVideoAllPinglunText.setText("查看全部" + commentCount + "条评论");
        emotionFragment.showInput(false);
        // After either insert the list is non-empty, so this always selects the layout that has
        // comments.
        if (comments.size() == 0) {
            videoDetailVideoHavePinglunShow.setVisibility(View.GONE);
            videoDetailVideoNoPinglunShow.setVisibility(View.VISIBLE);
        } else {
            videoDetailVideoHavePinglunShow.setVisibility(View.VISIBLE);
            videoDetailVideoNoPinglunShow.setVisibility(View.GONE);
        }
    }

    @Override
    public void updatePlayState(String json, int position, boolean needDelete) {
        // position must still index the same row that was tapped. A deletion removes it, and any
        // other result replaces it with the "lists" object from json.
        if (needDelete) {
            comments.remove(position);
        } else {
            String commentInfoStr = JsonUtils.getSinglePara(json, "lists");
            CommentModel sleepClassComment = JSONObject.parseObject(commentInfoStr, CommentModel.class);
            comments.remove(position);
            comments.add(position, sleepClassComment);
        }
        commentAdapter.notifyDataSetChanged();
        String commentStr = JsonUtils.getSinglePara(json, "num");
        // The count is taken from the server's "num" in json, not counted locally.
        commentCount = Integer.parseInt(commentStr);
        emotionFragment.setCommentCount("" + commentCount);
        videoDetailVideoAllPinglunText.setText("查看全部" + commentCount + "条评论");
        emotionFragment.showInput(false);
        if (comments.size() == 0) {
            videoDetailVideoHavePinglunShow.setVisibility(View.GONE);
            videoDetailVideoNoPinglunShow.setVisibility(View.VISIBLE);
        } else {
            videoDetailVideoHavePinglunShow.setVisibility(View.VISIBLE);
            videoDetailVideoNoPinglunShow.setVisibility(View.GONE);
        }
    }

    /**
     * Body of the view report sent once per video. showVideoInfo fills userid, viewtype and
     * videoid, and showDoctor or onCollect fills doctorid.
     */
    private FinishVideoModel finishData = new FinishVideoModel();

    @Override
    public void onShare(String json) {
        // Called after a successful like: it updates the count and sets the liked state. It then
        // rebuilds the avatars from "goodlists", e.g. 8 URLs become the first 5.
        String goodnum = JsonUtils.getSinglePara(json, "goodnum");
        videoDetailGoodNum.setText(goodnum + "人赞");
        pileLayout.removeAllViews();
        videoDetailGoodLayout.setVisibility(View.VISIBLE);
        emotionFragment.setGoodState(true, goodnum);
        isGood = "Y";


        String goodlists = JsonUtils.getSinglePara(json, "goodlists");
        List<String> greatObject = JSONObject.parseArray(goodlists, String.class);
        if (greatObject.size() > 5) {
            greatObject = greatObject.subList(0, 5);
        }
        showGoodAvatars(greatObject);
    }

    @Override
    public void onFollow() {
        // Opens the login flow with the argument "7" and changes nothing else.
        LoginUtil.login(this, "7", false);
    }

    @Override
    public void showPayment(PaymentData paymentData) {
        // Opens the payment page with the presenter's PaymentData. This page reloads when it
        // receives "finish_buy_video".
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("paymentData", paymentData);
        startActivity(intent);
    }

    /**
     * Appends to pileLayout without clearing it, so callers clear it first. Any list longer than 5
     * is cut to its first 5 entries.
     */
    private void showGoodAvatars(List<String> list) {
        LayoutInflater inflater = LayoutInflater.from(this);
        if (list.size() > 5) {
            list = list.subList(0, 5);
        }
        for (int i = 0; i < list.size(); i++) {
            CircleImageView circleImageView = (CircleImageView) inflater.inflate(R.layout.item_praise, pileLayout, false);
            Glide.with(this).load(list.get(i)).into(circleImageView);
            pileLayout.addView(circleImageView);
        }
    }

    private String buildPlayUrl(String videoId) {
        // The millisecond timestamp goes into both the query and the signature, so each call
        // produces a different signature. userid comes from the stored user data, and type comes
        // from videoTypeCode, which is null until showVideoInfo has run.
        String time = System.currentTimeMillis() + "";
        System.out.println("videoType=" + videoTypeCode);
        //签名: md5(视频id + 时间戳 + 密钥)
        String urlStr = "http://media-host.example/v3/patient/play/init" + "&userid=" + App.getUserData().getUserid() + "&type=" + videoTypeCode + "&id=" + videoId + "&timestamp=" + time + "&sign=" + SafeUtils.MD5(videoId + time + "SIGN_SECRET_PLACEHOLDER").toLowerCase();
        return urlStr;
    }

}

/*
 * Shows a training-video album: a collapsing header with a cover, tabbed intro, list and tips
 * pages, purchase banners, and a slide-up player panel. initView wires the player and toolbar and
 * calls observeViewModel, which must run before initHttpData because it assigns viewModel, which
 * initHttpData uses to load the lists for the intent's "type". bindVideoModel takes a loaded
 * VideoMainModel, rebuilds the tabs and banners, keeps the "video" entries in videoList and, when
 * one matches the intent's "nowid", schedules its selection. videoList, currentIndex, videoStarted
 * and needsRefresh are package-visible state shared with the listener and observer classes created
 * here. Payment, login and refresh events arrive through EventBus subscribers that reload data.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.fragment.TrainVideoDesFragment;
import com.talveno.cbti.MVP.fragment.TrainVideoListFragment;
import com.talveno.cbti.MVP.fragment.TrainVideoTipsFragment;
import com.talveno.cbti.MVP.viewmodel.TrainVideoViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.XTabPagerAdapter;
import com.talveno.cbti.model.AwardToastModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.VideoMainModel;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.cbti.utils.VideoUtils;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.toast.AwardToast;
import com.talveno.common_lib.CommentUtil;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for one album of training videos; playback state lives in the fields below and is changed
 * both here and by the listener objects that receive this activity.
 */
public class TrainVideoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.train_video_play)
    RelativeLayout trainVideoPlay;
    @BindView(R.id.train_video_show_close_click)
    ImageView trainVideoShowCloseClick;
    @BindView(R.id.train_video_title)
    TextView trainVideoTitle;
    @BindView(R.id.train_video_title_left_click)
    ImageView trainVideoTitleLeftClick;
    @BindView(R.id.train_video_title_click)
    ImageView trainVideoTitleRightClick;
    @BindView(R.id.train_video_show)
    RelativeLayout trainVideoShow;
    @BindView(R.id.train_video_video)
    JCVideoPlayerStandard trainVideoVideo;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.btn_buy_video)
    Button btn_buy_video;
    @BindView(R.id.head_layout)
    ConstraintLayout head_layout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.video_main_img)
    ImageView videoMainImg;
    @BindView(R.id.video_class)
    TextView videoClass;
    @BindView(R.id.video_tab_layout)
    XTabLayout videoTabLayout;
    @BindView(R.id.video_viewpager)
    ViewPager videoViewpager;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_viptip)
    TextView tv_viptip;
    @BindView(R.id.ll_train_video_vip)
    LinearLayout ll_train_video_vip;

    /**
     * Filled in bindVideoModel with only the entries whose type is "video". The player, the
     * prev/next arrows and currentIndex all index this list, not model.lists.
     */
    ArrayList<VideoMainModel.ListsBean> videoList = new ArrayList<>();//本地视频list包含解锁信息
    /**
     * Index into videoList of the playing item. playVideoAt and playAllVideoAt read it for arrow
     * visibility and the check flag, so callers set it equal to the position they pass.
     */
    int currentIndex;
    /**
     * Becomes true when either play method runs; onDestroy releases the players only in that case.
     */
    boolean videoStarted = false;
    private String videoType;
    private VideoMainModel videoModel;
    /**
     * Created and shown by observeViewModel; purchaseProService shows it again, so it depends on
     * observeViewModel having run first.
     */
    QMUITipDialog loadingDialog;

    @BindView(R.id.ll_buy_vip)
    LinearLayout ll_buy_vip;
    @BindView(R.id.img_vip_buy)
    Button img_vip_buy;
    @BindView(R.id.tv_buy_vip)
    TextView tv_buy_vip;
    @BindView(R.id.ll_pro_vip)
    LinearLayout ll_pro_vip;
    @BindView(R.id.tv_buy_pro_vip)
    TextView tv_buy_pro_vip;
    TrainVideoViewModel viewModel;
    boolean isLoaded = false;
    private List<Fragment> fragments = new ArrayList<>();
    private XTabPagerAdapter adapter;
    /**
     * Compared in bindVideoModel against String.valueOf(did) of each video to pick the item to
     * open.
     */
    private String nowId;//现在播放的视频id
    private List<String> tabTitles = new ArrayList<>();
    StatsReporter sessionHelper;

    @Override
    protected void initView() {
        setNeedUnify(false);
        this.sessionHelper = new StatsReporter();
        Intent intent = getIntent();
        trainVideoVideo.hideBackButton(false);
        trainVideoVideo.setPlayStatu(false);
        trainVideoVideo.hideTitle();
        // The player's back button is routed to a listener that holds this activity.
        trainVideoVideo.setOnClickBackListener(new TrainVideoPlayerListener(this));
        videoType = intent.getStringExtra("type");

        nowId = intent.getStringExtra("nowid");

        // isTrain is read later by bindVideoModel and the buy handlers to choose between album
        // purchase paths.
        isTrain = intent.getBooleanExtra("isTrain", false);
        hideTitleBar();
        // Creates viewModel and the loading dialog; initHttpData and purchaseProService use both
        // afterwards.
        observeViewModel();

        collapsingToolbarLayout.setTitle("");
        // Lets the toolbar sit under the status bar with dark status-bar icons.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarDarkFont(true)
                .init();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.white_arrow_left_back);
        toolbar.setNavigationOnClickListener(new TrainVideoBackClickListener(this));

        // Collapse offset changes of the app bar are handled by a listener that holds this
        // activity.
        app_bar_layout.addOnOffsetChangedListener(new TrainVideoOffsetListener(this));
    }

    /**
     * Shows a loading dialog and registers three observers on the activity-scoped
     * TrainVideoViewModel. ViewModelProviders returns the same view model for this activity on
     * each call, so its LiveData outlives this method.
     */
    private void observeViewModel() {
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("")
                .create();
        loadingDialog.show();


        viewModel = ViewModelProviders.of(this).get(TrainVideoViewModel.class);
        viewModel.getResult().observe(this, new TrainVideoStateObserver(this));
        viewModel.currentVideo.observe(this, new TrainVideoSelectObserver(this));
        viewModel.playMessage.observe(this, new TrainVideoFlagObserver(this));

    }

    /**
     * Rebuilds the pager from scratch. fragments and tabTitles grow in step so the adapter gets
     * equal sizes: with the intro page there are 3 of each, without it 2.
     */
    private void setupViewPager(VideoMainModel body) {
        fragments.clear();
        tabTitles.clear();
        TrainVideoDesFragment introFragment = new TrainVideoDesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", videoType);
        introFragment.setArguments(bundle);

        // The intro fragment is added first and only when this isshow check passes.
        if ("".equals(body.isshow)) {
            tabTitles.add("");
            fragments.add(introFragment);
        }


        fragments.add(TrainVideoListFragment.newInstance(videoType));


        fragments.add(TrainVideoTipsFragment.newInstance(videoType));


        tabTitles.add("");
        tabTitles.add("");
        adapter = new XTabPagerAdapter(getSupportFragmentManager(), this, fragments, tabTitles);
        // Keeps every page alive so switching tabs does not recreate fragments.
        videoViewpager.setOffscreenPageLimit(fragments.size());
        videoViewpager.setAdapter(adapter);
        videoTabLayout.setTabMode(XTabLayout.MODE_FIXED);
        videoTabLayout.setupWithViewPager(videoViewpager);
        videoTabLayout.setOnTabSelectedListener(new TrainVideoTabSelectListener(this));
        // Either branch opens the list fragment: page 1 when the intro page is at index 0, page 0
        // when it is absent.
        if ("".equals(body.isshow)) {
            videoViewpager.setCurrentItem(1);
        } else {
            videoViewpager.setCurrentItem(0);
        }
    }

    //非vip时显示购买vip的提示并返回false
    public boolean checkVipStatus() {
        if ("".equals(videoModel.isvip)) {
            ll_buy_vip.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * When true, the next bindVideoModel publishes the lists but skips auto-selecting a video and
     * clears the flag; closing the player panel also reloads when it is set.
     */
    boolean needsRefresh = false;

    /**
     * Fills the whole screen from one loaded model. The tabs are built first, then the banner
     * branch, then the header texts, and the list is published to the view model before the
     * auto-select step.
     */
    void bindVideoModel(VideoMainModel model) {
        this.videoModel = model;

        setupViewPager(model);

        if (!TextUtils.isEmpty(model.cover)) {
            Glide.with(this).load(model.cover)
                    .placeholder(R.drawable.place_holder_image)
                    .error(R.drawable.place_holder_image)
                    .into(videoMainImg);
        }

        // The branches are tried in order: login check, then the professor type, then isTrain,
        // then the general case, so a match in an earlier branch skips the later ones.
        if ("".equals(App.getUserData().getIslogin())) {
            tv_buy_vip.setText(model.viptip);
            ll_pro_vip.setVisibility(View.VISIBLE);

            tv_buy_pro_vip.setText("" + model.proprice);
        } else if ("professor".equals(videoType)) {
            // The professor banner and album price appear only when both the isvip and ispro
            // checks pass; otherwise the pro section is hidden.
            if ("".equals(model.isvip) && "".equals(model.ispro)) {
                tv_buy_vip.setText(model.viptip);
                ll_pro_vip.setVisibility(View.VISIBLE);
                tv_buy_pro_vip.setText("" + model.proprice);

                btn_buy_video.setText( model.trainprice + "元购买本专辑");
            } else {
                ll_pro_vip.setVisibility(View.GONE);

            }
        } else if (isTrain) {
            if ("".equals(model.isvip)) {
                tv_buy_vip.setText(model.viptip);
                ll_pro_vip.setVisibility(View.VISIBLE);
                // Unlike the professor branch, the train branch shows trainprice in both the pro
                // banner and the buy button.
                tv_buy_pro_vip.setText("" + model.trainprice);

                btn_buy_video.setText( model.trainprice + "元购买本专辑");
            } else {
                ll_pro_vip.setVisibility(View.GONE);
            }
        } else {

            // In the general case the VIP strip is either hidden, or shown with viptip while the
            // album buy button is removed and the VIP button gets its own background.
            if ("".equals(model.isvip)) {
                ll_train_video_vip.setVisibility(View.GONE);
            } else {
                tv_viptip.setText(model.viptip);
                ll_train_video_vip.setVisibility(View.VISIBLE);
                btn_buy_video.setVisibility(View.GONE);
                img_vip_buy.setBackground(ContextCompat.getDrawable(this,R.drawable.buy_vip_btn_bg));
            }
        }

        collapsingToolbarLayout.setTitle(model.title);
        // The progress label combines nowclass and total.
        String nowclass = "" + model.total + "" + model.nowclass + "/" + model.total + ")";
        videoClass.setText(nowclass);

        // The list is published before the empty check, so observers also receive a null or empty
        // list.
        viewModel.videoLists.setValue(model.lists);
        List<VideoMainModel.ListsBean> list = model.lists;
        if (list == null || list.size() == 0) {
            return;
        }
        //1000表示没有找到当前视频
        int index = 1000;
        viewModel.videoLists.setValue(list);
        if (needsRefresh) {
            needsRefresh = false;
            return;
        }
        // Auto-selection runs only under this isvip check. Example: lists [article, video did 5,
        // video did 7] with nowid "7" gives videoList [5, 7], index 1, and a
        // TrainVideoSelectRunnable for index 1.
        if ("".equals(model.isvip)) {
            videoList.clear();
            for (int h = 0; h < list.size(); h++) {
                if (list.get(h).type.equals("video")) {
                    videoList.add(list.get(h));
                }
            }
            // The first matching did wins because of the break; with no match index stays 1000 and
            // nothing is scheduled.
            for (int j = 0; j < videoList.size(); j++) {
                if (String.valueOf(videoList.get(j).did).equals(nowId)) {
                    index = j;
                    break;
                } else {
                    index = 1000;
                }
            }
            if (index != 1000) {
                // A Handler created here posts to the main thread, so the runnable fires on the UI
                // thread 500 ms after the pager is set up.
                new Handler().postDelayed(new TrainVideoSelectRunnable(this, index ), 500);
            }
        }
    }

    /**
     * Reloads the album for videoType; the result reaches the screen through the observers
     * registered in observeViewModel.
     */
    @Override
    protected void initHttpData() {
        viewModel.loadVideoLists(videoType);
    }

    /**
     * Slides the player panel 450 dp down over 500 ms. setFillAfter keeps it at the end position,
     * and TrainVideoAnimationListener handles what follows the animation.
     */
    final void hideVideoPanel() {
        //trainVideoPlay需要滑动部分
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, CommentUtil.dpToPx(
                App.getInstance(), 450));
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new TrainVideoAnimationListener(this));
        if (trainVideoPlay != null) {
            trainVideoPlay.startAnimation(translateAnimation);
        }
    }

    /**
     * Reverse of hideVideoPanel: trainVideoShow is made visible, then the play panel slides from
     * 450 dp below back to its place over 500 ms.
     */
    private void showVideoPanel() {
        float dpToPx = CommentUtil.dpToPx(App.getInstance(), 450);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, dpToPx, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new TrainVideoShowPanelAnimationListener(this));
        if (trainVideoShow != null) {
            trainVideoShow.setVisibility(View.VISIBLE);
        }
        if (trainVideoPlay != null) {
            trainVideoPlay.startAnimation(translateAnimation);
        }
    }

    /**
     * Plays videoList[position] in the panel and opens the panel if it is hidden. The check flag
     * and the player's list use currentIndex, so position and currentIndex must match.
     */
    void playVideoAt(int position) {
        trainVideoTitle.setText(videoList.get(position).vname);
        // Clearing before setting the new flag keeps at most one entry checked, which clearChecked
        // relies on.
        clearChecked();
        if (trainVideoShow.getVisibility() == View.GONE) {
            showVideoPanel();
        }
        trainVideoTitleLeftClick.setVisibility(View.VISIBLE);
        trainVideoTitleRightClick.setVisibility(View.VISIBLE);
        // Arrow example: with 3 videos, index 0 hides the left arrow and index 2 hides the right
        // one; with a single video both are hidden.
        if (currentIndex == 0) {
            trainVideoTitleLeftClick.setVisibility(View.INVISIBLE);
        }
        if (currentIndex == videoList.size() - 1) {
            trainVideoTitleRightClick.setVisibility(View.INVISIBLE);
        }
        videoStarted = true;
        VideoMainModel.ListsBean videoModel2 = videoList.get(position);
        String playUrl = buildPlayUrl("" + videoModel2.did, videoModel2.playtype);
        // TrainVideoProgressListener gets the item being played so progress callbacks can refer to
        // it.
        VideoUtils.autoPlayVideo(this, trainVideoVideo, playUrl, videoModel2.vname, new TrainVideoProgressListener(this, videoModel2));
        videoList.get(currentIndex).isCheck = true;
        trainVideoVideo.setVideoList(videoList, currentIndex);
        // Taps in the player's own video list go to TrainVideoItemClickListener.
        trainVideoVideo.setOnItemClickListener(new TrainVideoItemClickListener(this));
    }


    /**
     * Same steps as playVideoAt without opening the panel, using autoPlayVideoAll with a
     * completion listener and TrainVideoTabClickListener for list taps.
     */
    void playAllVideoAt(int position) {
        trainVideoTitle.setText(videoList.get(position).vname);
        clearChecked();
        videoStarted = true;
        trainVideoTitleLeftClick.setVisibility(View.VISIBLE);
        trainVideoTitleRightClick.setVisibility(View.VISIBLE);
        if (currentIndex == 0) {
            trainVideoTitleLeftClick.setVisibility(View.INVISIBLE);
        }
        if (currentIndex == videoList.size() - 1) {
            trainVideoTitleRightClick.setVisibility(View.INVISIBLE);
        }

        VideoMainModel.ListsBean videoModel2 = videoList.get(position);
        String playUrl = buildPlayUrl("" + videoModel2.did, videoModel2.playtype);
        VideoUtils.autoPlayVideoAll(this, trainVideoVideo, playUrl, videoModel2
                .vname, new TrainVideoCompletionListener(this, videoModel2));
        videoList.get(currentIndex).isCheck = true;
        trainVideoVideo.setVideoList(videoList, currentIndex);
        trainVideoVideo.setOnItemClickListener(new TrainVideoTabClickListener(this));
    }

    /**
     * Builds a signed play address: the sign is the lowercase MD5 of the id followed by the
     * current millisecond timestamp, and the same timestamp goes into the query. It returns an
     * empty string when there is no user data.
     */
    private String buildPlayUrl(String pid, String playType) {
        String time = "" + System.currentTimeMillis();
        String result = "";
        if (App.getUserData() != null) {
            result = "http://api.example/v3/patient/play/init&userid=" + App.getUserData().getUserid() +
                    "&type=" + playType + "" + pid + "&timestamp=" + time + "&sign=" + SafeUtils.MD5(pid
                    + time + "").toLowerCase();
        }
        return result;
    }

    /**
     * Stops at the first checked entry, which is enough while only one entry is checked at a time.
     */
    private void clearChecked() {
        for (int i = 0; i < videoList.size(); i++) {
            if (videoList.get(i).isCheck) {
                videoList.get(i).isCheck = false;
                break;
            }
        }
    }

    public boolean isTrain;


    /**
     * Hands the finished video's id and play type to the view model.
     */
    final void requestPlayUrl(String did, String playType) {
        viewModel.endVideoPlay(did, playType);
    }

    @OnClick({R.id.btn_buy_video, R.id.tv_buy_pro_vip
            , R.id.img_vip_buy, R.id.img_vip_close, R.id.tv_buy_vip
            , R.id.train_video_show_close_click, R.id.train_video_title_click, R.id.train_video_title_left_click
            , R.id.ll_train_video_vip})
    public void onViewClicked(View view) {
        // Every purchase case first checks the login status and sends the user to LoginUtil.login
        // instead when that check passes.
        switch (view.getId()) {
            case R.id.train_video_show_close_click:
                hideVideoPanel();
                // Reloads on close only when needsRefresh is set.
                if (needsRefresh) {
                    initHttpData();
                }
                break;
            case R.id.train_video_title_click:
                // Moves forward only if a next item exists and its locked value passes the check;
                // otherwise an AwardToast is shown and currentIndex stays unchanged.
                if (videoList.size() > currentIndex + 1) {
                    if (videoList.get(currentIndex + 1).locked.equals("")) {
                        currentIndex++;
                        playVideoAt(currentIndex);
                    } else {
                        AwardToastModel model = new AwardToastModel("下个视频还未开启", "",
                                "", "明天来学习吧", "", "", "");
                        AwardToast.create(App.getInstance(), model, 0).show();
                    }
                }
                break;
            case R.id.train_video_title_left_click:
                // Mirror of the next-arrow case for the previous item, with the same lock check
                // and toast.
                if (currentIndex > 0) {
                    if (videoList.get(currentIndex - 1).locked.equals("")) {
                        currentIndex--;
                        playVideoAt(currentIndex);
                    } else {
                        AwardToastModel model = new AwardToastModel("下个视频还未开启", "",
                                "", "明天来学习吧", "", "", "");
                        AwardToast.create(App.getInstance(), model, 0).show();
                    }

                }
                break;
            case R.id.btn_buy_video:
                if ("".equals(App.getUserData().getIslogin())) {
                    //未登录
                    LoginUtil.login(this, "44", false);
                } else {
                    // Buying the album hides the VIP prompt first. Professor albums buy in place,
                    // train albums open BuyVideoActivity, and other types do nothing further.
                    ll_buy_vip.setVisibility(View.GONE);
                    if ("professor".equals(videoType)) {
                        purchaseProService();
                    } else if (isTrain) {
                        startActivity(new Intent(this, BuyVideoActivity.class));
                    }
                }
                break;
            case R.id.tv_buy_pro_vip:
                if ("".equals(App.getUserData().getIslogin())) {
                    //未登录
                    LoginUtil.login(this, "44", false);
                } else {
                    if ("professor".equals(videoType)) {
                        purchaseProService();
                    } else if (isTrain) {
                        startActivity(new Intent(this, BuyVideoActivity.class));
                    }
                }
                break;
            // Both the VIP strip and the VIP text fall through to the same login check and
            // BuyVipActivity.
            case R.id.ll_train_video_vip:
            case R.id.tv_buy_vip:
                if ("".equals(App.getUserData().getIslogin())) {
                    //未登录
                    LoginUtil.login(this, "44", false);
                } else {
                    startActivity(new Intent(this, BuyVipActivity.class));
                }
                break;
            case R.id.img_vip_close:
                ll_buy_vip.setVisibility(View.GONE);
                break;
            case R.id.img_vip_buy:
                if ("".equals(App.getUserData().getIslogin())) {
                    //未登录
                    LoginUtil.login(this, "44", false);
                } else {
                    ll_buy_vip.setVisibility(View.GONE);
                    startActivity(BuyVipActivity.class);
                }
                break;
            default:
                break;
        }
    }


    /**
     * After a payment the VIP prompt is hidden and the album reloaded. After a login
     * observeViewModel runs again, which shows a new loading dialog and registers observers once
     * more.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onAccountEvent(EventBusModel model) {
        String code = model.getCode();

        if (code.equals("on_payment_successed")) {
            ll_buy_vip.setVisibility(View.GONE);
            initHttpData();
        } else if ("train_video_login_success".equals(code)) {
            observeViewModel();
        }
    }

    /**
     * 购买专家服务
     */
    private void purchaseProService() {
        loadingDialog.show();
        HttpUtils httpUtils = new HttpUtils(this);
        String url = "https://api.example/v3/patient/Yizhu/buyProfessorService";
        Map<String, String> params = new HashMap<>();
        httpUtils.request(url, params, new PurchaseCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Players are released only if this screen started playback.
        if (videoStarted) {
            JCVideoPlayerStandard.releaseAllVideos();
        }

    }

    /**
     * Each of the three event codes triggers the same full reload; other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onRefreshEvent(EventBusModel model) {
        String code = model.getCode();
        if (code.equals("cbt_refresh")) {
            initHttpData();
        } else if ("finish_buy_professor".equals(code)) {
            initHttpData();
        } else if (code.equals("on_payment_successed")) {
            initHttpData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_train_video;
    }
}

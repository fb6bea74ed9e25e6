/*
 * Shows one course package: its cover, title, lesson count and introduction, a two-tab pager of
 * lessons and experience notes, and a slide-up video panel. initView reads type and dataId from
 * the intent, wires the toolbar and player, then asks VideoPresenter for the package. The
 * presenter answers through the VideoView callbacks showVideoInfo, showBuyResult and hideLoading.
 * showVideoInfo fills the shared lesson list and the course fragment, and it may open the lesson
 * named by dataId or offer the purchase dialog. Playing a lesson keeps currentIndex, the isCheck
 * flags and the player's list in step, and a purchase runs through the presenter and
 * PaymentActivity, then a reload on the finish event.
 */
package com.talveno.cbti.packagening.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.activity.BuyVipActivity;
import com.talveno.cbti.activity.PaymentActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.model.PaymentData;
import com.talveno.cbti.packagening.Adapter.MyFragmentKCAdapter;
import com.talveno.cbti.packagening.Fragment.ExperiencelistFragment;
import com.talveno.cbti.packagening.Fragment.KeblistFragment;
import com.talveno.cbti.packagening.entity.Beanbuyvideo;
import com.talveno.cbti.packagening.entity.BxckInfoBean;
import com.talveno.cbti.packagening.presenter.VideoPresenter;
import com.talveno.cbti.packagening.view.VideoView;
import com.talveno.cbti.utils.SafeUtils;
import com.talveno.cbti.utils.VideoUtils;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BxkcInfoActivity extends BaseActivity implements VideoView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.video_main_img)
    ImageView videoMainImg;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.video_class)
    TextView videoClass;
    @BindView(R.id.viewpager_bxkc_info)
    ViewPager viewpagerBxkcInfo;
    @BindView(R.id.imgzhanweibg)
    ImageView imgzhanweibg;
    @BindView(R.id.tv_bxkcinfo)
    TextView tvBxkcinfo;
    @BindView(R.id.tv_price_bxkc)
    TextView tvPriceBxkc;
    @BindView(R.id.layout_gobuy)
    LinearLayout layoutGobuy;
    @BindView(R.id.tv_viplooktitle)
    TextView tvViplooktitle;
    @BindView(R.id.layout_gobuyvip)
    LinearLayout layoutGobuyvip;
    @BindView(R.id.layout_bxkc_bottom)
    LinearLayout layoutBxkcBottom;
    @BindView(R.id.tv_kb)
    TextView tvKb;
    @BindView(R.id.tv_xd)
    TextView tvXd;
    @BindView(R.id.view_kb)
    View viewKb;
    @BindView(R.id.layout_kb)
    RelativeLayout layoutKb;
    @BindView(R.id.view_xd)
    View viewXd;
    @BindView(R.id.layout_xd)
    RelativeLayout layoutXd;
    @BindView(R.id.train_video_title_left_click)
    ImageView trainVideoTitleLeftClick;
    //视频标题
    @BindView(R.id.train_video_title)
    TextView trainVideoTitle;
    @BindView(R.id.train_video_title_click)
    ImageView trainVideoTitleRightClick;
    @BindView(R.id.train_video_show)
    RelativeLayout trainVideoShow;
    //视频展示列表+播放窗口
    @BindView(R.id.train_video_play)
    RelativeLayout trainVideoPlay;
    /**
     * 视频窗口
     */
    @BindView(R.id.train_video_video)
    JCVideoPlayerStandard trainVideoVideo;
    @BindView(R.id.viewheadline)
    View viewheadline;
    private MyFragmentKCAdapter pagerAdapter;
    KeblistFragment courseFragment;
    ExperiencelistFragment experienceFragment;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    String coverUrl = "";
    VideoPresenter presenter;
    /**
     * Cleared and refilled in place on each load rather than replaced; currentIndex and the
     * positions passed to playVideo and playAllVideo index into it.
     */
    public List<BxckInfoBean.ListsBean> lists = new ArrayList<>();
    /**
     * type selects the package for every request and decides the buy dialog's row rules; dataId,
     * when present, names the did of a lesson to open on first load.
     */
    public String type, dataId;
    int currentPage = 1;
    /**
     * Set once any lesson starts playing; onDestroy reads it to decide whether to release the
     * player.
     */
    boolean videoPlaying = false;
    Dialog payDialog;
    boolean buyFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        hideTitleBar();
        apiService = new StatsReporter();

        // The progress dialog stays up until hideLoading runs, or until showVideoInfo finds the
        // lesson named by dataId.
        showProgressDialog();
        type = getIntent().getStringExtra("type");
        dataId = getIntent().getStringExtra("dataId");
        presenter = new VideoPresenter(this);

        // Left blank until showVideoInfo sets the package title.
        collapsingToolbarLayout.setTitle("");
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarDarkFont(true)
                .init();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.white_arrow_left_back);
        toolbar.setNavigationOnClickListener(new BxkcBackClickListener(this));
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));

        trainVideoVideo.hideBackButton(false);
        trainVideoVideo.setPlayStatu(false);
        trainVideoVideo.hideTitle();

        trainVideoVideo.setOnClickBackListener(new VideoReleaseListener(this));
        // The presenter must exist before this request. showVideoInfo later writes into
        // courseFragment, which initTabs creates right after the request is issued.
        loadBxkcInfo();
        initTabs();
    }

    /**
     * Runs on the main thread for EventBus posts. Only the buyvideofinish code triggers a reload,
     * so isbuy and the prices refresh after a purchase completes.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onBuyVideoFinish(EventBusModel eventBusModel){
        if("buyvideofinish".equals(eventBusModel.getCode())){
            loadBxkcInfo();
        }
    }

    private void initTabs() {
        courseFragment = new KeblistFragment();
        experienceFragment = new ExperiencelistFragment();
        fragments.add(courseFragment);
        fragments.add(experienceFragment);
        tabTitles.add("课程");
        tabTitles.add("心得");
        pagerAdapter = new MyFragmentKCAdapter(getSupportFragmentManager(), tabTitles, fragments);
        viewpagerBxkcInfo.setAdapter(pagerAdapter);
        // A limit of 2 keeps the fragments of both pages created while the user switches tabs.
        viewpagerBxkcInfo.setOffscreenPageLimit(2);
        viewpagerBxkcInfo.addOnPageChangeListener(new TrainTabPageChangeListener(this));
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_bxkc_info;
    }

    @Override
    protected void initHttpData() {

    }

    /**
     * Only type is sent; the answer comes back through showVideoInfo.
     */
    private void loadBxkcInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        presenter.loadVideoList(this, params);
    }

    /**
     * The presenter answers through showBuyResult, which opens the payment screen.
     */
    public void requestBuy() {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        presenter.buyCourse(this, params);
    }

    @Override
    public void showVideoInfo(BxckInfoBean videoBean) {
        if (videoBean != null) {
            coverUrl = videoBean.cover;
            Glide.with(this).load(coverUrl).into(videoMainImg);
            Glide.with(this).load(coverUrl).into(imgzhanweibg);
            collapsingToolbarLayout.setTitle(videoBean.title);
            videoClass.setText("共" + videoBean.total+"课时");
            tvBxkcinfo.setText(videoBean.introduce);
            lists.clear();
            lists.addAll(videoBean.lists);
            courseFragment.setCourseList(lists);
            courseFragment.setPrice(videoBean.buyfee);
            courseFragment.setDialogTitle(videoBean.title);
            courseFragment.setPayFlag(videoBean.isbuy);
            courseFragment.setBuyType(type);
            courseFragment.setShowPayPrompt(videoBean.singlebuy);
            // Looks for the first lesson whose did, as text, equals dataId; for example, did 42
            // matches dataId "42". If isbuy is "Y" that lesson plays, and otherwise the buy dialog
            // opens. The loop stops at the first match either way.
            if (!TextUtils.isEmpty(dataId)) {
                for (int i = 0; i < lists.size(); i++) {
                    if (TextUtils.equals("" + lists.get(i).did, dataId)) {
                        if (TextUtils.equals("Y", videoBean.isbuy)) {
                            dismissProgressDialog();
                            // playVideo reads currentIndex for the arrow states, so it is set
                            // before the call.
                            currentIndex = i;
                            playVideo(i);
                        } else {
                            showBuyDialog();
                        }
                        break;
                    }
                }
            }
            tvPriceBxkc.setText("￥" + videoBean.buyfee + "购买");
            tvViplooktitle.setText(videoBean.viptip);
            String isvipstr = videoBean.isvip;
            singleBuyFlag = videoBean.singlebuy;
            // The bottom buy bar is hidden on every load.
            layoutBxkcBottom.setVisibility(View.GONE);
        }
    }
    private String singleBuyFlag;
    private String singleBuyPrice;
    private String singleBuyTitle;


    /**
     * Builds a new dialog on each call and keeps it in payDialog for the listeners. The
     * single-purchase row's title and price are overwritten only when those fields are non-empty;
     * otherwise the layout's own text stays.
     */
    private void showBuyDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.buyjx, null);
        RelativeLayout mainpayTopay = (RelativeLayout) contentView.findViewById(R.id.mainpay_topay);
        RelativeLayout mainpayR3 = (RelativeLayout) contentView.findViewById(R.id.mainpay_r3);
        TextView mainpayR3title = ((TextView) contentView.findViewById(R.id.mainpay_r3title));
        if (!TextUtils.isEmpty(singleBuyTitle)) {
            mainpayR3title.setText(singleBuyTitle);
        }
        TextView mainpayR3Money = ((TextView) contentView.findViewById(R.id.mainpay_r3_money));
        if (!TextUtils.isEmpty(singleBuyPrice)) {
            mainpayR3Money.setText("￥" + singleBuyPrice);
        }
        ImageView mainpayDeleteBtn = ((ImageView) contentView.findViewById(R.id.mainpay_deleteBtn));
        payDialog = new Dialog(this, R.style.style_buyvipnew);
        payDialog.setContentView(contentView);
        payDialog.setCanceledOnTouchOutside(true);

        Window window = payDialog.getWindow();
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 对话框宽度为屏幕宽度的80%
        lp.width = (int) (display.getWidth() * 0.8);
        // For example, a 1080 px wide display gives 1080 * 0.8 = 864 px, and the int cast drops
        // any fraction.
        window.setAttributes(lp);

        payDialog.show();
        RelativeLayout mainpayR3Container = ((RelativeLayout) contentView.findViewById(R.id.mainpay_r3));
        // The single-purchase row is hidden when singlebuy is "N". A null flag does not equal "N",
        // so in that case the row stays visible.
        if (TextUtils.equals(singleBuyFlag, "N")) {
            mainpayR3Container.setVisibility(View.GONE);
        } else {
            mainpayR3Container.setVisibility(View.VISIBLE);
        }

        // These five package types never show the single-purchase row, whatever singlebuy says.
        if(CommentUtil.isEquals(type,"SMWS") ||
                CommentUtil.isEquals(type,"SMXZ") ||
                CommentUtil.isEquals(type,"CJKZ") ||
                CommentUtil.isEquals(type,"RZCG") ||
                CommentUtil.isEquals(type,"FSXL")){
            mainpayR3Container.setVisibility(View.GONE);
        }

        mainpayDeleteBtn.setOnClickListener(new DismissDialogClickListener(this));
        mainpayR3.setOnClickListener(new ReloadClickListener(this));
        mainpayTopay.setOnClickListener(new BuyVipClickListener(this));

    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showBuyResult(Beanbuyvideo beanbuyvideo) {
        // A null result is ignored; otherwise the order details go to PaymentActivity under the
        // "buyvideo5" tag.
        if (beanbuyvideo != null) {
            Intent intent = new Intent(this, PaymentActivity.class);
            PaymentData paymentData = new PaymentData("buyvideo5",beanbuyvideo.getAmount(),beanbuyvideo.getFavour(),
                    beanbuyvideo.getBuytype1(), beanbuyvideo.getBuytype2(),beanbuyvideo.getCouponid(),beanbuyvideo.getExtra());
            intent.putExtra("paymentData", paymentData);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if this screen started playback.
        if (videoPlaying) {
            JCVideoPlayerStandard.releaseAllVideos();
        }
    }

    /**
     * Tabs 0 and 1 follow the order in which initTabs added the fragments.
     */
    @OnClick({R.id.layout_gobuy, R.id.layout_gobuyvip, R.id.layout_kb, R.id.layout_xd, R.id.train_video_show_close_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_gobuy:
                requestBuy();

                break;
            case R.id.layout_gobuyvip:
                startActivity(new Intent(this, BuyVipActivity.class));
                break;
            case R.id.layout_kb:
                viewpagerBxkcInfo.setCurrentItem(0);

                break;
            case R.id.layout_xd:
                viewpagerBxkcInfo.setCurrentItem(1);

                break;
            case R.id.train_video_show_close_click:
                hideVideoPanel();
                break;
        }
    }


    /**
     * Takes a lesson position, hides the buy bar and starts that lesson. indexOf returns the first
     * position that holds this bean.
     */
    public void onItemSelected(int index) {
        layoutBxkcBottom.setVisibility(View.GONE);
        BxckInfoBean.ListsBean listsBean = lists.get(index);
        currentIndex = lists.indexOf(listsBean);
        playVideo(currentIndex);
    }

    int currentIndex;
    StatsReporter apiService;

    /**
     * 播放指定位置的课程
     */
    private void playVideo(int position) {
        // The title uses position, but the arrows and isCheck use currentIndex, so callers must
        // set currentIndex to position first.
        trainVideoTitle.setText(lists.get(position).vname);

        // The previous selection is cleared before the new one is marked, so at most one isCheck
        // flag is set.
        clearCheckedItem();


        // The panel slides in only when it is hidden, so switching lessons while it is open does
        // not replay the animation.
        if (trainVideoShow.getVisibility() == View.GONE) {
            showVideoPanel();
        }


        trainVideoTitleLeftClick.setVisibility(View.VISIBLE);
        trainVideoTitleRightClick.setVisibility(View.VISIBLE);
        // The first lesson hides the previous arrow and the last hides the next one; with a single
        // lesson both are hidden. INVISIBLE keeps their space in the title bar.
        if (currentIndex == 0) {
            trainVideoTitleLeftClick.setVisibility(View.INVISIBLE);
        }
        if (currentIndex == lists.size() - 1) {
            trainVideoTitleRightClick.setVisibility(View.INVISIBLE);
        }
        videoPlaying = true;
        BxckInfoBean.ListsBean listsBean = lists.get(position);
        //自动播放课程
        String url = buildPlayUrl(""+ listsBean.did,listsBean.playtype);
        VideoUtils.autoPlayVideo(this, trainVideoVideo, url, listsBean.vname, new TrainVideoPlayerStateListener(this,listsBean));
        lists.get(currentIndex).isCheck = true;
        // The player gets the list and the current index so its own lesson list marks the same
        // item.
        trainVideoVideo.setVideoList(lists, currentIndex);
        trainVideoVideo.setOnItemClickListener(new TrainVideoItemClickListenerAlt(this));
    }

    /**
     * Does the same bookkeeping as playVideo but does not slide the panel in; it plays through
     * autoPlayVideoAll with different state and item listeners. currentIndex must already equal
     * position.
     */
    final void playAllVideo(int position) {
        trainVideoTitle.setText(lists.get(position).vname);
        clearCheckedItem();
        videoPlaying = true;
        trainVideoTitleLeftClick.setVisibility(View.VISIBLE);
        trainVideoTitleRightClick.setVisibility(View.VISIBLE);
        if (currentIndex == 0) {
            trainVideoTitleLeftClick.setVisibility(View.INVISIBLE);
        }
        if (currentIndex == lists.size() - 1) {
            trainVideoTitleRightClick.setVisibility(View.INVISIBLE);
        }
        BxckInfoBean.ListsBean listsBean = lists.get(position);
        String url = buildPlayUrl(listsBean.did+"",listsBean.playtype);
        VideoUtils.autoPlayVideoAll(this, trainVideoVideo, url, listsBean.vname, new TrainVideoPlayerListener(this,listsBean));
        lists.get(currentIndex).isCheck = true;
        trainVideoVideo.setVideoList(lists, currentIndex);
        trainVideoVideo.setOnItemClickListener(new TrainVideoItemClickListener(this));
    }

    /**
     * Stops at the first checked item, which relies on playVideo and playAllVideo keeping only one
     * flag set.
     */
    private void clearCheckedItem() {
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).isCheck) {
                lists.get(i).isCheck = false;
                break;
            }
        }
    }

    /**
     * Sends a playEnding request through the presenter with the lesson id and its play type.
     */
    final void requestPlayInfo(String id, final String videoType) {
        Map<String, String> params = new HashMap<>();
        params.put("videoid", id);
        params.put("type", videoType);
        presenter.playEnding(this, params);
    }

    /**
     * The sign is the lowercase MD5 hex of did + timestamp + a fixed suffix. The timestamp is the
     * current time in milliseconds, so each call signs differently. Without user data the userid
     * is empty and the whole result is "".
     */
    private String buildPlayUrl(String did,String type) {
        String timestamp = System.currentTimeMillis() + "";
        String str = "http://service.example/v3/patient/play/init&userid=" + (App.getUserData()
                != null ? App.getUserData().getUserid() : "")
                + "&type=" + type + "&id=" + did + "&timestamp=" + timestamp
                + "&sign=";

        str = str + SafeUtils.MD5(did + timestamp + "SIGN_SECRET_PLACEHOLDER").toLowerCase();
        return App.getUserData() != null ? str : "";
    }

    /**
     * Slides the play area up from 450 dp below its place over 500 ms, and setFillAfter keeps it
     * at the end position. The outer container is made visible first so the motion can be seen.
     */
    private void showVideoPanel() {
        // 从底部滑入
        TranslateAnimation animation = new TranslateAnimation(
                0f,
                0f,
                CommentUtil.dpToPx(App.getInstance(), 450),
                0f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new TrainVideoAnimationListener(this));
        if (trainVideoShow != null) {
            trainVideoShow.setVisibility(View.VISIBLE);
        }
        if (trainVideoPlay != null) {
            trainVideoPlay.startAnimation(animation);
        }

    }


    /**
     * Slides the play area 450 dp down over 500 ms. This method does not set trainVideoShow to
     * GONE itself, and playVideo replays the slide-in only when it is GONE.
     */
    final void hideVideoPanel() {
        // 向下滑出
        TranslateAnimation animation = new TranslateAnimation(
                0f,
                0f,
                0f,
                CommentUtil.dpToPx(App.getInstance(), 450));
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new TrainVideoHideAnimationListener(this));

        if (trainVideoPlay != null) {
            trainVideoPlay.startAnimation(animation);
        }

    }

}

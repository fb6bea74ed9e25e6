/*
 * Builds the featured tab, which holds a banner carousel, a pager of PK or challenge cards with a
 * dot indicator, a sleepSay topic card, a doctor list and a market list. initViews sets up the
 * pull-to-refresh header, the scroll handler and the ChoicenessViewModel with its observer, and
 * initData asks the view model to load. The show methods rebuild each section on first use and
 * afterwards reuse the existing adapter. AutoScrollHandler, an inner Handler, drives three timed
 * loops from shared fields: banner advance through bannerPosition, arrow hints on the current
 * PkViewHolder, and pager advance through sleepSayPosition. Lifecycle and visibility callbacks
 * start and stop those loops, and EventBus codes trigger reloads.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.MVP.activity.MyMatchRecordActivity;
import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.MVP.model.ChoiceDoctorModel;
import com.talveno.cbti.MVP.model.ChoiceMatchListModel;
import com.talveno.cbti.MVP.model.ChoiceMatchModel;
import com.talveno.cbti.MVP.model.ChoicenessBannerModel;
import com.talveno.cbti.MVP.model.ChoicenessSleepsayModel;
import com.talveno.cbti.MVP.model.DiscoverShareDataModel;
import com.talveno.cbti.MVP.viewmodel.ChoicenessViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.ChallengeInfosActivity;
import com.talveno.cbti.activity.CommunityInfoActivity;
import com.talveno.cbti.adapter.recyclerview.BannerRcyAdapter;
import com.talveno.cbti.adapter.recyclerview.DiscoverMarketAdapter;
import com.talveno.cbti.adapter.recyclerview.HotDoctorAdapter;
import com.talveno.cbti.adapter.viewpager.MyPkPagerAdapter;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.DiscoverMarketJpModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.view.PileLayout;
import com.talveno.cbti.view.dialog.CommonAlertDialog;
import com.talveno.cbti.view.dialog.WebViewDialog;
import com.talveno.cbti.view.header.MyPullToRefreshHeader;
import com.talveno.cbti.view.recyclerview.SpaceItemDecoration;
import com.talveno.cbti.view.recyclerview.banner.BannerPagerHelper;
import com.talveno.cbti.view.recyclerview.banner.BannerRecyclerView;
import com.talveno.cbti.view.viewpager.LoopWrapViewPager;
import com.talveno.common_lib.CommentUtil;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * Description:精选页面
 */

public class ChoicenessFragment extends BaseFragment {

    private static final String TAG = "ChoicenessFragment";
    /**
     * Delay between banner steps once the first step, sent 1500 ms after startAutoScroll, has run.
     */
    private static final int BANNER_INTERVAL_MS = 3000;
    private static final int SLEEP_SAY_INTERVAL_MS = 5000;
    @BindView(R.id.banner_recyclerview)
    BannerRecyclerView bannerRecyclerview;
    @BindView(R.id.img_pk_title)
    ImageView imgPkTitle;
    @BindView(R.id.pile_layout)
    PileLayout pileLayout;
    @BindView(R.id.tv_join_history)
    TextView tvJoinHistory;
    @BindView(R.id.textview1)
    TextView textview1;
    @BindView(R.id.cons_pk)
    ConstraintLayout consPk;
    @BindView(R.id.imageview2)
    ImageView imageview2;
    @BindView(R.id.tv_market_more)
    TextView tvMarketMore;
    @BindView(R.id.textview_market)
    TextView textviewMarket;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rcy_market)
    RecyclerView rcyMarket;
    @BindView(R.id.sleep_say)
    ConstraintLayout sleepSay;
    @BindView(R.id.textview_doctor)
    TextView textviewDoctor;
    @BindView(R.id.tv_doctor_more)
    TextView tvDoctorMore;
    @BindView(R.id.rcy_doctor)
    RecyclerView rcyDoctor;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.choice_trefresh)
    TwinklingRefreshLayout choiceTrefresh;
    @BindView(R.id.tv_pk_rule)
    TextView tvPkRule;
    @BindView(R.id.sleep_say_indicator)
    MagicIndicator sleepSayIndicator;

    @BindView(R.id.viewpager_sleep_say)
    LoopWrapViewPager viewpagerSleepSay;

    @BindView(R.id.tv_sleep_say_title)
    TextView tvSleepSayTitle;
    @BindView(R.id.tv_join_num)
    TextView tvJoinNum;
    @BindView(R.id.tv_sleep_say_answer)
    TextView tvSleepSayAnswer;
    @BindView(R.id.tv_sleep_say_more)
    TextView tvSleepSayMore;
    @BindView(R.id.ll_sleep_say_title)
    LinearLayout llSleepSayTitle;
    /**
     * Trend id of the current sleepSay card. Clicking the card opens it only when this is
     * non-empty.
     */
    private String trendId;

    /**
     * Loaded once in onSave and shared by every PkViewHolder for its select arrows.
     */
    private AnimationSet pkAnimation;

    @BindView(R.id.fr_banner)
    FrameLayout frBanner;
    private BannerRcyAdapter bannerAdapter;


    /**
     * Created in onSave and nulled in onDestroyView, hence the null checks in the visibility and
     * resume paths.
     */
    AutoScrollHandler autoScrollHandler;
    private ChoicenessViewModel viewModel;

    /**
     * Backing list handed to BannerRcyAdapter. showBanners refills it in place, so the existing
     * adapter sees the new items after notifyDataSetChanged.
     */
    private List<ChoicenessBannerModel> banners = new ArrayList<>();
    /**
     * Target index for banner scrolling. It starts at 300, and each banner tick adds one.
     * AutoScrollHandler.reset puts it back to 300, and showBanners scrolls to it on reload.
     */
    int bannerPosition = 30 * 10;//默认轮播图位置

    /**
     * Pages of the PK pager in display order, including the two boundary copies when looping.
     */
    private List<View> pkViews = new ArrayList<>();
    /**
     * Holders in the same order as pkViews, so index k of one list matches index k of the other.
     * createPkView keeps this by inserting the front copy at index 0.
     */
    List<PkViewHolder> pkViewHolders = new ArrayList<>();
    List<ChoiceDoctorModel> doctors = new ArrayList<>();
    private HotDoctorAdapter doctorAdapter;
    private DiscoverMarketAdapter marketAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setHttpErrorEnabled(true);
    }

    /**
     * Visibility changes act only while the fragment is resumed. Becoming visible restarts the
     * loops when banners exist and may trigger the afternoon reload through onBack. Becoming
     * hidden stops the loops.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        if (isResumed()) {
            if (visible) {
                if (autoScrollHandler != null && !CommentUtil.isEmpty(banners)) {
                    autoScrollHandler.startAutoScroll();
                }
                onBack();
            } else {
                if (autoScrollHandler != null) {
                    autoScrollHandler.stopAutoScroll();

                }
            }
        }
    }

    /**
     * Set by onBack after its one reload. This private field is never cleared, so onBack reloads
     * at most once per fragment instance.
     */
    private boolean hasRefreshedToday = false;
    /**
     * Makes the first onResume skip onBack, so only a later resume can trigger the reload.
     */
    private boolean firstResume = true;


    @Override
    public void onResume() {
        super.onResume();
        if (autoScrollHandler != null && !CommentUtil.isEmpty(banners)) {
            autoScrollHandler.startAutoScroll();
        }
        if (firstResume) {
            firstResume = false;
        } else {
            onBack();
        }
    }

    /**
     * Reloads once, and only when the local hour is 13 or later. HOUR_OF_DAY runs 0 to 23, so at
     * 12:59 the hour is 12 and nothing happens. At 13:00 it is 13 and initData runs.
     */
    private void onBack() {
        if (hasRefreshedToday) {
            return;
        } else {

            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (hour > 12) {
                initData();
                hasRefreshedToday = true;
            }
        }
    }

    /**
     * Registers with EventBus here, paired with the unregister in onDestroyView. onSave creates
     * the handler and the view model, and initData and the show methods dereference both, so
     * neither may run before this.
     */
    @Override
    protected void initViews(View v) {
        EventBus.getDefault().register(this);
        hideTitleBar();
        onEdit();
        onSave();

    }


    /**
     * Uses the viewModel created in onSave. Nothing is returned here; the fragment receives data
     * only through the observer registered there.
     */
    @Override
    protected void initData() {
        viewModel.loadChoiceness();
    }

    @Override
    protected void onLoadingStarted() {
        super.onLoadingStarted();
        initData();
    }

    /**
     * Loads the shared arrow animation, creates the scroll handler and binds the view model.
     * Removing observers before observing keeps a repeated call from registering a second observer
     * for the same owner.
     */
    private void onSave() {
        pkAnimation = (AnimationSet) AnimationUtils.loadAnimation(getHostContext(), R.anim
                .pk_translate_anim);
        autoScrollHandler = new AutoScrollHandler(this);
        viewModel = ViewModelProviders.of(this).get(ChoicenessViewModel.class);
        viewModel.getResult().removeObservers(this);
        viewModel.getResult().observe(this, new ChoicenessObserver(this));
    }

    /**
     * Pull-down refresh only: load-more and overscroll are off, the header floats, and the
     * ScrollView is set as the target view.
     */
    private void onEdit() {
        MyPullToRefreshHeader header = new MyPullToRefreshHeader(getHostContext(), null, 0);
        choiceTrefresh.setHeaderView(header);
        choiceTrefresh.setEnableLoadmore(false);
        choiceTrefresh.setEnableOverScroll(false);
        choiceTrefresh.setFloatRefresh(true);
        choiceTrefresh.setHeaderHeight(70f);
        choiceTrefresh.setMaxHeadHeight(150f);
        choiceTrefresh.setTargetView(scroll);
        choiceTrefresh.setOnRefreshListener(new ChoicenessRefreshListener(this));
    }

    /**
     * An empty list hides the banner frame and leaves the old items in banners. When an adapter
     * already exists, the list is refilled, the carousel scrolls to bannerPosition and the ticks
     * restart. Only the first call builds the layout manager, adapter, pager helper and listeners,
     * so these are not stacked on reloads.
     */
    void showBanners(List<ChoicenessBannerModel> data) {
        if (CommentUtil.isEmpty(data)) {
            frBanner.setVisibility(View.GONE);
            return;
        } else {
            frBanner.setVisibility(View.VISIBLE);
        }
        banners.clear();
        banners.addAll(data);
        if (bannerAdapter != null) {
            bannerAdapter.notifyDataSetChanged();
            bannerRecyclerview.smoothScrollToPosition(bannerPosition);
            autoScrollHandler.startAutoScroll();
            return;
        }
        LinearLayoutManager lm = new LinearLayoutManager(getHostContext(), RecyclerView
                .HORIZONTAL, false);
        bannerRecyclerview.setLayoutManager(lm);
        bannerAdapter = new BannerRcyAdapter(getHostContext(), banners);
        bannerRecyclerview.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListener(new ChoicenessBannerClickListener(this));

        // The helper starts at bannerPosition so that the first page shown matches the index the
        // banner ticks advance from.
        BannerPagerHelper pagerHelper = new BannerPagerHelper();
        pagerHelper.setStartPosition(bannerPosition);
        pagerHelper.attach(bannerRecyclerview);
        bannerRecyclerview.reset();
        bannerRecyclerview.addOnPageChangeListener(new ChoicenessBannerPageListener(this));

        autoScrollHandler.startAutoScroll();

    }

    /**
     * Opens the screen for the banner's type. bannertype must not be null, because switching on a
     * null String throws NullPointerException, and an unmatched type does nothing. Knowledge
     * banners (both spellings) and active banners open the same screen and differ only in the key
     * extra, "1" versus "0".
     */
    void onBannerClick(ChoicenessBannerModel choicenessBannerModel) {
        Intent intent;
        String bannerid = choicenessBannerModel.bannerid;
        String title = choicenessBannerModel.title;
        DiscoverShareDataModel sharedata = choicenessBannerModel.sharedata;
        switch (choicenessBannerModel.bannertype) {
            case "challenge":
                intent = new Intent(getHostContext(), ChallengeInfosActivity.class);
                intent.putExtra("challengeid", bannerid);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
            case "knowlege":
            case "knowledge":
                intent = new Intent(getHostContext(), ActivityInfoActivity.class);
                intent.putExtra("id", bannerid);
                intent.putExtra("model", sharedata);
                intent.putExtra("title", title);
                intent.putExtra("key", "1");
                startActivity(intent);
                break;
            case "active":
                intent = new Intent(getHostContext(), ActivityInfoActivity.class);
                intent.putExtra("id", bannerid);
                intent.putExtra("model", sharedata);
                intent.putExtra("title", title);
                intent.putExtra("key", "0");
                startActivity(intent);
                break;
            case "trend":
                intent = new Intent(getHostContext(), CommunityInfoActivity.class);
                intent.putExtra("trendid", bannerid);
                startActivity(intent);
                break;
            case "video":
                intent = new Intent(getHostContext(),
                        VideoDetailActivity.class);
                intent.putExtra("videoid", bannerid);
                intent.putExtra("key", "0");
                startActivity(intent);
                break;

        }
    }

    /**
     * A null model hides the title row and the card. An empty title, count or answer shows as
     * empty text. If pics is empty the method returns before clearing pileLayout, so avatars from
     * an earlier call stay.
     */
    void showSleepSay(ChoicenessSleepsayModel sleepsay) {
        if (sleepsay == null) {
            llSleepSayTitle.setVisibility(View.GONE);
            sleepSay.setVisibility(View.GONE);
            return;
        } else {
            llSleepSayTitle.setVisibility(View.VISIBLE);
            sleepSay.setVisibility(View.VISIBLE);
        }
        trendId = sleepsay.trendid;
        String title = sleepsay.title;
        if (TextUtils.isEmpty(title)) {
            title = "";
        }
        tvSleepSayTitle.setText(title);

        String num = sleepsay.num;
        if (TextUtils.isEmpty(num)) {
            num = "";
        }
        tvJoinNum.setText(num + "人参与");

        String answer = sleepsay.answer;
        if (TextUtils.isEmpty(answer)) {
            answer = "";
        }
        tvSleepSayAnswer.setText(answer);

        List<String> pics = sleepsay.pics;
        if (CommentUtil.isEmpty(pics)) {
            return;
        }

        pileLayout.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(getHostContext());
        List<String> pickPic;
        // At most five avatars are shown. With eight pictures, only the first five are inflated.
        if (pics.size() > 5) {
            pickPic = pics.subList(0, 5);
        } else {
            pickPic = pics;
        }
        View view;
        for (int i = 0; i < pickPic.size(); i++) {
            view = mInflater.inflate(R.layout.item_praise, pileLayout, false);
            // The cast needs the item_praise root to be a CircleImageView. Inflating with
            // attachToRoot false returns that root itself.
            Glide.with(this).load(pickPic.get(i)).into(((CircleImageView) view));
            pileLayout.addView(view);
        }
    }

    /**
     * A null model or an empty list hides the card and its indicator. Otherwise each match gets a
     * page. With two or more matches, the last is also copied to the front and the first to the
     * end so the pager can wrap. For matches a, b, c the pages are c, a, b, c, a, the holder
     * positions are -1, 0, 1, 2, -2, and the indicator shows three dots.
     */
    void showMatchList(ChoiceMatchListModel pk) {
        if (pk == null || CommentUtil.isEmpty(pk.lists)) {
            consPk.setVisibility(View.GONE);
            sleepSayIndicator.setVisibility(View.GONE);
            return;
        }
        List<ChoiceMatchModel> lists = pk.lists;

        // isLooping is set from the list size on every load.
        isLooping = lists.size() != 1;

        // Only type "pk" gets the PK header image; any other type gets the challenge image.
        if (CommentUtil.isEquals(pk.type, "pk")) {
            imgPkTitle.setImageResource(R.drawable.crazy_pk_icon);
        } else {
            imgPkTitle.setImageResource(R.drawable.crazy_challenge_icon);
        }

        consPk.setVisibility(View.VISIBLE);
        sleepSayIndicator.setVisibility(View.VISIBLE);

        // The adapter is detached before the lists are cleared, so the pager never reads pkViews
        // while it is being rebuilt.
        viewpagerSleepSay.setAdapter(null);
        pkViews.clear();
        pkViewHolders.clear();
        for (int i = 0; i < lists.size(); i++) {
            pkViews.add(createPkView(lists.get(i), i));
        }
        if (isLooping) {
            pkViews.add(0, createPkView(lists.get(lists.size() - 1), -1));
            pkViews.add(createPkView(lists.get(0), -2));
        }
        MyPkPagerAdapter pagerAdapter = new MyPkPagerAdapter(getHostContext(), pkViews, isLooping);
        viewpagerSleepSay.setBoundaryLooping(isLooping);
        viewpagerSleepSay.setBoundaryCaching(false);
        viewpagerSleepSay.setAdapter(pagerAdapter);

        // Removing the previous listener before adding the new one keeps reloads from stacking
        // page listeners.
        viewpagerSleepSay.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ChoicenessPageChangeListener(this);
        viewpagerSleepSay.addOnPageChangeListener(pageChangeListener);

        // sleepSayPosition is not reset here, so a reload reopens the pager at the stored
        // position.
        viewpagerSleepSay.setCurrentItem(sleepSayPosition);
        // When looping, the first real match sits at holder index 1, behind the front copy;
        // otherwise it is at index 0. Its arrow hints start after one second.
        if (isLooping) {
            autoScrollHandler.scheduleHolderAnimation(pkViewHolders.get(1));
        } else {
            autoScrollHandler.scheduleHolderAnimation(pkViewHolders.get(0));
        }

        initIndicator(isLooping);
    }

    /**
     * Whether the PK pager has boundary copies. The handler and selectSide read it too.
     */
    boolean isLooping = true;

    /**
     * Pager index that the auto-advance step increments before each move.
     */
    int sleepSayPosition = 0;

    private ChoicenessPageChangeListener pageChangeListener;

    /**
     * When looping, the two copies are not counted, so five pages give three dots. A single page
     * hides the indicator.
     */
    private void initIndicator(boolean isLooping) {
        if (pkViews.size() == 1) {
            sleepSayIndicator.setVisibility(View.INVISIBLE);
            return;
        }
        CircleNavigator circleNavigator = new CircleNavigator(getContext());
        circleNavigator.setCircleCount(isLooping ? pkViews.size() -2 : pkViews.size());
        circleNavigator.setFollowTouch(false);
        circleNavigator.setCircleColor(Color.parseColor("#FFCCCCCC"));
        circleNavigator.setCircleSpacing((int) CommentUtil.dpToPx(getHostContext(), 7));
        circleNavigator.setSelectedCircleColor(Color.parseColor("#FF7A80FA"));
        circleNavigator.setRadius(CommentUtil.dip2px(getHostContext(), 2));

        sleepSayIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(sleepSayIndicator, viewpagerSleepSay);

    }

    /**
     * Refills the shared doctors list. data must be non-null because ArrayList.addAll throws on
     * null. The adapter, snap helper and click listener are created only on the first call.
     */
    void showDoctors(List<ChoiceDoctorModel> data) {
        doctors.clear();
        doctors.addAll(data);
        if (doctorAdapter != null) {
            doctorAdapter.notifyDataSetChanged();
            return;
        }
        LinearLayoutManager lm = new LinearLayoutManager(getHostContext(), RecyclerView
                .HORIZONTAL, false);
        rcyDoctor.setLayoutManager(lm);
        doctorAdapter = new HotDoctorAdapter(getHostContext(), doctors);
        rcyDoctor.setAdapter(doctorAdapter);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(rcyDoctor);

        doctorAdapter.setOnItemClickListener(new DoctorItemClickListener(this));
    }

    /**
     * The first call builds the list with a 4 dp gap on two sides, snapping and a click listener.
     * Later calls hand the new items to the existing adapter, so the decoration is added only
     * once.
     */
    void showMarket(List<DiscoverMarketJpModel> jp) {
        if (marketAdapter != null) {
            marketAdapter.setItems(jp);
            return;
        }
        LinearLayoutManager lm = new LinearLayoutManager(getHostContext(), RecyclerView
                .HORIZONTAL, false);
        rcyMarket.setLayoutManager(lm);
        int space = (int) CommentUtil.dpToPx(getHostContext(), 4);
        rcyMarket.addItemDecoration(new SpaceItemDecoration(0, 0, space, space));

        marketAdapter = new DiscoverMarketAdapter(getHostContext(), jp);
        rcyMarket.setAdapter(marketAdapter);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(rcyMarket);

        // The listener receives the list passed to this first call.
        marketAdapter.setOnItemClickListener(new ProductItemClickListener(this, jp));

    }

    /**
     * Inflates and fills one PK page. Index i becomes the holder's position: 0 and up for real
     * matches, -1 for the front copy, which goes to the head of pkViewHolders, and -2 for the end
     * copy, which is appended.
     */
    private View createPkView(ChoiceMatchModel choiceMatchModel, int i) {
        View view = LayoutInflater.from(getHostContext()).inflate(R.layout
                .view_discover_pk_view, null);
        PkViewHolder holder = new PkViewHolder(view, i);
        holder.bind(choiceMatchModel);
        if (i == -1) {
            pkViewHolders.add(0, holder);
        } else {
            pkViewHolders.add(holder);
        }
        return view;
    }

    /**
     * Bound to the six ids by ButterKnife. The card click opens the trend only when trendId is
     * set. The three "more" links post EventBus codes instead of navigating here, and the rule
     * link opens a web dialog.
     */
    @butterknife.OnClick({R.id.tv_join_history, R.id.tv_market_more, R.id.sleep_say, R.id
            .tv_doctor_more, R.id.tv_sleep_say_more, R.id.tv_pk_rule})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sleep_say:
                if (!TextUtils.isEmpty(trendId)) {
                    Intent intent = new Intent(getHostContext(),
                            CommunityInfoActivity.class);
                    intent.putExtra("trendid", trendId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_join_history:
                startActivity(new Intent(getHostContext(),
                        MyMatchRecordActivity.class));
                break;
            case R.id.tv_market_more:
                EventBus.getDefault().post(new EventBusModel("goto_market", null));
                break;
            case R.id.tv_pk_rule:
                new WebViewDialog(getHostContext())
                        .build()
                        .setAgreeButton("确定", new EmptyClickListener(this))
                        .setUrl("https://api.example/v3/patient/active/matchrule")
                        .show();
                break;
            case R.id.tv_sleep_say_more:
                EventBus.getDefault().post(new EventBusModel("goto_topic", null));
                break;
            case R.id.tv_doctor_more:
                EventBus.getDefault().post(new EventBusModel("goto_hospitalize", null));
                break;
        }
    }


    /**
     * Runs on the main thread. Two codes reload every section. The coin code shows a dialog whose
     * message must be the String carried as the event object, otherwise the cast fails.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBusMessage(EventBusModel eventBusModel) {
        String code = eventBusModel.getCode();
        if ("updata_all_fr".equals(code) || "discover_pk_login_success".equals(code)) {
            initData();
        } else if ("pk_coin_not_enough".equals(code)) {
            new CommonAlertDialog(getHostContext(), 0)
                    .build()
                    .setMessage((String) eventBusModel.getObject())
                    .setPositiveButton("取消", new ChoicenessNoOpClickListener(this))
                    .setPositiveButton("赚取金币", new TaskActivityClickListener(this))
                    .setCancelable(false)
                    .setTitle("提示")
                    .show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause: ");
        autoScrollHandler.stopAutoScroll();
    }

    /**
     * Stops the loops before dropping the handler. Nulling the adapters makes the next
     * showBanners, showDoctors and showMarket build fresh ones against the new views, since each
     * one builds only when its adapter is null. The isRegistered check keeps unregister from
     * running for a fragment that is not registered.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (autoScrollHandler != null) {
            autoScrollHandler.stopAutoScroll();
            autoScrollHandler = null;
        }
        if (bannerRecyclerview != null) {
            bannerRecyclerview.reset();
        }
        bannerAdapter = null;
        doctorAdapter = null;
        marketAdapter = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_choiceness;
    }

    /**
     * Binds one PK page and handles voting on it. As an inner class it uses the fragment's
     * viewModel, pkAnimation, isLooping and pkViewHolders directly.
     */
    class PkViewHolder {
        final ChoicenessFragment fragment = ChoicenessFragment.this;

        @BindView(R.id.imageview_banner)
        ImageView imageviewBanner;
        @BindView(R.id.tv_award)
        TextView tvAward;
        @BindView(R.id.tv_pk_title)
        TextView tvPkTitle;
        @BindView(R.id.img_cover)
        ImageView imgCover;
        @BindView(R.id.img_select_left)
        ImageView imgSelectLeft;
        @BindView(R.id.tv_left_text)
        TextView tvLeftText;
        @BindView(R.id.img_left_choose)
        ImageView imgLeftChoose;
        @BindView(R.id.img_select_right)
        ImageView imgSelectRight;
        @BindView(R.id.tv_right_text)
        TextView tvRightText;
        @BindView(R.id.img_right_choose)
        ImageView imgRightChoose;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_time1)
        TextView tvTime1;
        @BindView(R.id.tv_time2)
        TextView tvTime2;
        @BindView(R.id.tv_time3)
        TextView tvTime3;
        @BindView(R.id.tv_time4)
        TextView tvTime4;
        @BindView(R.id.tv_other)
        TextView tvOther;
        @BindView(R.id.img_left_cover)
        ImageView imgLeftCover;
        @BindView(R.id.img_right_cover)
        ImageView imgRightCover;


        @BindView(R.id.tv_tips)
        TextView tvTips;
        @BindView(R.id.pk_round_icon)
        ImageView pkRoundIcon;
        @BindView(R.id.pk_cons)
        ConstraintLayout pkCons;
        /**
         * Match shown on this page. selectSide writes the chosen side into it.
         */
        private ChoiceMatchModel matchModel;
        /**
         * Which arrow the next hint animates; it flips on each hint.
         */
        private boolean selectLeftNext = true;
        /**
         * True while the user can still vote. The handler stops hinting once it turns false.
         */
        public boolean canSelect = false;
        float scale = (2.54f);
        int holderIndex;
        /**
         * Index of the match in the list, or -1 and -2 for the front and end copies. selectSide
         * uses it to find the twin page.
         */
        private int position;

        PkViewHolder(View v, int position) {
            ButterKnife.bind(this, v);
            this.position = position;
        }

        /**
         * Fills every view from the model, using empty text for missing strings. awardtype must
         * not be null because it is switched on. A model with no ischeck shows both arrows and
         * hides the result marks. With "left" or "right", it hides the arrows and shows that
         * side's mark and cover.
         */
        public void bind(ChoiceMatchModel choiceMatchModel) {
            this.matchModel = choiceMatchModel;
            String award = choiceMatchModel.award;
            if (TextUtils.isEmpty(award)) {
                award = "";
            }
            tvAward.setText(award);

            Drawable d = null;
            switch (choiceMatchModel.awardtype) {
                case "coin":
                    d = getHostContext().getResources().getDrawable(R.drawable.award_coin);
                    break;
                case "wallet":
                    d = getHostContext().getResources().getDrawable(R.drawable.award_wallet);
                    break;
                default:
                    break;
            }
            if (d != null) {
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                tvAward.setCompoundDrawables(d, null, null, null);
            }

            String title = choiceMatchModel.title;
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            tvPkTitle.setText(title);
            if (!TextUtils.isEmpty(choiceMatchModel.cover)) {
                Glide.with(getHostContext()).load(choiceMatchModel.cover).asBitmap().into(new PkCoverTarget
                        (this));
            }

            String left = choiceMatchModel.left;
            if (TextUtils.isEmpty(left)) {
                left = "";
            }
            tvLeftText.setText(left);

            String right = choiceMatchModel.right;
            if (TextUtils.isEmpty(right)) {
                right = "";
            }
            tvRightText.setText(right);

            String tips = choiceMatchModel.tips;
            if (TextUtils.isEmpty(tips)) {
                tips = "";
            }
            tvTips.setText(tips);

            // The left arrow starts animating at once; after that, playSelectAnimation alternates
            // the sides.
            if (TextUtils.isEmpty(choiceMatchModel.ischeck)) {
                canSelect = true;
                imgSelectLeft.setVisibility(View.VISIBLE);
                imgSelectRight.setVisibility(View.VISIBLE);
                imgLeftChoose.setVisibility(View.GONE);
                imgRightChoose.setVisibility(View.GONE);
                imgLeftCover.setVisibility(View.INVISIBLE);
                imgRightCover.setVisibility(View.INVISIBLE);
                imgSelectLeft.startAnimation(pkAnimation);
                tvTips.setVisibility(View.GONE);
            } else {
                canSelect = false;
                tvTips.setVisibility(View.VISIBLE);
                imgSelectLeft.setVisibility(View.INVISIBLE);
                imgSelectRight.setVisibility(View.INVISIBLE);
                if (TextUtils.equals(choiceMatchModel.ischeck, "left")) {
                    imgLeftChoose.setVisibility(View.VISIBLE);
                    imgRightChoose.setVisibility(View.GONE);
                    imgLeftCover.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(choiceMatchModel.ischeck, "right")) {
                    imgLeftChoose.setVisibility(View.GONE);
                    imgRightChoose.setVisibility(View.VISIBLE);
                    imgRightCover.setVisibility(View.VISIBLE);
                }

            }

            String date = choiceMatchModel.date;
            if (TextUtils.isEmpty(date)) {
                date = "";
            }
            tvDate.setText(date);

            if (TextUtils.isEmpty(choiceMatchModel.time)) {
                tvTime1.setText("");
                tvTime2.setText("");
                tvTime3.setText("");
                tvTime4.setText("");
            } else {
                // Colons are removed and the result is left-padded with zeros to four digits, one
                // digit per box. "12:05" becomes 1205 and "9:30" becomes 0930. Longer input such
                // as "12:05:30" shows only 1205.
                StringBuilder builder = new StringBuilder(choiceMatchModel.time);
                StringBuilder builder1 = new StringBuilder(builder.toString().replace(":", ""));
                int i = 4 - builder1.length();
                if (i > 0) {
                    for (int j = 0; j < i; j++) {
                        builder1.insert(0, "0");
                    }
                }
                // The zero padding above guarantees builder1 has at least four characters, so
                // these reads stay in range. A time of ":" becomes "" and then "0000".
                tvTime1.setText(builder1.charAt(0) + "");
                tvTime2.setText(builder1.charAt(1) + "");
                tvTime3.setText(builder1.charAt(2) + "");
                tvTime4.setText(builder1.charAt(3) + "");
            }

            String other = choiceMatchModel.other;
            if (TextUtils.isEmpty(other)) {
                other = "";
            }
            tvOther.setText(other);

        }


        /**
         * Voting requires login. A logged-out user is sent to the login flow instead, and nothing
         * is saved. Otherwise the match id and the chosen side go to the view model.
         */
        @OnClick({R.id.img_select_left, R.id.img_select_right})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_select_left:
                    if ("Y".equals(App.getUserData().getIslogin())) {
                        viewModel.saveMatchRecord(matchModel.matchid, "left",
                                new LeftSearchCallback(this));
                    } else {
                        LoginUtil.login(getHostContext(), "42", false);
                    }
                    break;
                case R.id.img_select_right:
                    if ("Y".equals(App.getUserData().getIslogin())) {
                        viewModel.saveMatchRecord(matchModel.matchid, "right",
                                new RightSearchCallback(this));
                    } else {
                        LoginUtil.login(getHostContext(), "42", false);
                    }
                    break;
                default:
                    break;
            }
        }


        /**
         * Plays one hint while the arrows are visible, alternating sides: left, right, left.
         * Clearing both arrows first stops the other one from keeping the shared animation.
         */
        private void playSelectAnimation() {
            if (imgSelectLeft.getVisibility() == View.VISIBLE) {
                imgSelectLeft.clearAnimation();
                imgSelectRight.clearAnimation();
                if (selectLeftNext) {
                    imgSelectLeft.startAnimation(pkAnimation);
                } else {
                    imgSelectRight.startAnimation(pkAnimation);
                }
                selectLeftNext = !selectLeftNext;
            }

        }


        /**
         * Any ischeck value other than "left" animates the right side, so ischeck must be set
         * before this call, as selectSide does.
         */
        private void playChooseAnimation() {
            ScaleAnimation scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(getHostContext(), R
                    .anim.discover_choose_scale_in);
            ImageView selectImg;
            ImageView maskImg;
            if (TextUtils.equals(matchModel.ischeck, "left")) {
                selectImg = imgLeftChoose;
                maskImg = imgLeftCover;
            } else {
                selectImg = imgRightChoose;
                maskImg = imgRightCover;
            }
            scaleAnimation.setAnimationListener(new PkAnimationListener(this, selectImg,
                    maskImg));
            selectImg.startAnimation(scaleAnimation);
        }

        /**
         * Records the vote and switches the page to its voted state. When looping, the first real
         * page and the end copy show the same match, as do the last real page and the front copy,
         * so the vote is mirrored to the twin. With three matches there are 5 holders: position 0
         * mirrors to index 4, and position 2 (5 - 3) mirrors to index 0. The copies have positions
         * -1 and -2, so the mirrored call does not mirror again.
         */
        void selectSide(String ischeck) {
            // keep the duplicated boundary page of the looping pager in sync
            if (isLooping && (position == 0 || position == pkViewHolders.size() - 3)) {
                PkViewHolder pkViewHolder;
                if (position == 0) {
                    pkViewHolder = pkViewHolders.get(pkViewHolders.size() - 1);
                } else {
                    pkViewHolder = pkViewHolders.get(0);
                }
                pkViewHolder.selectSide(ischeck);
            }

            // Clearing canSelect ends the hint loop for this page at the handler's next check.
            this.canSelect = false;
            imgSelectLeft.setVisibility(View.INVISIBLE);
            imgSelectRight.setVisibility(View.INVISIBLE);
            matchModel.ischeck = ischeck;
            tvTips.setVisibility(View.VISIBLE);
            playChooseAnimation();
        }
    }


    /**
     * Runs three timed loops, selected by message what: 0 advances the banner, 1 plays arrow hints
     * on currentHolder, and 2 advances the PK pager. The weak reference only decides whether a
     * message is handled. Being an inner class, it reads isLooping, bannerPosition,
     * sleepSayPosition and viewpagerSleepSay from the fragment directly.
     */
    class AutoScrollHandler extends Handler {
        private WeakReference<ChoicenessFragment> fragmentRef;
        /**
         * While true, incoming messages are dropped without being resent, so the loops stay
         * stopped until startAutoScroll runs again.
         */
        private boolean paused = false;
        /**
         * Page whose arrows are hinted, set by scheduleHolderAnimation.
         */
        private PkViewHolder currentHolder;


        AutoScrollHandler(ChoicenessFragment fragment) {
            fragmentRef = new WeakReference<ChoicenessFragment>(fragment);
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        /**
         * Each removeMessages comes before its send, so repeated calls never leave two copies of a
         * loop running. The banner resumes after 1500 ms, and the hint runs at once. The pager
         * also advances at once, but only when looping.
         */
        public void startAutoScroll() {
            removeMessages(0);
            sendEmptyMessageDelayed(0, 1500);
            removeMessages(1);
            sendEmptyMessage(1);

            if (isLooping) {
                removeMessages(2);
                sendEmptyMessage(2);
            }

        }

        /**
         * Removes all three loops. A pending message is the only thing that keeps a loop alive.
         */
        public void stopAutoScroll() {
            removeMessages(0);
            removeMessages(1);
            removeMessages(2);
        }

        /**
         * Stops the ticks and puts the banner back at its start position.
         */
        public void reset() {
            stopAutoScroll();
            bannerPosition = 30 * 10;
        }


        /**
         * Switches hints to the given page, starting after one second. When looping, it also
         * restarts the pager loop five seconds out.
         */
        public void scheduleHolderAnimation(PkViewHolder pkViewHolder) {
            currentHolder = pkViewHolder;
            removeMessages(1);
            sendEmptyMessageDelayed(1, 1000);

            if (isLooping) {
                removeMessages(2);
                sendEmptyMessageDelayed(2, 5000);
            }
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ChoicenessFragment choicenessFragment = fragmentRef.get();
            // A collected fragment or the paused flag ends the message without resending it, which
            // stops that loop.
            if (choicenessFragment == null || this.paused) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // The target advances even while the list is mid-scroll and no scroll starts.
                    // After such a skipped tick, the next idle tick scrolls two pages on, for
                    // example from 300 to 302.
                    bannerPosition += 1;
                    if (choicenessFragment.bannerRecyclerview != null &&
                            choicenessFragment.bannerRecyclerview.getScrollState() ==
                                    RecyclerView.SCROLL_STATE_IDLE) {
                        choicenessFragment.bannerRecyclerview.smoothScrollToPosition
                                (bannerPosition);
                    }
                    sendEmptyMessageDelayed(0, BANNER_INTERVAL_MS);
                    break;
                case 1:
                    // Repeats every 1500 ms only while the page is still open for voting;
                    // otherwise the loop ends.
                    if (currentHolder != null && currentHolder.canSelect) {
                        currentHolder.playSelectAnimation();
                        sendEmptyMessageDelayed(1, 1500);
                    } else {
                        removeMessages(1);
                    }
                    break;
                case 2:
                    // Advances one page every 5000 ms while the pager has an adapter. Without one,
                    // the loop ends until it is restarted.
                    if (viewpagerSleepSay != null && viewpagerSleepSay.getAdapter() != null) {
                        sleepSayPosition += 1;
                        viewpagerSleepSay.setCurrentItem(sleepSayPosition, true);
                        sendEmptyMessageDelayed(2, 5000);
                    } else {
                        removeMessages(2);
                    }
                    break;
                default:
                    break;
            }
        }
    }


}

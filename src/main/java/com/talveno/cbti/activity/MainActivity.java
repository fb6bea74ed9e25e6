/*
 * Hosts the app's main screen: a five-page pager switched by a radio group, plus overlay
 * containers for ad pages, a video player, a version-update prompt, a doctor-binding dialog and a
 * payment banner. Other components drive most of the screen by posting EventBusModel events, which
 * handleEvent turns into tab switches, badge updates, overlays or activity launches. Push payloads
 * reach dispatchPush either from the launch intent's "pushStr" extra or from a "push_jump_data"
 * event, and it maps each pushtype to a screen. The unread-message badge is rebuilt from the
 * greenDAO message tables at start and updated later from "main_message_num" events.
 * App.mainActivity holds this instance from the end of initView until onDestroy.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.ActivityInfoActivity;
import com.talveno.cbti.MVP.activity.DoctorListActivity;
import com.talveno.cbti.MVP.activity.EvaluateNewActivity;
import com.talveno.cbti.MVP.activity.LiveAndVideoActivity;
import com.talveno.cbti.MVP.activity.MedicalDoctorStepActivity;
import com.talveno.cbti.MVP.activity.MedicalRevisitStepActivity;
import com.talveno.cbti.MVP.activity.MyDoctorAdviceMissionActivity;
import com.talveno.cbti.MVP.activity.MyMatchRecordActivity;
import com.talveno.cbti.MVP.activity.PhoneOrderDescActivity;
import com.talveno.cbti.MVP.activity.RecordMedicineActivity;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.MVP.activity.SleepReport4Activity;
import com.talveno.cbti.MVP.activity.TaskActivity;
import com.talveno.cbti.MVP.activity.TrainVideoListActivity;
import com.talveno.cbti.MVP.activity.VideoDetailActivity;
import com.talveno.cbti.MVP.fragment.DiscoverFragment;
import com.talveno.cbti.MVP.fragment.MainFragment5V;
import com.talveno.cbti.MVP.fragment.MessageFragment;
import com.talveno.cbti.MVP.live.LiveRoomNewActivity;
import com.talveno.cbti.MVP.model.IndexModel;
import com.talveno.cbti.MVP.model.MainBubbleModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.broadcastreceiver.NetworkConnectChangedReceiver;
import com.talveno.cbti.chat.HsmUserInfoProvider;
import com.talveno.cbti.fragment.LazyLoadFragment;
import com.talveno.cbti.fragment.MainAdPagerFragment;
import com.talveno.cbti.fragment.SimpleVideoFragment;
import com.talveno.cbti.fragment.UpdateVersionFragment;
import com.talveno.cbti.greendao.ActiveMessageDao;
import com.talveno.cbti.greendao.CommentMessageDao;
import com.talveno.cbti.model.ActiveMessage;
import com.talveno.cbti.model.BuyMusicModel;
import com.talveno.cbti.model.CommentMessage;
import com.talveno.cbti.model.DoctorAdviceTrainModel;
import com.talveno.cbti.model.DoctorInfoModel;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.packagelv.fragment.MyPersonalNewFragment;
import com.talveno.cbti.packagening.Adapter.MedicalRecordDoctorAdapter2;
import com.talveno.cbti.packagening.Fragment.CbtiHomeFragment;
import com.talveno.cbti.packagening.Fragment.SelectGoodFragment;
import com.talveno.cbti.packagening.entity.CbtiHomeModel;
import com.talveno.cbti.service.PhoneAppointmentIntentService;
import com.talveno.cbti.stats.LoginState;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.CacheUtils.EvaluateResultCacheUtils;
import com.talveno.cbti.utils.CacheUtils.SleepDiaryResultCacheUtils;
import com.talveno.cbti.utils.JsonUtils;
import com.talveno.cbti.utils.LoginUtil;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.talveno.cbti.view.HintRadioButton;
import com.talveno.cbti.view.viewpager.MyViewPager;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;
import io.rong.imkit.RongIM;
import me.leolin.shortcutbadger.ShortcutBadger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Besides its own screen logic, it answers callbacks from the hidden home fragment (AlertHost),
 * the ad pager (PageListener), the video fragment (VideoHostListener) and the update prompt
 * (UpdateListener), each of which finds or removes the fragment in its container.
 */
public class MainActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener , MainFragment5V.AlertHost , MainAdPagerFragment.PageListener, SimpleVideoFragment.VideoHostListener , UpdateVersionFragment.UpdateListener {
    @BindView(R.id.rg_main)
    RadioGroup rg_main;
    @BindView(R.id.rb_message)
    HintRadioButton rb_message;

    @BindView(R.id.my_viewpager)
    MyViewPager my_viewpager;

    @BindView(R.id.container_ad)
    FrameLayout containerAd;

    @BindView(R.id.main_my_pop)
    TextView mainMyPop;

    @BindView(R.id.main_discover_pop)
    TextView mainDiscoverPop;

    @BindView(R.id.main_message_pop)
    TextView mainMessagePop;

    @BindView(R.id.main_doctor_advice_pop)
    TextView mainDoctorAdvicePop;

    @BindView(R.id.main_index_pop)
    TextView mainIndexPop;
    @BindView(R.id.rb_my)
    HintRadioButton rb_my;
    @BindView(R.id.rb_main)
    HintRadioButton rb_main;
    @BindView(R.id.rb_appointment)
    HintRadioButton rb_appointment;
    @BindView(R.id.rb_community)
    HintRadioButton rb_community;
    @BindView(R.id.main_binddialog)
    RelativeLayout main_binddialog;
    @BindView(R.id.main_binddoctor)
    RecyclerView main_binddoctor;
    @BindView(R.id.binddoctor_leftBtn)
    RelativeLayout binddoctor_leftBtn;
    @BindView(R.id.binddoctor_rightBtn)
    RelativeLayout binddoctor_rightBtn;
    @BindView(R.id.mainpay_topay)
    RelativeLayout mainpay_topay;
    @BindView(R.id.mainpayRL)
    RelativeLayout mainpayRL;
    /**
     * Public gate that other code can clear to stop ad and version events from adding overlays;
     * handleEvent checks it before acting on "main_ad_datas" and "main_version_data".
     */
    public boolean canUpdateUi = true;
    /**
     * Set on the first version event handled while canUpdateUi is true, so later version events in
     * the same activity instance are ignored.
     */
    private boolean versionPrompted;

    @Override
    public Resources getResources() {
        // Every call resets the resources to a default Configuration, whose font scale is 1, so
        // text sizes here do not follow the system font-size setting.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Registered in initView through registerNetworkReceiver and unregistered in onDestroy; null
     * afterwards so a second unregister is skipped.
     */
    private NetworkConnectChangedReceiver networkReceiver;
    /**
     * Raw push JSON from the launch intent's "pushStr" extra; read in initView and routed once by
     * handlePendingPush.
     */
    private String pushString;
    /**
     * Created in initView, so onVideoStart skips reporting while it is still null.
     */
    private StatsReporter tracker;
    /**
     * Created lazily by the first "shutupTime" event and shared by all later ones, so
     * "removeShutupTime" can cancel every pending unban task at once.
     */
    private Handler shutupHandler;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With "ispush" set to 1, the matching stored message is marked read, the same steps as
        // markPushMessageRead, so the unread count drops for a reopened notification.
        int ispush = intent.getIntExtra("ispush", 0);
        if (ispush == 1) {
            String pushjson = intent.getStringExtra("pushjson");
            ActiveMessage activeMessage = JSONObject.parseObject(pushjson, ActiveMessage.class);
            ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            // unique() returns null when no row has this messagekey, and that case is skipped
            // below; the parsed payload must not be null, or getMessagekey throws.
            ActiveMessage activeMessage2 = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(activeMessage.getMessagekey()), new org.greenrobot.greendao.query.WhereCondition[0]).unique();
            if (activeMessage2 != null) {
                activeMessage2.setReaded("1");
                activeMessageDao.update(activeMessage2);
            }
        }
        // The extras are checked in order and each may move the pager, so the last one present
        // wins: with both "mission_topic" and "goto_hospitalize" set, the pager ends on page 1.
        // Page indexes follow the fragment list built in initView.
        if (!TextUtils.isEmpty(intent.getStringExtra("mission_topic"))) {
            my_viewpager.setCurrentItem(3);
            EventBus.getDefault().post(new EventBusModel("goto_topic", ""));
        }

        if (!TextUtils.isEmpty(intent.getStringExtra("mission_market"))) {
            my_viewpager.setCurrentItem(3);
            EventBus.getDefault().post(new EventBusModel("goto_market", ""));
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("notification_record"))) {
            EventBus.getDefault().post(new EventBusModel("goto_record", ""));
        }

        if (!TextUtils.isEmpty(intent.getStringExtra("notification_discover"))) {
            my_viewpager.setCurrentItem(2);
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("goto_hospitalize"))) {
            my_viewpager.setCurrentItem(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Portrait is requested again on every resume, not only once at creation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The provider's map is read as a static field and may be null; when present, the entry
        // for the signed-in user's Rong key is dropped on each resume.
        if (HsmUserInfoProvider.map!=null){
            HsmUserInfoProvider.map.remove(App.getUserData().getRongkey());
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected boolean isCustomLayout() {
        return true;
    }

    @Override
    protected boolean isCustomTitleBar() {
        return true;
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // A missing or "N" login flag starts the login flow; any other value, such as "Y", skips
        // it.
        String islogin = App.getUserData().getIslogin();
        if (TextUtils.isEmpty(islogin)){
            LoginUtil.login(this,"默认登陆",false);
        }else {
            if (TextUtils.equals("N",islogin)){
                LoginUtil.login(this, "默认登陆", false);
            }
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(true) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，
                .init();

        // Marked logged in unconditionally, even when the login flow above was just started.
        LoginState.getInstance().setLogin(true);
        registerNetworkReceiver();

        Intent intent = getIntent();
        // Must be read before handlePendingPush runs at the end of this method, which dispatches
        // it.
        pushString = intent.getStringExtra("pushStr");
        //设置好友资料
        RongIM.setUserInfoProvider(new HsmUserInfoProvider(), false);
        tracker = new StatsReporter();
        // Swiping is turned off, so pages change only through the radio buttons, setCurrentItem
        // calls and the events that trigger them.
        my_viewpager.setNoScroll(true);
        setMainActivity(true);
        hideTitleBar();

        List<Fragment> list = new ArrayList<>();
        // Page order here fixes the pager indexes used throughout: 0 CbtiHomeFragment, 1
        // SelectGoodFragment, 2 MessageFragment, 3 DiscoverFragment, 4 MyPersonalNewFragment.
        list.add(LazyLoadFragment.newInstance(CbtiHomeFragment.class));

        //点击通知进入时，将对应消息标记为已读
        if (intent.getIntExtra("ispush",0)==1){
            String pushjson = intent.getStringExtra("pushjson");
            ActiveMessage activeMessage = JSONObject.parseObject(pushjson, ActiveMessage.class);
            ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
            ActiveMessage unique = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(	activeMessage.getMessagekey()), new org.greenrobot.greendao.query.WhereCondition[0]).unique();
            if (unique!=null){
                unique.setReaded("1");
                activeMessageDao.update(unique);
            }

        }
        list.add(LazyLoadFragment.newInstance(SelectGoodFragment.class));
        list.add(LazyLoadFragment.newInstance(MessageFragment.class));
        list.add(LazyLoadFragment.newInstance(DiscoverFragment.class));
        list.add(new MyPersonalNewFragment());
        // A limit equal to the page count (5) keeps every page alive once created, so switching
        // tabs does not rebuild fragments.
        my_viewpager.setOffscreenPageLimit(list.size());
        MyFragmentAdapter myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        my_viewpager.setAdapter(myFragmentAdapter);
        my_viewpager.addOnPageChangeListener(new MainPageChangeListener(this));

        // The older home page runs unseen behind tab 0 (AlertHost): its presenter sets the local
        // reminders and shows the first-use guides, then the activity ads.
        getSupportFragmentManager().beginTransaction().add(R.id.container_home, new MainFragment5V()).commit();
        // onCheckedChanged needs each of these buttons to carry an AnimationDrawable as its top
        // compound drawable, or the cast there fails.
        rb_main.setOnCheckedChangeListener(this);
        rb_community.setOnCheckedChangeListener(this);
        rb_appointment.setOnCheckedChangeListener(this);
        rb_my.setOnCheckedChangeListener(this);
        rb_message.setOnCheckedChangeListener(this);
        // Clicking the home button checks it and runs onViewClicked; the pager is already on page
        // 0 after setAdapter, so if rb_main is child 0 of the group the early return there skips
        // the "show_guide" event at startup.
        rb_main.performClick();
        // Runs after the pager and fragments are set up, since some push types switch pages or
        // post events the pages listen for.
        handlePendingPush();
        refreshMessageBadge();
        // Published last so other code sees this activity only after its views are bound and the
        // pager is built.
        App.mainActivity = this;
    }

    /**
     * Starts PhoneAppointmentIntentService first, then counts unread rows with countUnreadMessages
     * and shows the total on the message bubble and the launcher icon.
     */
    private void refreshMessageBadge() {
        startAppointmentService();
        int messageCount = countUnreadMessages();

        // A zero count hides the bubble. As in the main_message_num branch, the count, zero
        // included, is passed to ShortcutBadger.
        if (messageCount == 0) {
            mainMessagePop.setVisibility(View.GONE);
        } else {
            mainMessagePop.setVisibility(View.VISIBLE);
            mainMessagePop.setText(messageCount + "");
        }
        ShortcutBadger.applyCount(this, messageCount);
    }

    /**
     * Parses the payload as an ActiveMessage and sets readed to "1" on the stored row with the
     * same messagekey; nothing changes when no row matches.
     */
    private void markPushMessageRead(String pushjson) {
        ActiveMessage activeMessage = JSONObject.parseObject(pushjson, ActiveMessage.class);
        ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
        // greenDAO's unique() expects at most one row per messagekey and returns null when there
        // is none.
        ActiveMessage unique = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.messagekey.eq(activeMessage.getMessagekey()), new org.greenrobot.greendao.query.WhereCondition[0]).unique();
        if (unique != null) {
            unique.setReaded("1");
            activeMessageDao.update(unique);
        }
    }

    private void startAppointmentService() {
        startService(new Intent(this, PhoneAppointmentIntentService.class));
    }

    @Override
    protected void initHttpData() {
        //初始化本地的的评估结果
        EvaluateResultCacheUtils.initLocalEvaluateResult(this);
        //初始化本地的的睡眠日记结果
        SleepDiaryResultCacheUtils.initLocalSleepDiaryResult(this);
    }

    @OnClick({R.id.binddoctor_leftBtn, R.id.mainpayRL, R.id.mainpay_deleteBtn,R.id.mainpay_topay,R.id.rb_my,R.id.rb_appointment,R.id.rb_community,R.id.rb_message,R.id.rb_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_my:{
                // The page index is the button's child position inside rg_main, so the layout
                // order of the buttons must match the fragment list order in initView.
                int index = rg_main.indexOfChild(view);
                // Tapping the tab that is already shown returns at once, which also stops the home
                // tab from posting "show_guide" again.
                if (my_viewpager.getCurrentItem()==index){
                    return;
                }
                // Passing false switches pages without the slide animation.
                my_viewpager.setCurrentItem(index,false);
                break;
            }
            case R.id.rb_message:{
                int index = rg_main.indexOfChild(view);
                if (my_viewpager.getCurrentItem()==index){
                    return;
                }
                my_viewpager.setCurrentItem(index,false);
                break;
            }
            case R.id.rb_community:{
                int index = rg_main.indexOfChild(view);
                if (my_viewpager.getCurrentItem()==index){
                    return;
                }
                my_viewpager.setCurrentItem(index,false);
                break;
            }
            case R.id.rb_appointment:{
                int index = rg_main.indexOfChild(view);
                if (my_viewpager.getCurrentItem()==index){
                    return;
                }
                my_viewpager.setCurrentItem(index,false);
                break;
            }
            case R.id.rb_main:{
                int index = rg_main.indexOfChild(view);
                if (my_viewpager.getCurrentItem()==index){
                    return;
                }
                my_viewpager.setCurrentItem(index,false);
                // Only the home tab posts "show_guide", and only when arriving from another page.
                EventBus.getDefault().post(new EventBusModel("show_guide", null));
                break;
            }
            case R.id.mainpay_topay:{
                // Only a login flag of exactly "Y" opens BuyVipActivity; anything else, including
                // null, starts the login flow with "34".
                if ("Y".equals(App.getUserData().getIslogin())) {
                    startActivity(new Intent(MainActivity.this, BuyVipActivity.class));
                } else {
                    LoginUtil.login(this,"34",false);
                }
                break;
            }
            // The delete button and a tap on the banner's background both just hide the banner.
            case R.id.mainpay_deleteBtn:
                mainpayRL.setVisibility(View.GONE);
                break;
            case R.id.mainpayRL:
                mainpayRL.setVisibility(View.GONE);
                break;
            case R.id.binddoctor_leftBtn:
                EventBus.getDefault().post(new EventBusModel("tosm", 0));
                break;
        }
    }

    /**
     * Delivered on the main thread, so each branch can touch views directly. After the first
     * check, code is used as the receiver of equals, so every event must carry a non-null code or
     * the second comparison throws.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void handleEvent(EventBusModel event) {
        String code = event.getCode();
        if ("close_main_activity".equals(code)) {
            removeActivity(this);
        } else if (code.equals("main_ad_datas")) {//广告信息
            if (canUpdateUi) {
                // The object must be a List of ActiveBean; showAdPager copies it into a new
                // ArrayList, which throws on null.
                List<IndexModel.ActiveBean> activeBeenList = (List<IndexModel.ActiveBean>) event.getObject();
                showAdPager(activeBeenList);
            }
        } else if (code.equals("main_version_data")) {//更新信息
            // Both home pages report the same version: the prompt shows once per launch.
            if (canUpdateUi && !versionPrompted) {
                versionPrompted = true;
                if (event.getObject() instanceof IndexModel.VersionBean) {
                    // The older home page (MainPresenterImpl) posts its own bean.
                    showUpdateVersion((IndexModel.VersionBean) event.getObject());
                    return;
                }
                // Any other object type must be a CbtiHomeModel.VersionBean; its code, url and
                // content are copied into an IndexModel.VersionBean so both home pages share one
                // prompt path.
                CbtiHomeModel.VersionBean version = (CbtiHomeModel.VersionBean) event.getObject();
                IndexModel.VersionBean versionBean = new IndexModel.VersionBean();
                versionBean.code = version.getCode();
                versionBean.url = version.getUrl();
                versionBean.content = version.getContent();
                showUpdateVersion(versionBean);
            }
        } else if (code.equals("push_jump_data")) {
            // The object is the whole push JSON string, handled exactly like a pending push from
            // the launch intent.
            dispatchPush((String) event.getObject());
        } else if (code.equals("click_main_ad_close")) {
            hideAdFragment();
        } else if (code.equals("main_play_video")) {
            showVideo((String) event.getObject());
        } else if (code.equals("main_menu_show_bubble")) {
            // Each bubble is shown with its text when the field is non-empty and hidden otherwise,
            // so one event sets all three bubbles; a null model throws.
            MainBubbleModel mainBubbleModel = (MainBubbleModel) event.getObject();
            //显示主页气泡
            if (!TextUtils.isEmpty(mainBubbleModel.index)) {
                mainIndexPop.setVisibility(View.VISIBLE);
                mainIndexPop.setText(mainBubbleModel.index);
            } else {
                mainIndexPop.setVisibility(View.GONE);
            }
            //显示发现气泡
            if (!TextUtils.isEmpty(mainBubbleModel.discover)) {
                mainDiscoverPop.setVisibility(View.VISIBLE);
                mainDiscoverPop.setText(mainBubbleModel.discover);
            } else {
                mainDiscoverPop.setVisibility(View.GONE);
            }
            //显示我的气泡
            if (!TextUtils.isEmpty(mainBubbleModel.mine)) {
                mainMyPop.setVisibility(View.VISIBLE);
                mainMyPop.setText(mainBubbleModel.mine);
            } else {
                mainMyPop.setVisibility(View.GONE);
            }
        } else if ("main_message_num".equals(code)) { //消息提醒
            // The event object must be an Integer, since unboxing a null or another type throws.
            // As in refreshMessageBadge, a zero count is passed to ShortcutBadger too.
            int num = (int) event.getObject();
            if (num == 0) {
                mainMessagePop.setVisibility(View.GONE);
            } else {
                mainMessagePop.setVisibility(View.VISIBLE);
                mainMessagePop.setText(num + "");
            }
            ShortcutBadger.applyCount(MainActivity.this, num);
            // After the badge changes, "refresh_immediately" is posted with an empty string, for
            // whichever listeners subscribe to it.
            EventBus.getDefault().post(new EventBusModel("refresh_immediately", ""));
        } else if (code.equals("shutupTime")) {
            // The object must be an Integer count of minutes; a null or another type throws on
            // unboxing.
            int minuute = (int) event.getObject();
            if (shutupHandler == null) {
                shutupHandler = new Handler();
            }
            // Minutes are turned into milliseconds, e.g. 5 gives 5 * 1000 * 60 = 300000. The
            // product is an int, so more than 35791 minutes overflows. All events share one
            // shutupHandler.
            shutupHandler.postDelayed(new MainChatroomUnbanTask(this), minuute * 1000 * 60);
        } else if (code.equals("removeShutupTime")) {
            if (shutupHandler != null) {
                // A null token removes every pending callback and message on the shared handler,
                // so all scheduled unban tasks are cancelled together.
                shutupHandler.removeCallbacksAndMessages(null);
            }
        } else if (code.equals("goto_hospitalize")) {
            // Reached from push types 108 to 110 in dispatchPush, which post this code after
            // marking the message read.
            startActivity(DoctorListActivity.class);
        } else if (code.equals("goto_record")) {
            // Reached from push types sMsg001 and push105 in dispatchPush, and from the
            // "notification_record" extra in onNewIntent.
            startActivity(new Intent(this, SleepDiaryActivity.class));
        } else if (code.equals("show_discover_guide")) {
            // The guide is drawn only while the home tab is checked; otherwise the event is
            // dropped, not queued.
            if (isHomeTabChecked()) {
                showMainGuide();
            }
        }else if ("goto_doctor_advice".equals(code)) {
            my_viewpager.setCurrentItem(1);
        }else if ("goto_message".equals(code)) {
            my_viewpager.setCurrentItem(2);
        }else if ("yizhuBadgeNum".equals(code)) {
            // The object must be an Integer; the bubble is visible only for counts above zero,
            // e.g. 0 or -1 hides it, though the text is still set.
            int num = (int) event.getObject();
            mainDoctorAdvicePop.setVisibility(num>0?View.VISIBLE:View.GONE);
            mainDoctorAdvicePop.setText(""+num);
        } else if ("showmainpay".equals(code)) {
            mainpayRL.setVisibility(View.VISIBLE);
            // A new listener is attached on each event; it receives this activity and handles taps
            // on the banner's root view.
            mainpayRL.setOnClickListener(new MainIgnoreClickListener(this));
        } else if ("removemainpay_dialog".equals(code)) {
            mainpayRL.setVisibility(View.GONE);
        } else if ("showbinddoctor".equals(code)) {
            // Both "showbinddoctor" and "showbinddoctorClick" rebuild the doctor grid and show the
            // dialog; they differ only in the listener set on the dialog's root view.
            showBindDoctors((List<DoctorInfoModel>) event.getObject());
            main_binddialog.setVisibility(View.VISIBLE);
            main_binddialog.setOnClickListener(new MainSkipClickListener(this));
        } else if ("removebinddoctor".equals(code)) {
            main_binddialog.setVisibility(View.GONE);
        }else if ("showbinddoctorClick".equals(code)) {
            showBindDoctors((List<DoctorInfoModel>) event.getObject());
            main_binddialog.setVisibility(View.VISIBLE);
            main_binddialog.setOnClickListener(new MainHideDialogClickListener(this));
        }
    }

    private void showBindDoctors(List<DoctorInfoModel> doctorInfoModel) {
        // A three-column grid; a new adapter is built on every call, so a previous selection is
        // not carried over.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        main_binddoctor.setLayoutManager(layoutManager);
        MedicalRecordDoctorAdapter2 adapter = new MedicalRecordDoctorAdapter2(this, doctorInfoModel);
        adapter.setHasStableIds(true);
        main_binddoctor.setAdapter(adapter);
        adapter.setSelectionListener(new MainDoctorItemListener(this));


        // The confirm button's listener receives both the adapter and the list, and is replaced on
        // each call.
        binddoctor_rightBtn.setOnClickListener(new MainBindDoctorClickListener(this,adapter,doctorInfoModel));
    }



    /**
     * Holds the guide currently shown, so showMainGuide can dismiss it before drawing another.
     */
    private com.yuyh.library.EasyGuide guideHelper;

    private void showMainGuide() {
        // An earlier guide still on screen is dismissed first, so repeated calls never stack two
        // guides.
        if (guideHelper != null) {
            if (guideHelper.isShowing()) {
                guideHelper.dismiss();
            }
            guideHelper = null;
        }
        int[] location = new int[2];
        // Screen coordinates of the community tab: location[0] is its left edge and location[1]
        // its top edge.
        rb_community.getLocationOnScreen(location);
        int dp_3 = getResources().getDimensionPixelSize(R.dimen.my6dp);
        View guideView = LayoutInflater.from(this).inflate(R.layout.guide_main_reward, null);
        TextView tvSubTitle = (TextView) guideView.findViewById(R.id.tv_content);
        tvSubTitle.setText("这里有更精彩玩法");
        // The bubble is centred over the tab horizontally and sits one drawable height above it,
        // lowered by 5dp: with the tab at x = 540, 216px wide and a drawable 120px wide, x = 540 +
        // (216 - 120) / 2 = 588.
        guideHelper = new com.yuyh.library.EasyGuide.Builder(this)
                .addHighlightArea(new com.yuyh.library.support.HighlightArea(rb_community, 3, dp_3, 0, 0, 0, 0))
                .addView(guideView,
                        location[0] + (rb_community.getMeasuredWidth() - CommentUtil.getDrawableWidth(this, R.drawable.main_reward_guide)) / 2,
                        (int) (location[1] - CommentUtil.getDrawableHeight(this, R.drawable.main_reward_guide) + CommentUtil.dpToPx(this, 5)))
                .build();
        guideHelper.show();
        // Stores "discover_main_guide" as true each time the guide is shown.
        UserSPUtil.put("discover_main_guide", true);

    }

    private void showVideo(String url) {
        // replace keeps a single video fragment in the container even when "main_play_video"
        // arrives while one is still playing.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_video, SimpleVideoFragment.newInstance(url))
                .commit();
    }

    @Override
    public void onVideoBack() {
        // Called by the video fragment; a null result means nothing is showing and no transaction
        // is made.
        SimpleVideoFragment videoFragment = (SimpleVideoFragment) getSupportFragmentManager().findFragmentById(R.id.container_video);
        if (videoFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(videoFragment)
                    .commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a SimpleVideoFragment fills the video container, Back only hides its panel and the
        // event is consumed; the instanceof test is also false when the container is empty.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && getSupportFragmentManager().findFragmentById(R.id.container_video) instanceof SimpleVideoFragment) {
            SimpleVideoFragment videoFragment = (SimpleVideoFragment) getSupportFragmentManager().findFragmentById(R.id.container_video);
            videoFragment.hideVideoPanel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onVideoStart(String event, Map<String, String> params) {
        // The tracker is set in initView; a callback arriving earlier is ignored instead of
        // throwing.
        if (tracker != null) {
            tracker.reportEvent(this, event, params);
        }
    }

    @Override
    protected void onDestroy() {
        // Uses a fresh StatsReporter, so the exit report does not depend on tracker having been
        // created.
        new StatsReporter().reportAppExit(this);
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        // The static reference is cleared only when it still points to this instance, so a newer
        // MainActivity already published there keeps its entry.
        if (App.mainActivity == this) {
            App.mainActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean isFragmentAllowed(Fragment fragment) {
        return isHomeTabChecked();
    }

    private boolean isHomeTabChecked() {
        // False before the views are bound, and false when no button is checked, since
        // getCheckedRadioButtonId returns -1 in that case.
        if (rg_main == null) {
            return false;
        }
        int id = rg_main.getCheckedRadioButtonId();
        if (id == -1) {
            return false;
        }
        View radioButton = rg_main.findViewById(id);
        // The home tab is taken to be the first child of the radio group.
        int index = rg_main.indexOfChild(radioButton);
        return index == 0;
    }
    /**
     * True while any fragment sits in the update container, whether or not it is still visible.
     */
    public boolean hasUpdateFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container_update_version) != null;
    }

    private void registerNetworkReceiver() {
        // Listens for CONNECTIVITY_ACTION broadcasts while the activity exists; the matching
        // unregister is in onDestroy.
        networkReceiver = new NetworkConnectChangedReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    private void handlePendingPush() {
        // Null when the launch intent carried no "pushStr" extra, in which case nothing is routed.
        if (pushString != null) {
            dispatchPush(pushString);
        }
    }

    private void showAdPager(List<IndexModel.ActiveBean> adPages) {
        // Copied into an ArrayList because MainAdPagerFragment.newInstance takes that type.
        ArrayList<IndexModel.ActiveBean> datas = new ArrayList<>(adPages);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        MainAdPagerFragment fragment = MainAdPagerFragment.newInstance(datas);
        // Any ad pager already in the container is replaced, with a fade in and fade out.
        ft.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                .replace(R.id.container_ad, fragment)
                .commit();
    }

    public void hideAdFragment() {
        // Safe to call when no ad is shown: a null lookup makes no transaction.
        Fragment adFragment = getSupportFragmentManager().findFragmentById(R.id.container_ad);
        if (adFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                    .remove(adFragment)
                    .commit();
        }
    }

    public boolean hasAdFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container_ad) != null;
    }

    private void showUpdateVersion(IndexModel.VersionBean updateInfo) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Any prompt already in the container is removed in the same transaction as the add, so
        // the new prompt takes its place instead of stacking on top.
        UpdateVersionFragment versionFragment = (UpdateVersionFragment) getSupportFragmentManager().findFragmentById(R.id.container_update_version);
        if (versionFragment != null) {
            ft.remove(versionFragment);
        }
        ft.add(R.id.container_update_version, UpdateVersionFragment.newInstance(updateInfo));
        ft.commit();
    }

    @Override
    public void startUpdate() {
        removeUpdateFragment();
    }

    @Override
    public void onUpdateDismissed() {
        removeUpdateFragment();
    }

    @Override
    public void onCloseClick() {
        hideAdFragment();
    }

    @Override
    public void onMoreClick() {
        // The ad is closed before switching to page 3 and posting "goto_active" for the page that
        // handles it.
        hideAdFragment();
        my_viewpager.setCurrentItem(3);
        EventBus.getDefault().post(new EventBusModel("goto_active", ""));
    }

    private void removeUpdateFragment() {
        Fragment updateFragment = getSupportFragmentManager().findFragmentById(R.id.container_update_version);
        if (updateFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(updateFragment)
                    .commit();
        }
    }
    
    /**
     * pushStr must hold a "customData" JSON value, and customData a "pushtype"; a null pushtype
     * throws in the String switch, and a type with no case below does nothing. Most cases forward
     * customData as "pushjson" with "ispush" set to 1 to the screen they open.
     */
    private void dispatchPush(String pushStr) {
        String customData = JsonUtils.getSinglePara(pushStr, "customData");
        String pushtype = JsonUtils.getSinglePara(customData, "pushtype");
        switch (pushtype) {
            case "sMsg003":
            case "sMsg004":
            case "sMsg005":
                startActivity(new Intent(this, MyDoctorAdviceMissionActivity.class));
                break;
            case "sMsg002":
                startActivity(new Intent(this, RecordMedicineActivity.class));
                break;
            case "sMsg000":
                startActivity(new Intent(this, SleepReport4Activity.class));
                break;
            case "sMsg001":
                EventBus.getDefault().post(new EventBusModel("goto_record",null));
                break;
            case "sMsg006":
            case "sMsg007":
            // Here the ids field is itself JSON, from which major_type and did are read to open
            // the music player, the same model openMusicPlayer builds.
            case "push121":{
                ActiveMessage activeMessage = JSONObject.parseObject(customData, ActiveMessage.class);
                BuyMusicModel buyMusicModel = new BuyMusicModel();
                buyMusicModel.major_type = JsonUtils.getSinglePara(activeMessage.getIds(), "major_type");
                buyMusicModel.did = JsonUtils.getSinglePara(activeMessage.getIds(), "did");
                Intent intent = new Intent(this, MusicNew2Activity.class);
                intent.putExtra("key", 1);
                intent.putExtra("model", buyMusicModel);
                startActivity(intent);
            }
                break;
            case "push100":{
                Intent intent = new Intent(this, OneWebViewActivity.class);
                ActiveMessage activeMessage = JSONObject.parseObject(customData, ActiveMessage.class);
                intent.putExtra("ispush", 1);
                intent.putExtra("pushjson", customData);
                intent.putExtra("url", activeMessage.getOpenurl());
                intent.putExtra("title", activeMessage.getTitle());
                startActivity(intent);
            }
                break;
            case "push101":{
                Intent intent = new Intent(this, MySleepCoinActivity.class);
                intent.putExtra("ispush", 1);
                intent.putExtra("pushjson", customData);
                startActivity(intent);
            }
                break;
            case "push102":{
                Intent intent = new Intent(this, MyCouponsListActivity.class);
                intent.putExtra("ispush", 1);
                intent.putExtra("pushjson", customData);
                startActivity(intent);
            }
                break;
            case "push103"://问卷评估
            {
                Intent intent = new Intent(this, EvaluateNewActivity.class);
                ActiveMessage activeMessage = JSONObject.parseObject(customData, ActiveMessage.class);
                String evaids = activeMessage.getIds();
                intent.putExtra("ispush", 1);
                intent.putExtra("pushjson", customData);
                intent.putExtra("evaids", evaids);
                startActivity(intent);
            }
                break;
            case "push104":
            {
                startActivity(new Intent(this, BuyVipActivity.class));
            }
                break;
            case "push105":
                EventBus.getDefault().post(new EventBusModel("goto_record",null));
                break;
            case "push200":
            case "push201":
            {
                // Comment pushes carry the trend's did, passed to CommunityInfoActivity as
                // "trendid".
                CommentMessage commentMessage = JSONObject.parseObject(customData, CommentMessage.class);
                String botherdid=commentMessage.getDid() ;
                Intent intent3 = new Intent(this, CommunityInfoActivity.class);
                intent3.putExtra("ispush", 1);
                intent3.putExtra("pushjson", customData);
                intent3.putExtra("trendid", botherdid);
                startActivity(intent3);
            }
                break;
            case "push106":{
                Intent intent = new Intent(this, TrainVideoListActivity.class);
                intent.putExtra("ispush", 1);
                intent.putExtra("pushjson", customData);
                startActivity(intent);
            }
                break;
            case "push107":{
                Intent intent = new Intent(this, RecordMedicineActivity.class);
                intent.putExtra("ispush", 1);
                intent.putExtra("pushjson", customData);
                startActivity(intent);
            }
                break;
            case "push108": {
                // Push types 108, 109 and 110 take the same path: the stored message is marked
                // read, then "goto_hospitalize" opens the doctor list through handleEvent.
                markPushMessageRead(customData);
                EventBus.getDefault().post(new EventBusModel("goto_hospitalize",null));
            }
                break;
            case "push109": {
                markPushMessageRead(customData);
                EventBus.getDefault().post(new EventBusModel("goto_hospitalize",null));
            }
                break;
            case "push110": {
                markPushMessageRead(customData);
                EventBus.getDefault().post(new EventBusModel("goto_hospitalize",null));
            }
                break;
            case "push115":{
                Intent intent = new Intent(this, TaskActivity.class);
                intent.putExtra("ispush",1);
                intent.putExtra("pushjson", customData);
                startActivity(intent);
            }
                break;
            case "push111":{
                Intent intent = new Intent(this, SMBProductActivity.class);
                intent.putExtra("ispush",1);
                intent.putExtra("pushjson", customData);
                startActivity(intent);
            }
                break;
            case "push112":{
                Intent intent = new Intent(this, SleepReport4Activity.class);
                intent.putExtra("ispush",1);
                intent.putExtra("pushjson", customData);
                startActivity(intent);
            }
                break;
            case "push113":{
                ActiveMessage activeMessage = JSONObject.parseObject(customData, ActiveMessage.class);
                String ids = activeMessage.getIds();
                Intent intent = new Intent(this, ActivityInfoActivity.class);
                intent.putExtra("key", "0");
                intent.putExtra("id", ids);
                intent.putExtra("title", activeMessage.getTitle());
                startActivity(intent);
            }
                break;
            case "push114":{
                ActiveMessage activeMessage = JSONObject.parseObject(customData, ActiveMessage.class);
                String ids = activeMessage.getIds();
                Intent intent = new Intent(this, ActivityInfoActivity.class);
                intent.putExtra("key", "1");
                intent.putExtra("id", ids);
                intent.putExtra("title", activeMessage.getTitle());
                startActivity(intent);
            }
                break;
            case "push116":{
                ActiveMessage activeMessage = JSONObject.parseObject(customData, ActiveMessage.class);
                Intent intent = new Intent(this, VideoDetailActivity.class);
                intent.putExtra("page", "sleepclass");
                intent.putExtra("key", "0");
                // This is the one case that sends "ispush" as 2 instead of 1.
                intent.putExtra("ispush", 2);
                intent.putExtra("pushjson", customData);
                intent.putExtra("videoid", activeMessage.getIds());
                startActivity(intent);
            }
                break;
            case "push203":{
                Intent intent = new Intent(this, MyDoctorAdviceMissionActivity.class);
                intent.putExtra("ispush",1);
                intent.putExtra("pushjson", customData);
                startActivity(intent);
            }
                break;

            case "push202":
            {
                CommentMessage commentMessage = JSONObject.parseObject(customData, CommentMessage.class);
                Intent intent = new Intent(this, VideoDetailActivity.class);
                intent.putExtra("ispush", 1);
                intent.putExtra("pushjson", customData);
                intent.putExtra("page", "sleepclass");
                intent.putExtra("key", "0");
                intent.putExtra("videoid", commentMessage.getDid());
                startActivity(intent);
            }
            break;
            case "push205":{
                ActiveMessage activeMessage = JSONObject.parseObject(customData, ActiveMessage.class);
                String openurl = activeMessage.getOpenurl();
                // openurl picks the screen: "revisit", "appoint" or "doctor" each open a step-3
                // screen with ids as the target id; an empty or other value opens nothing.
                if (!TextUtils.isEmpty(openurl)) {
                    if (openurl.equals("revisit")) {
                        Intent intent = new Intent(MainActivity.this, MedicalRevisitStepActivity.class);
                        intent.putExtra("revisit_step", "step3");
                        intent.putExtra("value_of_revisitid", activeMessage.getIds());
                        intent.putExtra("pushjson", customData);
                        startActivity(intent);
                    } else if (openurl.equals("appoint")) {
                        Intent intent = new Intent(this, PhoneOrderDescActivity.class);
                        intent.putExtra("busid", activeMessage.getIds());
                        intent.putExtra("pushjson", customData);
                        startActivity(intent);
                    } else if (openurl.equals("doctor")) {
                        Intent intent = new Intent(MainActivity.this, MedicalDoctorStepActivity.class);
                        intent.putExtra("revisit_step", "step3");
                        intent.putExtra("value_of_revisitid", activeMessage.getIds());
                        intent.putExtra("pushjson", customData);
                        startActivity(intent);
                    }
                }
            }
                break;
            case "push206":{
                    ActiveMessage activeMessage = JSONObject.parseObject(customData, ActiveMessage.class);
                    Intent intent = new Intent(MainActivity.this, MedicalRevisitStepActivity.class);
                    intent.putExtra("revisit_step", "step3");
                    // Same step-3 revisit screen as push205, plus "value_of_need_request" set to
                    // true.
                    intent.putExtra("value_of_need_request", true);
                    intent.putExtra("value_of_revisitid", activeMessage.getIds());
                    intent.putExtra("pushjson", customData);
                    startActivity(intent);
            }
                break;
            case "push209":{
                ActiveMessage activeMessage = JSONObject.parseObject(customData, ActiveMessage.class);
                String openurl = activeMessage.getOpenurl();
                // Same routing as push205 but at step 4, and with no "appoint" branch, so an
                // "appoint" value opens nothing.
                if (!TextUtils.isEmpty(openurl)) {
                    if (openurl.equals("revisit")) {
                        ActiveMessage revisitMessage = JSONObject.parseObject(customData, ActiveMessage.class);
                        Intent intent = new Intent(MainActivity.this, MedicalRevisitStepActivity.class);
                        intent.putExtra("revisit_step", "step4");
                        intent.putExtra("value_of_revisitid", revisitMessage.getIds());
                        intent.putExtra("pushjson", customData);
                        startActivity(intent);
                    } else if (openurl.equals("doctor")) {
                        Intent intent = new Intent(MainActivity.this, MedicalDoctorStepActivity.class);
                        intent.putExtra("revisit_step", "step4");
                        intent.putExtra("value_of_revisitid", activeMessage.getIds());
                        intent.putExtra("pushjson", customData);
                        startActivity(intent);
                    }
                }
            }
                break;
            case "push212":
            case "push213":
            case "push214":
            {
                Intent intent = new Intent(this, OneWebViewActivity.class);
                ActiveMessage activeMessage = JSONObject.parseObject(customData, ActiveMessage.class);
                intent.putExtra("ispush", 1);
                intent.putExtra("pushjson", customData);
                intent.putExtra("url", activeMessage.getOpenurl());
                intent.putExtra("title", activeMessage.getTitle());
                startActivity(intent);
            }
                break;
            case "push118":{
                // Live-room pushes read memberid and roomid directly from customData rather than
                // from the ids field.
                String memberId = JsonUtils.getSinglePara(customData, "memberid");
                String roomid = JsonUtils.getSinglePara(customData, "roomid");
                Intent intent = new Intent(this, LiveRoomNewActivity.class);
                intent.putExtra("targetId", roomid);
                intent.putExtra("oid", memberId);
                startActivity(intent);
            }
                break;
            case "push119":
                // Push types 119 and 120 both switch to page 3; 120 also posts "goto_topic".
                my_viewpager.setCurrentItem(3);
            break;
            case "push120":{
                my_viewpager.setCurrentItem(3);
                EventBus.getDefault().post(new EventBusModel("goto_topic",""));
            }
             break;
            case "push122":
                startActivity(new Intent(MainActivity.this, LiveAndVideoActivity.class));
            break;
            case "push123":
                startActivity(new Intent(MainActivity.this, MyMatchRecordActivity.class));
            break;


        }
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Index 1 of getCompoundDrawables is the top drawable (the order is left, top, right,
        // bottom); it must exist and be an AnimationDrawable.
        AnimationDrawable curveDrawable = (AnimationDrawable) buttonView.getCompoundDrawables()[1];
        if (isChecked) {
            curveDrawable.start();
        } else {
            // Unchecking stops the animation and resets it to frame 0, so a tab always restarts
            // from its first frame.
            curveDrawable.stop();
            curveDrawable.selectDrawable(0);
        }
    }

    int pageIndex=0;

    private int countUnreadMessages() {
        ActiveMessageDao activeMessageDao = GreenDaoDBUtil.getDaoSession().getActiveMessageDao();
        // Sums the badge field over unread ActiveMessage rows, leaving out types push200, push201
        // and push202; unread CommentMessage rows are then added one per row. Two unread messages
        // with badges 1 and 3 plus two unread comments give 6.
        List<ActiveMessage> xTuiList = activeMessageDao.queryBuilder().where(ActiveMessageDao.Properties.readed.eq("0"), ActiveMessageDao.Properties.pushtype.notEq("push200"), ActiveMessageDao.Properties.pushtype.notEq("push201"), ActiveMessageDao.Properties.pushtype.notEq("push202")).list();
        int badge = 0;
        for (int i = 0; i < xTuiList.size(); i++) {
            badge += xTuiList.get(i).getBadge();
        }
        List<CommentMessage> commentmessageList = GreenDaoDBUtil.getDaoSession().getCommentMessageDao().queryBuilder().where(CommentMessageDao.Properties.readedProperty.eq("0"), new org.greenrobot.greendao.query.WhereCondition[0]).list();
        return badge + commentmessageList.size();
    }

    /**
     * Builds the same BuyMusicModel as the push121 route, from control.extra, which must not be
     * null; it also asks the player for its exit animation.
     */
    public void openMusicPlayer(DoctorAdviceTrainModel.Music control) {
        BuyMusicModel buyMusicModel = new BuyMusicModel();
        buyMusicModel.major_type = control.extra.major_type;
        buyMusicModel.did = control.extra.did;
        Intent intent = new Intent(MainActivity.this, MusicNew2Activity.class);
        intent.putExtra("key", 1);
        intent.putExtra("model", buyMusicModel);
        intent.putExtra("isExitAnim", true);
        startActivity(intent);
        // Called right after startActivity so the new screen slides up over this one, which stays
        // still.
        overridePendingTransition(R.anim.ac_up, R.anim.ac_no);
    }


}

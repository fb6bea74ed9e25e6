/*
 * Sets up the app process: it configures the refresh, image, chat, push, network, web and logging
 * libraries, tracks whether any activity is visible, caches user data and one shared request
 * queue, and schedules or cancels exact alarms that deliver notification broadcasts.
 * attachBaseContext runs first, then onCreate. onCreate sets the static instance, registers the
 * chat message types, and then runs initInMainProcess only in the main process. The alarm helpers
 * use getInstance(), so they need onCreate to have run. Foreground and background changes are
 * found by counting started activities and are reported only while logged in.
 */
package com.talveno.cbti.App;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.bumptech.glide.request.target.ViewTarget;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.MainActivity;
import com.talveno.cbti.broadcastreceiver.AlarmNotificationReceiver;
import com.talveno.cbti.chat.ConsultCloseMessage;
import com.talveno.cbti.chat.ConsultCloseMessageItemProvider;
import com.talveno.cbti.chat.ConsultOpenMessage;
import com.talveno.cbti.chat.ConsultOpenMessageItemProvider;
import com.talveno.cbti.chat.MyConnectionStatusListener;
import com.talveno.cbti.chat.MyTextMessageItemProvider;
import com.talveno.cbti.chat.ReceiveVideoCallListener;
import com.talveno.cbti.chat.TipGiveMessage;
import com.talveno.cbti.chat.TipGiveMessageItemProvider;
import com.talveno.cbti.chat.TipSpaceMessage;
import com.talveno.cbti.chat.TipSpaceMessageItemProvider;
import com.talveno.cbti.config.ReminderType;
import com.talveno.cbti.model.NotificationModel;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.stats.LoginState;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.ParcelableUtil;
import com.talveno.cbti.utils.UserSPUtil;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;
import com.leon.channel.helper.ChannelReaderUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.smtt.sdk.QbSdk;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import io.rong.callkit.VideoCallUtils;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;
import io.rong.push.RongPushClient;

import java.util.Iterator;
import java.util.List;

public class App extends Application {

    public static MainActivity mainActivity;
    /**
     * Set in onCreate and read through getInstance(); it is null before onCreate runs.
     */
    private static   App instance;
    /**
     * Starts true and changes only on a visibility change made while logged in, so without a login
     * it keeps its last value.
     */
    public boolean isBehind=true;
    private boolean isRongLink = true;
    /**
     * Number of activities started and not yet stopped; zero means no activity of this process is
     * visible.
     */
    public int count = 0;


    public static String music_leader = "";
    public static String eva_leader = "";

    public static boolean RongLinkState = false;
    public static boolean isChatUi = false;
    public static boolean  isStartGather = false;
    public static boolean  isStartTrace = false;
    /**
     * Sends the active and hide reports from the lifecycle callbacks below.
     */
    StatsReporter utils = new StatsReporter();


    public boolean isRongLink() {
        return isRongLink;
    }

    public void setRongLink(boolean rongLink) {
        isRongLink = rongLink;
    }

    public boolean isBehind(){
        return this.isBehind;
    }

    public static boolean isReLogin = false;



    static {
        //Header 文案
        ClassicsHeader.REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
        // The static block runs when the class loads, which is before onCreate and before any
        // activity exists. So these texts and the default header and footer creators below are in
        // place before any refresh layout is built.
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新...";
        ClassicsHeader.REFRESH_HEADER_LOADING = "正在加载...";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "释放立即刷新";
        ClassicsHeader.REFRESH_HEADER_FINISH = "刷新完成";
        ClassicsHeader.REFRESH_HEADER_FAILED = "刷新失败";
        ClassicsHeader.REFRESH_HEADER_LASTTIME = "上次更新 M-d HH:mm";
        //Footer 文案
        ClassicsFooter.REFRESH_FOOTER_PULLUP = "上拉加载更多";
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载";
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在刷新...";
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成";
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败";
        ClassicsFooter.REFRESH_FOOTER_ALLLOADED = "全部加载完成";
        //设置全局默认的 Header 和 Footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            // Called for each layout that needs a default header; it returns a new ClassicsHeader
            // each time, so no header view is shared between layouts.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreater(new DefaultRefreshFooterCreater() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            }
        });
    }


    /**
     * The IM init, message types, templates and connection listener below run in every process of
     * the app. The other setup runs only in the main process.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //为 Glide 指定 view tag 的 id
        ViewTarget.setTagId(R.id.glide_tag);
        // Both an empty URI and a failed load show empty_photo. Loaded images are kept in both the
        // memory cache and the disk cache.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.empty_photo)
                .showImageOnFail(R.drawable.empty_photo)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        //图片加载配置
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(options)
                .diskCacheSize(50 * 1024 * 1024)
                .diskCacheFileCount(100)
                .writeDebugLogs()
                .build();
        // The disk cache is capped at 50 * 1024 * 1024 = 52,428,800 bytes and at 100 files,
        // whichever limit is reached first.
        ImageLoader.getInstance().init(config);

        ChannelReaderUtil.getChannel(getApplicationContext());
        // Only the first App created in this process is kept as the instance.
        if (instance == null) {
            instance = this;
        }
        RongIM.init(this);
        cn.rongcloud.chatroomdemo.ChatroomManager.init(this);
        // Each message class registered here has a matching item provider below, which renders
        // that message type in the chat UI.
        RongIM.registerMessageType(TextMessage.class);
        RongIM.registerMessageType(TipSpaceMessage.class);
        RongIM.registerMessageType(TipGiveMessage.class);
        RongIM.registerMessageType(ConsultOpenMessage.class);
        RongIM.registerMessageType(ConsultCloseMessage.class);
        RongIM.registerMessageTemplate(new MyTextMessageItemProvider());
        RongIM.registerMessageTemplate(new TipSpaceMessageItemProvider());
        RongIM.registerMessageTemplate(new TipGiveMessageItemProvider());
        RongIM.registerMessageTemplate(new ConsultOpenMessageItemProvider());
        RongIM.registerMessageTemplate(new ConsultCloseMessageItemProvider());
        RongIMClient.setConnectionStatusListener(new MyConnectionStatusListener());
        //进程名未知或为主进程时才做主进程初始化
        String processName = getCurProcessName();
        // A null name means the lookup failed. It is treated as the main process so that the main
        // setup is not skipped.
        if (processName == null || processName.equals(getPackageName())) {
            initInMainProcess();
        }


    }

    /**
     * The logger is set up first so the later steps can log. An exception from Huawei push
     * registration is swallowed, and the rest of the setup continues.
     */
    private void initInMainProcess(){
        initLogger();
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        //推送
        try {
            //华为推送
            RongPushClient.registerHWPush(this);
        } catch (Exception e) {
            // do nothing
        }
        // This call has no try block, unlike the Huawei registration above, so an exception here
        // would stop the remaining steps of initInMainProcess.
        RongPushClient.registerMiPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");

        initNoHttp();
        initTencentX5();
        GreenDaoDBUtil greenDaoDBUtil = new GreenDaoDBUtil(getApplicationContext());
        //视频通话监听
        ReceiveVideoCallListener  videoCallListener=new ReceiveVideoCallListener();
        // Incoming video calls go to this listener from app start onward.
        VideoCallUtils.getInstance().setRongCallListener(videoCallListener);
        // Counting starts and stops across all activities detects app-level visibility. An
        // activity switch starts the new activity before the old one stops, so the count never
        // falls to zero in between.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                Log.v("AppLifecycle", activity + "onActivityCreated");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                Log.v("AppLifecycle", activity + "onActivityStarted");
                // A count of zero before the increment means this is the first visible activity,
                // so the app has just come to the foreground.
                if (count == 0) {
                    //从后台切换到前台
                    if (LoginState.getInstance().isLogin()) {
                        utils.reportAppActive(getApplicationContext());
                        isBehind = false;
                    }
                }
                count++;

            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.v("AppLifecycle", activity + "onActivityResumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Log.v("AppLifecycle", activity + "onActivityPaused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                Log.v("AppLifecycle", activity + "onActivityStopped");
                // The count is decremented before the check. Example: A starts (1), B starts (2),
                // A stops (1), so nothing is reported; when B stops, the count reaches 0 and the
                // hide report is sent.
                count--;
                if (count == 0) {
                    //从前台切换到后台
                    if (LoginState.getInstance().isLogin()) {
                       utils.reportAppHide(getApplicationContext());
                        isBehind = true;
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                Log.v("AppLifecycle", activity + "onActivitySaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Log.v("AppLifecycle", activity + "onActivityDestroyed");
            }
        });
    }
    /**
     * Looks up this process's pid among the running app processes and returns its name. The result
     * is null when the service or the list is unavailable, or when no entry matches.
     */
    public String getCurProcessName() {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Application.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am != null ? am.getRunningAppProcesses() : null;
        int pid = android.os.Process.myPid();
        if (l != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
            while (i.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = i.next();
                if (info.pid == pid) {
                    processName = info.processName;
                    break;
                }
            }
        }
        return processName;

    }


    private void initTencentX5(){

        // A null callback means no completion notice is received from the X5 setup.
        QbSdk.initX5Environment(getApplicationContext(),  null);

    }


    private static UserData userData;

    /**
     * Loads the user data from UserSPUtil on the first call and caches it. The method is
     * synchronized so that concurrent first callers load it only once. If the load returns null,
     * the next call tries again.
     */
    public synchronized static UserData getUserData() {
       if(userData==null){
           userData=UserSPUtil.getUserData();
       }
        return userData;
    }

    /**
     * Replaces only the in-memory copy. It does not save the data anywhere, and it is not
     * synchronized with getUserData.
     */
    public static void setUserData(UserData userData) {
        App.userData = userData;
    }



    /**
     * Both timeouts are 30 * 1000 = 30,000 ms. The cache and cookies are stored in a database, and
     * requests go through OkHttp.
     */
    private void initNoHttp() {
        InitializationConfig config = InitializationConfig.newBuilder(this)
                // 全局连接服务器超时时间，单位毫秒。
                .connectionTimeout(30 * 1000)
                // 全局服务器响应超时时间，单位毫秒。
                .readTimeout(30 * 1000)
                // 缓存保存到数据库。
                .cacheStore(
                        new DBCacheStore(this).setEnable(true)
                )
                // Cookie 保存到数据库。
                .cookieStore(
                        new DBCookieStore(this).setEnable(true)
                )
                // 网络层使用 OkHttp。
                .networkExecutor(new OkHttpNetworkExecutor())
                .build();

        NoHttp.initialize(config);
    }

    private static RequestQueue requestQueue;

    /**
     * Creates one queue on first use that runs up to 3 requests at a time; later callers share it.
     * The method is synchronized so that two first callers cannot each create a queue.
     */
    public synchronized static RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = NoHttp.newRequestQueue(3);
        return requestQueue;// 3为同时并发3个请求。
    }

    /**
     * 初始化Logger
     *
     */
    private void initLogger() {
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false) // 不显示线程信息
                .methodCount(3) // 显示的方法行数
                .methodOffset(0) // 方法调用偏移量
                .tag("log") // 日志的全局标记
                .build();
        // Overriding isLoggable makes every priority and tag print, whatever the build type.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;//总是打印日志
            }
        });
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The super call must come first so that base is attached. MultiDex is installed before
        // Tinker, so classes from the secondary dex files can be loaded.
        super.attachBaseContext(base);
        MultiDex.install(base);
        Beta.installTinker();
    }

    public static void alarmNotification(long timeMillis,String title,String msg, ReminderType reminderType,@NonNull String dataId){
        // ReminderType supplies the type, the notification id and a data URI built from dataId.
        // The jump path is null.
        alarmNotification(timeMillis,title,msg,reminderType.getType(),null,reminderType.getNotificationId(),reminderType.getDataUri(dataId));
    }

    public static void alarmNotification(long timeMillis,String title,String msg, ReminderType reminderType){
        // Same as above but with no data URI, so this alarm's intent matches the ones built by
        // cancelAlarmNotification.
        alarmNotification(timeMillis,title,msg,reminderType.getType(),null,reminderType.getNotificationId());
    }

    public static void alarmNotification(long timeMillis,String title,String msg,String type,String jumpPath,int notificationId) {
        alarmNotification(timeMillis,title,msg,type,jumpPath,notificationId,null);
    }

    public static void alarmNotification(long timeMillis,String title,String msg,String type,String jumpPath,int notificationId,Uri uri) {
        // A time already in the past is dropped without an error. A time equal to the current time
        // still goes on to be scheduled.
        if (System.currentTimeMillis() > timeMillis) {
            //时间早于当前时间，设置没任何意义，直接取消
            return;
        }
        Intent intent = new Intent(getInstance(), AlarmNotificationReceiver.class);
        // The data URI is part of the PendingIntent match but the extras are not. Two alarms with
        // the same notificationId and the same URI therefore share one PendingIntent.
        if(null!=uri)
        intent.setData(uri);
        // The model is marshalled into bytes rather than added as a Parcelable; the receiver has
        // to unmarshall it.
        intent.putExtra("notificationModel", ParcelableUtil.marshall(new NotificationModel(title, msg, type, jumpPath, notificationId)));
        // notificationId is the request code. FLAG_UPDATE_CURRENT puts the new extras into any
        // matching PendingIntent, and setting the alarm again replaces the earlier one for that
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getInstance(), notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getInstance().getSystemService(ALARM_SERVICE);
        if (null != alarmManager) {
            // From KITKAT onward, set() may be deferred or batched, so setExact is used to fire at
            // timeMillis. On older versions set() already fires at the exact time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, timeMillis, pendingIntent);
            }
        }
    }

    /**
     * Only notificationId and the target class decide the match, since no data URI is set and
     * extras are ignored. Alarms scheduled with a URI are not found here.
     */
    public static void cancelAlarmNotification(long timeMillis,String title,String msg,String type,String jumpPath,int notificationId) {
        Intent intent = new Intent(getInstance(), AlarmNotificationReceiver.class);
        intent.putExtra("notificationModel", ParcelableUtil.marshall(new NotificationModel(title, msg, type, jumpPath, notificationId)));
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, and then nothing is
        // cancelled.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(getInstance(), notificationId, intent, PendingIntent.FLAG_NO_CREATE);
        AlarmManager alarmManager = (AlarmManager) getInstance().getSystemService(ALARM_SERVICE);
        if (null != alarmManager && null != pendingIntent) {
            alarmManager.cancel(pendingIntent);
        }
    }
}

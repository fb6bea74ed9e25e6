/*
 * Serves as the launch screen: it restores any saved session, then moves on to an advert screen, a
 * feature screen picked by the intent action, or MainActivity. initData registers an observer on
 * the view model's advert data and schedules an app-start report. With a saved user id and token
 * it rebuilds the user data, connects chat and requests an advert; without them it clears stored
 * preferences and observes the view model's user state instead. handleAdvert, given the advert
 * model, starts the next screen and finishes this one.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.RecordMedicineActivity;
import com.talveno.cbti.MVP.activity.SleepDiaryActivity;
import com.talveno.cbti.MVP.activity.TrainVideoListActivity;
import com.talveno.cbti.MVP.viewmodel.FirstEnterViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.chat.LinkRong;
import com.talveno.cbti.model.LoadAdvertModel;
import com.talveno.cbti.model.StatusModel;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.packagelv.activity.MusicNew2Activity;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.ShortcutUtils;
import com.talveno.cbti.utils.UserSPUtil;

public class WelcomeActivity extends AppCompatActivity {
    /**
     * Push payload from the launching intent, possibly null; handleAdvert forwards it only to the
     * advert screen or MainActivity.
     */
    String pushStr;

    /**
     * Intent actions that handleAdvert maps to a feature screen instead of MainActivity when no
     * advert is shown.
     */
    public static final String ACTION_SLEEP_DIARY = "ACTION_SLEEP_DIARY";
    public static final String ACTION_MEDICINE_DIARY = "ACTION_MEDICINE_DIARY";
    public static final String ACTION_RELAX_MUSIC = "ACTION_RELAX_MUSIC";
    public static final String ACTION_CBTI_VIDEO = "ACTION_CBTI_VIDEO";
    FirstEnterViewModel viewModel;
    boolean loggedOut = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
    }

    protected void initData() {
        pushStr = getIntent().getStringExtra("pushStr");
        viewModel = ViewModelProviders.of(this).get(FirstEnterViewModel.class);
        viewModel.advertLive.observe(this, new AdvertObserver(this));
        // The start report is scheduled 10 * 1000 ms, that is ten seconds, ahead.
        new StatsReporter().scheduleAppStart(this, 10 * 1000L);
        StatusModel.getInstance().setDead(false);

        String userId = UserSPUtil.getString("user_id");
        String utoken = UserSPUtil.getString("utoken");
        String islogin = UserSPUtil.getString("islogin");
        //如果userid和utoken不为空，只接连接融云，并请求广告
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(utoken)) {
            loggedOut = false;
            String rongKey = UserSPUtil.getString("rongkey");
            String rongToken = UserSPUtil.getString("rongtoken");
            UserSPUtil.put("killSelf",false);
            // Rebuilds the in-memory session from stored values; the chat connection below uses
            // the stored rong token as read.
            App.setUserData(new UserData(userId, utoken, rongKey, rongToken, islogin));
            LinkRong linkRong = new LinkRong();
            linkRong.connect(rongToken);
            //请求广告
            viewModel.loadAdvert();
        } else {
            loggedOut = true;
            //如果userid和utoken为空，则清除所有local数据

            SharedPreferences sharedPreference = UserSPUtil.getSharedPreference();
            // Clearing wipes every key in this preference file, not only the session keys; apply()
            // writes the change asynchronously.
            SharedPreferences.Editor edit = sharedPreference.edit();
            edit.clear();
            edit.apply();
            // No advert is requested in this branch; the view model's enter() is asked for the
            // user state instead.
            observeAdvert();
        }


    }

    @NonNull
    private String getIntentAction() {
        Intent intent = getIntent();
        String action = intent.getAction();
        if (action == null) {
            action = "";
        }
        return action;
    }


    private void observeAdvert() {

        viewModel.getUserState().observe(this, new UserDataObserver(this));
        viewModel.enter();

    }

    /**
     * Only hasadv equal to "Y" opens the advert screen; null, empty or any other value falls to
     * the action routing, e.g. hasadv "N" with ACTION_RELAX_MUSIC starts MusicNew2Activity.
     */
    final void handleAdvert(LoadAdvertModel advertModel) {
        if (!TextUtils.isEmpty(advertModel.hasadv) && advertModel.hasadv.equals("Y")) {
            SecondLoadingActivity.start(this, advertModel.advert, pushStr);
            finish();
            // The transition override comes right after finish() so the splash animations apply to
            // leaving this screen.
            overridePendingTransition(R.anim.splash_in, R.anim.splash_out);

        } else {
            //渲染首页
            final String intentAction = getIntentAction();
            Intent startIntent;
            switch(intentAction){
                case ACTION_SLEEP_DIARY:
                    startIntent = new Intent(this, SleepDiaryActivity.class);
                    break;
                case ACTION_MEDICINE_DIARY:
                    startIntent = new Intent(this, RecordMedicineActivity.class);
                    break;
                case ACTION_RELAX_MUSIC:
                    startIntent = new Intent(this, MusicNew2Activity.class);
                    break;
                case ACTION_CBTI_VIDEO:
                    startIntent = new Intent(this, TrainVideoListActivity.class);
                    break;
                // Only the default route forwards pushStr; the four feature screens start without
                // it.
                default:
                    startIntent = new Intent(this, MainActivity.class);
                    if (pushStr != null) {
                        startIntent.putExtra("pushStr", pushStr);
                    }
            }
            startActivity(startIntent);
            finish();
            overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
            // Launcher shortcuts need API 25 (N_MR1) or later; this runs only on the non-advert
            // path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ShortcutUtils.addLauncherShortcuts(this);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}

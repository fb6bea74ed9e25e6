/*
 * Decides where the welcome screen goes once the advert load finishes. onChanged hands the result
 * to handleAdvertLoaded, which checks the activity's loggedOut flag. A logged-out user with an
 * advert goes to FirstLoadingActivity, a logged-in user lets the activity show the advert, and a
 * null result goes to goHomePage. Each path that leaves the screen finishes the welcome activity
 * and plays the splash transition.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.talveno.cbti.R;
import com.talveno.cbti.model.LoadAdvertModel;

class AdvertObserver implements Observer<LoadAdvertModel> {
    final WelcomeActivity activity;

    AdvertObserver(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable LoadAdvertModel data) {
        handleAdvertLoaded(data);
    }

    /**
     * 广告加载结果
     */
    public void handleAdvertLoaded(@Nullable LoadAdvertModel data) {
        // A null result means there is no advert to show, so the advert step is skipped and the
        // main page opens at once.
        if (data != null) {
            if (activity.loggedOut) {
                //已退出
                FirstLoadingActivity.start(activity, data.leader);
                activity.finish();
                activity.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
            } else {
                //自动登录继续
                activity.handleAdvert(data);
            }
        } else {
            goHomePage();
        }
    }

    /**
     * 打开主页
     */
    public void goHomePage() {
        Intent intent = new Intent(activity, MainActivity.class);
        // pushStr is forwarded only when it is set, so MainActivity gets no pushStr extra at all
        // otherwise.
        if (activity.pushStr != null) {
            intent.putExtra("pushStr", activity.pushStr);
        }
        activity.startActivity(intent);
        activity.finish();
        // overridePendingTransition runs right after finish so the splash animations replace the
        // default closing animation.
        activity.overridePendingTransition(R.anim.splash_in, R.anim.splash_out);
    }
}

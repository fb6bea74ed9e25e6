package com.talveno.cbti.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talveno.cbti.App.App;
import com.talveno.cbti.MVP.activity.LoginActivity;
import com.talveno.cbti.activity.WelcomeActivity;
import com.talveno.cbti.model.UserData;
import com.talveno.cbti.utils.db.GreenDaoDBUtil;

import java.util.regex.Pattern;

/**
 * Login entry points: opening the login screen, the state of the stored session, and ending a
 * session the server refused (code 420).
 */
public class LoginUtil {
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    /**
     * Opens the login screen; loginFrom travels as the "loginfrom" extra and tells LoginActivity
     * which event to post after a successful login. With finishCurrent an activity context is
     * closed.
     */
    public static void login(Context context, String loginFrom, boolean finishCurrent) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("loginfrom", loginFrom);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (finishCurrent && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /** True when the stored session belongs to a user logged in by phone (islogin "Y"). */
    public static boolean isLoggedIn(Context context) {
        UserData userData = App.getUserData();
        return userData != null && "Y".equals(userData.getIslogin());
    }

    /** A mainland mobile number: 11 digits starting with 1 (spaces ignored). */
    public static boolean isPhoneLegal(String phone) {
        return phone != null && PHONE.matcher(phone.replace(" ", "")).matches();
    }

    /**
     * The server refused the session: it is dropped and the app starts again from the launcher
     * screen, which asks the server for a new one.
     */
    public static void reLogin(Context context) {
        UserSPUtil.remove("user_id");
        UserSPUtil.remove("utoken");
        App.setUserData(null);
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * A new session is in place: the previous user's local messages are dropped and a later 420
     * asks for a login again.
     */
    public static void clearDataReLogin() {
        App.isReLogin = false;
        if (GreenDaoDBUtil.getDaoSession() != null) {
            GreenDaoDBUtil.getDaoSession().getActiveMessageDao().deleteAll();
            GreenDaoDBUtil.getDaoSession().getCommentMessageDao().deleteAll();
        }
    }
}

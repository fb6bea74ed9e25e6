/*
 * Static helpers used across the app's screens: most act on or read from the Context they are
 * given, the device-info methods read Build, and getContext returns App.getInstance(). The single
 * static toast is the only shared state; showSafeToast hands off to showSingleToast on the main
 * thread, so the toast is always replaced there. callCustomTel delegates to callPhone, and
 * getDrawableWidth and getDrawableHeight share one bounds-only decode.
 */
package com.talveno.common_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.talveno.cbti.App.App;

import java.io.File;
import java.util.Collection;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Small helpers shared by every screen: empty and equality checks, sizes, toasts, device and app
 * facts, the keyboard, the network state.
 */
public class CommentUtil {
    /** The customer service line dialled by callCustomTel. */
    public static final String CUSTOM_TEL = "4000000000";

    /**
     * The last toast shown; it is cancelled before the next one, so toasts never queue up behind
     * each other.
     */
    private static Toast toast;

    public static Context getContext() {
        return App.getInstance();
    }

    /**
     * True for null and for the empty string; a string of spaces is not empty.
     */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** Null-safe text equality. */
    public static boolean isEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dip2px(Context context, int dp) {
        // Rounds to nearest for positive sizes: density 1.5 and 3 dp give 4.5 + 0.5 = 5 px.
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Width in px of a drawable resource as it would be decoded for this screen. */
    public static int getDrawableWidth(Context context, int resId) {
        return drawableBounds(context, resId).outWidth;
    }

    public static int getDrawableHeight(Context context, int resId) {
        return drawableBounds(context, resId).outHeight;
    }

    private static BitmapFactory.Options drawableBounds(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the size is decoded and no bitmap is allocated; the sizes come back in outWidth and
        // outHeight with the screen density's scaling applied.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        return options;
    }

    /** One toast at a time: a new text replaces the one on screen. */
    public static void showSingleToast(Context context, String text) {
        if (toast != null) {
            toast.cancel();
        }
        // The application context lets the static toast outlive the screen that asked for it
        // without holding on to that Activity.
        toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

    /** A toast from any thread: it is shown on the main thread. */
    public static void showSafeToast(final Context context, final String text) {
        // runOnUiThread runs at once when already on the main thread; the Handler path always
        // posts, so a non-Activity caller's toast appears on a later turn of the loop.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showSingleToast(context, text);
                }
            });
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showSingleToast(context, text);
                }
            });
        }
    }

    public static void startActivity(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        // The platform requires a new task when an activity is started from a context that is not
        // an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressWarnings("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Never returns null, so callers can append or compare the id directly.
        return id == null ? "" : id;
    }

    public static String getAppVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives the empty string, which shouldDownLoad reads as version 0.
            return "";
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getNetworkOperatorName() == null ? "" : tm.getNetworkOperatorName();
    }

    /**
     * True when the server's version code (split at the dots, e.g. {"3","2","1"}) is newer than this
     * app's version name.
     */
    public static boolean shouldDownLoad(Context context, String[] serverCode) {
        // Missing or non-numeric parts count as 0. Example: local "3.1.9" against {"3","2"} first
        // differs at index 1, where 2 > 1 gives true; "3.2" against {"3","2","0"} runs out equal
        // and gives false. serverCode and its elements must be non-null.
        String[] local = getAppVersionName(context).split("\\.");
        int n = Math.max(local.length, serverCode.length);
        for (int i = 0; i < n; i++) {
            int s = i < serverCode.length ? toInt(serverCode[i]) : 0;
            int l = i < local.length ? toInt(local[i]) : 0;
            if (s != l) {
                return s > l;
            }
        }
        return false;
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Seconds as "mm:ss", or "hh:mm:ss" from one hour on. */
    public static String secToTime(int seconds) {
        // Zero and negative input both show as 00:00.
        if (seconds <= 0) {
            return "00:00";
        }
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        // 3725 s gives h 1, m 2, s 5 and "01:02:05"; 59 s gives "00:59".
        return h > 0 ? String.format("%02d:%02d:%02d", h, m, s) : String.format("%02d:%02d", m, s);
    }

    /** The tag FragmentPagerAdapter gives the page with this id inside the pager view viewId. */
    public static String makeFragmentName(int viewId, long id) {
        // Lets a caller find an existing page with findFragmentByTag; id is the adapter's item id.
        return "android:switcher:" + viewId + ":" + id;
    }

    @SuppressWarnings("deprecation")
    public static Spanned htmlToText(String html) {
        return Html.fromHtml(html);
    }

    /**
     * Does nothing unless the context is an Activity with a focused view, because hiding the
     * keyboard needs that view's window token.
     */
    public static void closeInput(Context context) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus != null) {
                closeInput(focus);
            }
        }
    }

    public static void closeInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** True when the soft keyboard covers part of the activity's window. */
    public static boolean isSoftShowing(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        View decor = activity.getWindow().getDecorView();
        android.graphics.Rect rect = new android.graphics.Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decor.getHeight();
        // A gap of more than a quarter of the window height below the visible frame counts as the
        // keyboard: height 2000 and a visible bottom of 1200 leave 800 > 500, so true, while a 100
        // px navigation bar alone stays under the limit.
        return screenHeight - rect.bottom > screenHeight / 4;
    }

    public static void setStatueBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The status bar colour only takes effect when the window draws the system bar
            // backgrounds; below Lollipop the method does nothing.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /** Opens this app's page in the system settings, where permissions are granted. */
    public static void openSettingPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the dial intent.
            showSingleToast(context, "无法拨打电话");
        }
    }

    public static void callCustomTel(Context context) {
        callPhone(context, CUSTOM_TEL);
    }

    /** Devices whose full-screen flag breaks the landscape player (notch screens). */
    public static boolean isStrangePhone() {
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        // Matched as a substring of the lowercased manufacturer, so any manufacturer string
        // containing either name counts.
        return brand.contains("vivo") || brand.contains("oppo");
    }

    /** The app's own files folder (external when mounted), where cropped pictures go. */
    public static File getAppRootPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // The external folder is null when shared storage is not available; the internal files
        // folder is then used instead.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir;
    }

    /** 0 no network, 1 mobile 2G, 2 mobile 3G, 3 Wi-Fi or 4G and better. */
    public static int getNetStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected non-mobile network, Wi-Fi or otherwise, counts as the best class.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 3;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 1;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return 3;
            // Subtypes not listed, including the 3G families and unknown ones, fall into the
            // middle class 2.
            default:
                return 2;
        }
    }

    /** True on Wi-Fi; on a mobile network or none, the caller asks the user first. */
    public static boolean checkNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Only Wi-Fi counts here, unlike getNetStatus, which also gives 3 to other non-mobile
        // networks.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Plays an mp3 from the assets folder in a loop; the caller releases the player. */
    public static MediaPlayer playMp3(Context context, String assetName) {
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor fd = context.getAssets().openFd(assetName);
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            // The descriptor can be closed once setDataSource has returned.
            fd.close();
            player.setLooping(true);
            player.prepare();
            player.start();
        } catch (Exception e) {
            // On any failure the player is returned idle and not playing; the caller still owns it
            // and must release it.
            player.reset();
        }
        return player;
    }

    public static void stopVideo(JCVideoPlayerStandard player) {
        if (player != null) {
            // The argument is only checked for null: backPress acts on whichever player is current
            // and only leaves full screen, so playback is not stopped.
            JCVideoPlayer.backPress();
        }
    }

    /** A two-button dialog; the buttons call the option's left and right actions. */
    public static void pullDialog(Context context, String message, String left, String right, final IDialogOption option) {
        // AlertDialog dismisses itself after either button; option must be non-null by the time a
        // button is pressed.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(left, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        option.leftOption();
                    }
                })
                .setPositiveButton(right, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        option.rightOption();
                    }
                })
                .show();
    }
}

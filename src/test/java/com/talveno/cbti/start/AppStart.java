package com.talveno.cbti.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.talveno.cbti.App.App;
import com.talveno.cbti.music.MusicTestSupport;
import com.talveno.cbti.testutil.TestLogin;
import com.talveno.cbti.utils.UserSPUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The one command that starts the app (README): starts the backend stand-in on this machine, points
 * the app at it (cbti.server), launches WelcomeActivity (or -Dstart.activity=<class>) under
 * Robolectric, follows the screens it opens and prints each screen's activity and visible text.
 * Not named *Test, so the normal test run skips it:
 *   mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.activity=activity.MainActivity]
 * With -Dstart.activity the runner first logs in through the SMS flow (phone -Dstart.phone, default 13800138000).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static final int MAX_SCREENS = 6;
    static final long WAIT_MS = 8000;
    static BackendServer server;
    /** Kept so the level holds: OkHttp's body log would bury the screens. */
    static final java.util.logging.Logger OKHTTP_LOG = java.util.logging.Logger.getLogger("okhttp3");

    @BeforeClass
    public static void startBackend() throws Exception {
        OKHTTP_LOG.setLevel(java.util.logging.Level.WARNING);
        server = LocalBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A fresh install: App keeps its first instance and user for the whole test run.
        UserSPUtil.getSharedPreference().edit().clear().commit();
        App.setUserData(null);
        // Robolectric binds no service by itself; a device binds the music player's services when a screen asks.
        MusicTestSupport.bindMusicServices();
        String name = System.getProperty("start.activity", "activity.WelcomeActivity");
        if (System.getProperty("start.activity") != null) {
            // Another screen is opened as a user would reach it: after logging in (SMS code flow).
            String phone = System.getProperty("start.phone", "13800138000");
            System.out.println("== logged in as " + phone + ": userid " + TestLogin.login(server, phone).getString("userid"));
        }
        Intent intent = new Intent(app, screenClass(name));
        Dialog shownDialog = null;
        for (int hop = 1; intent != null && hop <= MAX_SCREENS; hop++) {
            String screen = intent.getComponent() == null ? intent.toString() : intent.getComponent().getClassName();
            System.out.println("== screen " + hop + ": " + screen);
            Activity activity;
            try {
                activity = Robolectric.buildActivity(screenClass(screen), intent).setup().get();
            } catch (Throwable t) {
                System.out.println("   failed to open: " + describe(t));
                break;
            }
            intent = awaitNextScreen(app);
            List<String> texts = visibleTexts(activity.getWindow().getDecorView());
            if (texts.isEmpty()) {
                System.out.println("   (no visible text)");
            }
            for (String text : texts) {
                System.out.println("   " + text);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
                shownDialog = dialog;
                System.out.println("   dialog:");
                for (String text : visibleTexts(dialog.getWindow().getDecorView())) {
                    System.out.println("     " + text);
                }
            }
        }
        System.out.println("== backend calls: " + server.calls());
    }

    /** Idles the main looper until the screen starts another one, or WAIT_MS pass (answers arrive on other threads). */
    static Intent awaitNextScreen(Application app) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null || System.currentTimeMillis() > end) {
                return next;
            }
            Thread.sleep(50);
        }
    }

    static Class<? extends Activity> screenClass(String name) throws ClassNotFoundException {
        Class<?> c;
        try {
            c = Class.forName(name);
        } catch (ClassNotFoundException e) {
            c = Class.forName("com.talveno.cbti." + name);
        }
        return c.asSubclass(Activity.class);
    }

    /** Texts of the TextViews that are shown (the view and all its parents visible), in tree order. */
    static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static String describe(Throwable t) {
        StringBuilder s = new StringBuilder(t.toString());
        for (Throwable c = t.getCause(); c != null; c = c.getCause()) {
            s.append("\n     caused by ").append(c);
        }
        StackTraceElement[] trace = (t.getCause() != null ? rootCause(t) : t).getStackTrace();
        for (int i = 0; i < Math.min(6, trace.length); i++) {
            s.append("\n       at ").append(trace[i]);
        }
        return s.toString();
    }

    private static Throwable rootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }
}

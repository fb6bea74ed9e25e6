// Use (Robolectric): static imports of withText/editText/pickerConfirm to find views, click to tap, tap for a finger on a small screen, pull for a finger's pull-to-refresh, layout for a list's rows, settle for a pager's slide, unanswered(step) for requests the server takes and never answers, calls(server, path) to count answers.
package com.talveno.cbti.testutil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;

/** Helpers the screen tests share: finding, clicking and tapping views, laying out lists, the stand-in's call log. */
public final class Screens {
    private Screens() {
    }

    /** The first TextView under root whose text equals text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first EditText under root, or null. */
    public static EditText editText(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A picker's confirm: the last shown "确定" under root, as the picker sheet lies over the screen. */
    public static View pickerConfirm(View root) {
        View found = root instanceof TextView && "确定".contentEquals(((TextView) root).getText()) && root.isShown() ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View last = pickerConfirm(((ViewGroup) root).getChildAt(i));
                found = last != null ? last : found;
            }
        }
        return found;
    }

    /** Clicks and lets the main looper run what the click posted (ButterKnife re-enables clicks by a post). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up at the view's centre, through the window; the view must lie on a 360x640dp xhdpi screen. */
    public static void tap(Activity page, View view) {
        Rect r = new Rect();
        assertTrue("on screen", view.getGlobalVisibleRect(r) && new Rect(0, 0, 720, 1280).contains(r));
        View root = page.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger pulls the view down from its top edge, far past any refresh header, and lets go, through the
     * window; the main looper is left alone, so what the release started (a reload) has not been answered yet.
     */
    public static void pull(Activity page, View view) {
        Rect r = new Rect();
        assertTrue("on screen", view.getGlobalVisibleRect(r));
        float dp = page.getResources().getDisplayMetrics().density;
        float x = r.exactCenterX();
        float y = r.top + 10 * dp;
        View root = page.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + 30 * dp, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, y + 600 * dp, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y + 600 * dp, 0));
    }

    /**
     * Lets a second go by, then draws the screen once, as the next frame would: a pager's page change
     * moves only as the screen is drawn, and Robolectric draws nothing by itself.
     */
    public static void settle(Activity page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = page.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Lays the list out so its rows exist as child views. */
    public static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** A step of a test. */
    public interface Step {
        void run() throws Exception;
    }

    /**
     * Runs step while the app's requests go to an address that takes them and never answers, as a slow network
     * does; when step ends the address closes, and the requests still waiting fail.
     */
    public static void unanswered(Step step) throws Exception {
        String server = System.getProperty("cbti.server");
        try (ServerSocket silent = new ServerSocket(0)) {
            System.setProperty("cbti.server", "http://127.0.0.1:" + silent.getLocalPort());
            step.run();
        } finally {
            System.setProperty("cbti.server", server);
        }
    }

    /** How often the stand-in answered path with code 200 so far. */
    public static int calls(BackendServer server, String path) {
        int n = 0;
        for (String call : new ArrayList<>(server.calls())) {
            n += call.equals("POST " + path + " -> 200") ? 1 : 0;
        }
        return n;
    }
}

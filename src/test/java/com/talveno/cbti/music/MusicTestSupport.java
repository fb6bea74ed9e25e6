package com.talveno.cbti.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.media.universalmediaplayer.service.MusicService;
import com.media.universalmediaplayer.service.MusicService1;
import com.media.universalmediaplayer.service.MusicService2;
import com.media.universalmediaplayer.service.MusicService3;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Helpers of the music tests: finding and tapping views, reading the stand-in's call log and media. */
public final class MusicTestSupport {
    private MusicTestSupport() {
    }

    /**
     * Robolectric binds no service by itself: the player's four music services are created and their
     * binders handed to bindService, so each MusicManager's MediaBrowser connects as on a device.
     */
    public static void bindMusicServices() {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> type : java.util.Arrays.asList(
                MusicService.class, MusicService1.class, MusicService2.class, MusicService3.class)) {
            Service service = Robolectric.buildService(type).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, type),
                    service.onBind(new Intent("android.media.browse.MediaBrowserService")));
        }
    }

    /** The first TextView under root whose text equals text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out so its rows exist as child views. */
    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Clicks and lets the main looper run what the click posted (ButterKnife re-enables clicks by a post). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many requests the stand-in answered on path. */
    public static int calls(BackendServer server, String path) {
        int n = 0;
        for (String line : server.calls()) {
            if (line.contains(" " + path + " ->")) {
                n++;
            }
        }
        return n;
    }

    /** GETs a media URL the app built; answers the HTTP status and, for 200, the content type. */
    public static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        int status = c.getResponseCode();
        if (status != 200) {
            return String.valueOf(status);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        byte[] bytes = body.toByteArray();
        String riff = bytes.length >= 4 ? new String(bytes, 0, 4, "US-ASCII") : "";
        return status + " " + c.getContentType() + " " + riff;
    }
}

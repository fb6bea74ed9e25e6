package com.talveno.cbti.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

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

/** Helpers of the music tests: binding the player's services, fetching the media the app names. */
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

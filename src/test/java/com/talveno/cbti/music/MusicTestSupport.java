package com.talveno.cbti.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadata;
import android.os.Bundle;
import android.os.Process;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;

import com.media.universalmediaplayer.service.MusicService;
import com.media.universalmediaplayer.service.MusicService1;
import com.media.universalmediaplayer.service.MusicService2;
import com.media.universalmediaplayer.service.MusicService3;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Helpers of the music tests: binding the player's services and joining their sessions, fetching the media the app names. */
public final class MusicTestSupport {
    private MusicTestSupport() {
    }

    /** The bound services, kept as a device keeps a bound service (a browser's binder holds its service weakly). */
    private static final List<Service> BOUND = new ArrayList<>();

    /**
     * Robolectric binds no service by itself: the player's four music services are created and each one's
     * binder handed to bindService for its own component, so each MusicManager's MediaBrowser connects to its
     * service as on a device.
     */
    public static void bindMusicServices() {
        Application app = RuntimeEnvironment.getApplication();
        BOUND.clear();
        for (Class<? extends Service> type : java.util.Arrays.asList(
                MusicService.class, MusicService1.class, MusicService2.class, MusicService3.class)) {
            Service service = Robolectric.buildService(type).create().get();
            BOUND.add(service);
            Intent browse = new Intent("android.media.browse.MediaBrowserService").setComponent(new ComponentName(app, type));
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(browse, browse.getComponent(), service.onBind(browse));
        }
    }

    /**
     * Robolectric's MediaController reaches no session: after bindMusicServices, each service's session
     * gets what its controllers send (transport controls, custom actions, commands), and its metadata goes
     * back to their callbacks, as the system's session service passes them on a device.
     */
    public static void connectSessions() throws Exception {
        for (Service service : BOUND) {
            Object compat = field(field(service, "session"), "mImpl");
            Object session = field(compat, "mSessionObj");
            Object callbacks = field(session, "mCbStub");
            Object token = field(session, "mSessionToken");
            Object controller = field(token, "mBinder");
            set(token, "mBinder", proxy(controller, (m, a) -> {
                // play(pkg) -> onPlay(pkg, pid, uid), sendCustomAction(pkg, action, args) -> onCustomAction(pkg, pid, uid, ...)
                String to = m.getName().equals("sendCustomAction") ? "onCustomAction" : m.getName().equals("sendCommand")
                        ? "onCommand" : m.getName().equals("skipToQueueItem") ? "onSkipToTrack"
                        : "on" + Character.toUpperCase(m.getName().charAt(0)) + m.getName().substring(1);
                for (Method c : callbacks.getClass().getMethods()) {
                    if (c.getName().equals(to) && a != null && c.getParameterCount() == a.length + 2) {
                        Object[] args = new Object[a.length + 2];
                        args[0] = a[0];
                        args[1] = Process.myPid();
                        args[2] = Process.myUid();
                        System.arraycopy(a, 1, args, 3, a.length - 1);
                        return c.invoke(callbacks, args);
                    }
                }
                return m.invoke(controller, a);
            }));
            Object binder = field(session, "mBinder");
            set(session, "mBinder", proxy(binder, (m, a) -> {
                if (m.getName().equals("setMetadata")) {
                    // A compat controller takes metadata from the framework's callback (MSG_UPDATE_METADATA = 3).
                    MediaMetadataCompat metadata = MediaMetadataCompat.fromMediaMetadata((MediaMetadata) a[0]);
                    RemoteCallbackList<?> listeners = (RemoteCallbackList<?>) field(compat, "mExtraControllerCallbacks");
                    try {
                        for (int i = listeners.beginBroadcast() - 1; i >= 0; i--) {
                            Object callback = ((WeakReference<?>) field(listeners.getBroadcastItem(i), "mCallback")).get();
                            Method post = callback.getClass().getSuperclass()
                                    .getDeclaredMethod("postToHandler", int.class, Object.class, Bundle.class);
                            post.setAccessible(true);
                            post.invoke(callback, 3, metadata, null);
                        }
                    } finally {
                        listeners.finishBroadcast();
                    }
                }
                return m.invoke(binder, a);
            }));
        }
    }

    private interface Call {
        Object call(Method m, Object[] a) throws Exception;
    }

    private static Object proxy(Object target, Call call) {
        return Proxy.newProxyInstance(target.getClass().getClassLoader(), target.getClass().getInterfaces(),
                (p, m, a) -> call.call(m, a));
    }

    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                if (c.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    private static void set(Object o, String name, Object value) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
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

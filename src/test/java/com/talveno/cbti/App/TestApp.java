// Use: nothing to add: Robolectric creates Test<application class> of the application's package for each test by itself.
package com.talveno.cbti.App;

import com.bumptech.glide.request.target.ViewTarget;
import com.talveno.cbti.retrofit.RetrofitSingleton;
import com.talveno.cbti.utils.CallServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The app's App as Robolectric creates it for each test of a run (it takes "Test" + the manifest's
 * application class from that class's package): App.onCreate sets Glide's view tag id, which Glide
 * allows once per process, so Glide's record of it is cleared first.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        try {
            for (String name : new String[]{"tagId", "isTagUsedAtLeastOnce"}) {
                Field field = ViewTarget.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, field.getType() == boolean.class ? Boolean.FALSE : null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * Robolectric calls this as each test ends. The request queues and the main looper outlive the
     * test, so a request still out would be answered during the next one. NoHttp's (CallServer, App's
     * queue) and Retrofit's are cancelled here; Retrofit's are waited for, so that their callbacks are
     * posted now, to the main looper that Robolectric empties before the next test.
     */
    @Override
    public void onTerminate() {
        CallServer.getRequestInstance().cancelAll();
        App.getRequestQueue().cancelAll();
        try {
            Method singleton = RetrofitSingleton.class.getDeclaredMethod("getSingleton");
            Field client = RetrofitSingleton.class.getDeclaredField("client");
            singleton.setAccessible(true);
            client.setAccessible(true);
            Dispatcher calls = ((OkHttpClient) client.get(singleton.invoke(null))).dispatcher();
            calls.cancelAll();
            for (long end = System.currentTimeMillis() + 10000; calls.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
                Thread.sleep(5);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        super.onTerminate();
    }
}

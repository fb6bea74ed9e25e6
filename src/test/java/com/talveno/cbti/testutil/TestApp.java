// Use: @Config(application = TestApp.class) on a Robolectric test that needs the app's own App (several tests in one run).
package com.talveno.cbti.testutil;

import com.bumptech.glide.request.target.ViewTarget;
import com.talveno.cbti.App.App;

import java.lang.reflect.Field;

/**
 * The app's App, for test runs that create it once per test in one JVM: App.onCreate sets Glide's
 * view tag id, which Glide allows once per process, so Glide's record of it is cleared first.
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
}

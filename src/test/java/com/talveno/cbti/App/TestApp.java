package com.talveno.cbti.App;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

/**
 * The application under Robolectric (it picks "Test" + the manifest's application class): App as
 * it is, except that Glide's view tag id is cleared first. Robolectric creates the application anew
 * for every test in one process, and Glide 3 accepts ViewTarget.setTagId once per process.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        try {
            for (String name : new String[]{"tagId", "isTagUsedAtLeastOnce"}) {
                Field field = ViewTarget.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, name.equals("tagId") ? null : Boolean.FALSE);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}

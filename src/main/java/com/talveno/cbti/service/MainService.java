/*
 * Service with no behavior of its own: onBind returns null, so it can be started but not bound.
 */
package com.talveno.cbti.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class MainService extends Service {
    public MainService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

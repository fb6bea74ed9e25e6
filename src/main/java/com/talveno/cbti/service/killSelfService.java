/*
 * Started service that reads a delay (the "Delayed" extra, 500 ms by default) and a package name
 * from its start intent, then posts RestartAppRunnable after that delay. onBind returns null, so
 * the service cannot be bound.
 */
package com.talveno.cbti.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class killSelfService extends Service {

    private  static  long delay = 500;
    private Handler handler = new Handler();
    String packageName;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        delay = intent.getLongExtra("Delayed",500);
        packageName = intent.getStringExtra("PackageName");
        handler.postDelayed(new RestartAppRunnable(this),delay);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

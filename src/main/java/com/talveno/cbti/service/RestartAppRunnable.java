/*
 * Restarts the app. It launches the launch activity of service.packageName, stops killSelfService
 * and then kills the current process, so the launch request has to be issued before the process
 * dies.
 */
package com.talveno.cbti.service;

import android.content.Intent;

class RestartAppRunnable implements Runnable {
    final killSelfService service;
    RestartAppRunnable(killSelfService actualService){
        service=actualService;
    }
    @Override
    public void run() {
        Intent launchIntent = service.getPackageManager().
                getLaunchIntentForPackage(service.packageName);
        service.startActivity(launchIntent);
        service.stopSelf();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}

/*
 * Turns NoHttp download callbacks for the new APK into a progress notification on the owning
 * DownAPKService, then hands the finished file to the system installer. onStart creates the
 * service's shared notificationManager and notificationBuilder, and onProgress updates them. Each
 * of the three end callbacks (finish, error, cancel) removes the notification and stops the
 * service. Progress only shows once onStart has set those two fields, so callbacks before it
 * display nothing.
 */
package com.talveno.cbti.service;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.talveno.cbti.App.App;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;

import java.io.File;

/**
 * Shows the new version's download in a notification and opens the installer when it is done;
 * the service stops when the download ends either way.
 */
class ApkDownloadListener implements DownloadListener {
    /**
     * A fixed id, so every notify replaces the same notification and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 0x4150;
    final DownAPKService service;

    ApkDownloadListener(DownAPKService service) {
        this.service = service;
    }

    @Override
    public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
        // The manager and builder live on the service so later callbacks reach the same
        // notification; the bar runs 0..100 because progress is shown as a percentage.
        service.notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        service.notificationBuilder = new NotificationCompat.Builder(service)
                .setSmallIcon(service.getApplicationInfo().icon)
                .setContentTitle(service.getAppName())
                .setContentText("正在下载")
                .setProgress(100, 0, false);
        notifyProgress();
    }

    @Override
    public void onProgress(int what, int progress, long fileCount, long speed) {
        if (service.notificationBuilder != null) {
            // Example: progress 42 fills 42 of 100 and shows the text with 42%.
            service.notificationBuilder.setProgress(100, progress, false).setContentText("已下载" + progress + "%");
            notifyProgress();
        }
    }

    @Override
    public void onFinish(int what, String filePath) {
        cancelNotification();
        // If no activity can take the install intent, the toast at least tells the user where the
        // file is; the service stops either way.
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            service.startActivity(install);
        } catch (Exception e) {
            Toast.makeText(App.getInstance(), "安装包已下载：" + filePath, Toast.LENGTH_SHORT).show();
        }
        service.stopSelf();
    }

    @Override
    public void onDownloadError(int what, Exception exception) {
        cancelNotification();
        Toast.makeText(App.getInstance(), "下载出错请重试", Toast.LENGTH_SHORT).show();
        service.stopSelf();
    }

    @Override
    public void onCancel(int what) {
        cancelNotification();
        service.stopSelf();
    }

    /**
     * Builds from notificationBuilder without its own null check; it is only reached after onStart
     * set the builder or onProgress checked it.
     */
    private void notifyProgress() {
        if (service.notificationManager != null) {
            service.notificationManager.notify(NOTIFICATION_ID, service.notificationBuilder.build());
        }
    }

    private void cancelNotification() {
        if (service.notificationManager != null) {
            service.notificationManager.cancel(NOTIFICATION_ID);
        }
    }
}

/*
 * Started service that downloads an APK from the URL in the start intent's "url" extra. onCreate
 * picks and creates the target directory, and onStartCommand hands a NoHttp download request to
 * the shared CallServer download queue with an ApkDownloadListener bound to this service. The
 * isDownloading flag ignores further start commands until onDestroy clears it.
 */
package com.talveno.cbti.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.talveno.cbti.App.App;
import com.talveno.cbti.utils.CallServer;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;
import java.text.DecimalFormat;

public class DownAPKService extends Service {
    private final int bufferSize = 65536;
    NotificationManager notificationManager = null;
    NotificationCompat.Builder notificationBuilder;
    private String url = "";
    private String downloadDir = "";
    private String fileName = "好睡眠365.apk";
    /**
     * Set on the first start command and cleared only in onDestroy.
     */
    private boolean isDownloading = false;

    @Override
    public void onCreate() {
        super.onCreate();
        initDownloadDir();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (isDownloading) {
            // A repeated start while a download is active only goes through the default Service
            // handling.
            return super.onStartCommand(intent, flags, startId);
        }
        isDownloading = true;
        if (intent != null) {
            url = intent.getStringExtra("url");
            startDownload(url, downloadDir);
        } else {
            // The default return from onStartCommand is START_STICKY, so a restart by the system
            // after the process is killed delivers a null intent and reaches this branch.
            Toast.makeText(App.getInstance(), "下载出错请重试", Toast.LENGTH_SHORT).show();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 开始下载
     *
     * @param url     下载地址
     * @param saveDir 保存目录
     */
    private void startDownload(String url, String saveDir) {
        // DownloadRequest下载时可以指定目录和文件名。
        DownloadRequest downloadRequest = NoHttp.createDownloadRequest(url, saveDir, fileName, true, true);

        // The request goes onto the shared download queue with what-code 0, and the listener gets
        // this service as its context.
        CallServer.getDownloadInstance().add(0, downloadRequest, new ApkDownloadListener(this));
    }

    /**
     * 初始化下载地址
     */
    private void initDownloadDir() {
        //获取sd卡状态
        if (isSdCardMounted()) {
            //优先保存在内存卡
            downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Club/download/";
        } else {
            //保存在app的目录
            downloadDir = getApplicationContext().getFilesDir().getAbsolutePath() + "/Club/download/";
        }
        //判断是否存在此文件夹，不存在就创建
        File file = new File(downloadDir);
        // mkdirs also creates missing parent folders. Its result is not checked, so if creation
        // fails the download is still pointed at this path.
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * 判断内存卡是否可用
     */
    private boolean isSdCardMounted() {
        // Only MEDIA_MOUNTED counts as usable. A read-only mount selects app-internal storage.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 格式化下载进度信息
     */
    private String formatProgress(int downCount, int totalCount) {
        // Divides as double to avoid integer truncation. For example, 512 of 2048 gives 0.25,
        // which the pattern formats as "25.00%".
        double percent = (double) downCount / totalCount * 1.0;
        DecimalFormat df = new DecimalFormat("0.00%");
        return df.format(percent);
    }

    /**
     * 获取应用程序名称
     */
    final String getAppName() {
        PackageManager pm = null;
        ApplicationInfo applicationInfo = null;
        try {
            pm = getApplicationContext().getPackageManager();
            applicationInfo = pm.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Returns the label the package manager reports for this app's own package.
        return (String) pm.getApplicationLabel(applicationInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the next start of the service begin a new download.
        isDownloading = false;
        stopSelf();
    }
}

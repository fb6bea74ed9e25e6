package com.talveno.cbti.utils;

import android.content.Context;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

/**
 * Holds one shared NoHttp request queue and one shared download queue for the app.
 */
public class CallServer {
    private static CallServer callServer;
    private static DownloadQueue downloadQueue;
    private RequestQueue requestQueue;

    private CallServer() {
        requestQueue = NoHttp.newRequestQueue();
    }

    /**
     * Creates the single instance lazily. It is synchronized so that concurrent first calls build
     * only one request queue.
     */
    public static synchronized CallServer getRequestInstance() {
        if (callServer == null) callServer = new CallServer();
        return callServer;
    }

    public static DownloadQueue getDownloadInstance() {
        if (CallServer.downloadQueue == null) {
            // The download queue is created on first use and runs at most 2 downloads at a time.
            CallServer.downloadQueue = NoHttp.newDownloadQueue(2);
        }
        return CallServer.downloadQueue;
    }

    /**
     * Add a request to the request queue.
     *
     * @param context   context.
     * @param what      what.
     * @param request   request.
     * @param callback  callback.
     */
    public <T> void add(Context context, int what, Request<T> request, OnResponseListener callback) {
        // what is passed back to the callback, so one listener can tell its requests apart.
        requestQueue.add(what, request, callback);
    }
    /**
     * Cancels all requests in this queue with the specified sign.
     *
     * @param sign The sign you set to request.
     */
    public void cancelBySign(Object sign) {
        requestQueue.cancelBySign(sign);
    }

    /**
     * Cancels all requests in this queue, cancel all in your application.
     */
    public void cancelAll() {
        requestQueue.cancelAll();
    }

    /**
     * 停止请求任务的运行。
     * 暂停RequestQueue运行的所有请求。
     */
    public void stopAll() {
        requestQueue.stop();
    }
}

package com.talveno.cbti.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import app.api.client.CompletionListener;
import app.api.client.DataListener;
import app.api.client.SocketClient;
import app.api.config.ApiException;
import app.api.spec.RequestSender;
import app.core.SdkFactory;

/**
 * Connection to the sleep-bed server for one bound screen: logs the app in through the bed SDK when
 * created, then, on connect(equipmentId), opens the SDK's push socket for that bed on a worker
 * thread (ConnectRunnable). Bed readings arrive in PushDataListener and go to the StatusCallback
 * the screen set. The SDK moves SERVER_HOST:SERVER_PORT to the app's one server setting cbti.server
 * (ServerAddress) when it is set.
 */
public class SleepDeviceService extends Service {
    static final String TAG = SleepDeviceService.class.getSimpleName();

    /** Where the bed server answers and how the app signs in to it. */
    public static final String SERVER_HOST = "bed.host.example";
    public static final int SERVER_PORT = 9600;
    public static final int RETRY_TIMES = 3;
    public static final String APP_KEY = "cbti-patient-app";
    public static final String LOGIN_NAME = "cbti";

    /** Status of the bed (in bed / out of bed) and the heart rate pushed for it. */
    public interface StatusCallback {
        void onStatus(int status, int heartRate);
    }

    public class SleepDeviceBinder extends Binder {
        public SleepDeviceService getService() {
            return SleepDeviceService.this;
        }
    }

    private final IBinder binder = new SleepDeviceBinder();
    SocketClient pushClient;
    final DataListener listener = new PushDataListener(this);
    final CompletionListener clientListener = new CutoffListener(this);
    StatusCallback callback;
    private RequestSender sdk;

    @Override
    public void onCreate() {
        super.onCreate();
        // The factory's parameter names are shuffled; in order they are the facade's host, port,
        // retry count, app key and login name.
        sdk = SdkFactory.getOrCreate(SERVER_HOST, SERVER_PORT, RETRY_TIMES, APP_KEY, LOGIN_NAME);
        sdk.send(SERVER_HOST, SERVER_PORT, RETRY_TIMES, APP_KEY, LOGIN_NAME, new LoginCallback(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setCallback(StatusCallback callback) {
        this.callback = callback;
    }

    /** Opens the push socket for the given bed; the socket connects off the main thread. */
    public void connect(String equipmentId) {
        new Thread(new ConnectRunnable(this, equipmentId), "sleep-device-connect").start();
    }

    public void stopPushClient() {
        if (pushClient != null) {
            try {
                pushClient.disconnect();
            } catch (ApiException e) {
                Log.d(TAG, "stopPushClient: " + e.getErrormsg());
            }
            pushClient = null;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        callback = null;
        stopPushClient();
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        stopPushClient();
        super.onDestroy();
    }
}

/*
 * Links the sleep-bed fragment to SleepDeviceService. On connect, it stores the service, sets a
 * status forwarder as its callback and connects to the fragment's equipmentId. On disconnect, it
 * stops the push client and clears the reference.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.talveno.cbti.service.SleepDeviceService;

/**
 * Fragment中定制的一个链接类。主要用于管理service与Fragment之前的关系。
 */
class SleepServiceConnection implements ServiceConnection {

    final SleepBedDetailFragment fragment;

    SleepServiceConnection(SleepBedDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName component, IBinder binder) {
        fragment.sleepService = ((SleepDeviceService.SleepDeviceBinder) binder).getService();
        // The callback is set before connect is called, so status reports from the new connection
        // already have a receiver.
        fragment.sleepService.setCallback(new SleepStatusForwarder(this));
        fragment.sleepService.connect(fragment.equipmentId);
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        fragment.sleepService.stopPushClient();
        fragment.sleepService = null;
    }
}

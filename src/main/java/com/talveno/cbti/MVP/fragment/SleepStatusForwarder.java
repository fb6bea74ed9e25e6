/*
 * Service callback that wraps each status and heart-rate pair in a StatusUpdateRunnable and runs
 * it on the activity's UI thread, where views may be changed.
 */
package com.talveno.cbti.MVP.fragment;

import com.talveno.cbti.service.SleepDeviceService;

class SleepStatusForwarder implements SleepDeviceService.StatusCallback {
    final SleepServiceConnection connection;

    SleepStatusForwarder(SleepServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onStatus(int status, int heartRate) {
        //更新界面
        connection.fragment.getActivity().runOnUiThread(new StatusUpdateRunnable(this, status, heartRate));
    }
}

/*
 * Applies one status sample on the UI thread. It logs the sample, then updates the progress bar's
 * bed label and heart rate, each only when the value differs from the last one stored.
 */
package com.talveno.cbti.MVP.fragment;

import android.util.Log;

class StatusUpdateRunnable implements Runnable {
    final SleepStatusForwarder forwarder;
    final int status;
    final int heartRate;

    StatusUpdateRunnable(SleepStatusForwarder forwarder, int status, int heartRate) {
        this.forwarder = forwarder;
        this.status = status;
        this.heartRate = heartRate;
    }

    @Override
    public void run() {
        Log.d(SleepBedDetailFragment.TAG, "status==" + status + ",hr=" + heartRate);
        // lastPosition holds the last status. Status 1 shows the in-bed text and 2 the out-of-bed
        // text; any other value is stored but leaves the label as it was.
        if (forwarder.connection.fragment.lastPosition != status) {
            forwarder.connection.fragment.lastPosition = status;
            if (status == 1) {
                forwarder.connection.fragment.mainProgressBar.setBedOrNot("当前在床");
            } else if (status == 2) {
                forwarder.connection.fragment.mainProgressBar.setBedOrNot("当前离床");
            }
        }

        // lastState holds the last heart rate, so a repeated reading, such as 62 followed by 62,
        // does not redraw.
        if (forwarder.connection.fragment.lastState != heartRate) {
            forwarder.connection.fragment.lastState = heartRate;
            forwarder.connection.fragment.mainProgressBar.setHeartRate(heartRate);
        }
    }
}

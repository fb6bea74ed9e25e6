/*
 * Completion listener for SleepDeviceService whose onComplete only logs a cut-off message; it
 * keeps the service reference but never reads it.
 */
package com.talveno.cbti.service;

import android.util.Log;

import app.api.client.CompletionListener;

class CutoffListener implements CompletionListener {
    final SleepDeviceService service;
    CutoffListener(SleepDeviceService sleepDeviceService){
        this.service=sleepDeviceService;
    }
    @Override
    public void onComplete() {
        Log.d(SleepDeviceService.TAG, "CutoffSocket");

    }
}

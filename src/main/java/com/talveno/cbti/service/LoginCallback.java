/*
 * Login result callback that only logs the returned object; onResult calls toString on it, so a
 * null result throws NullPointerException.
 */
package com.talveno.cbti.service;

import android.util.Log;

import app.callback.ResultCallback;

class LoginCallback implements ResultCallback {
    final SleepDeviceService service;
    LoginCallback(SleepDeviceService sleepDeviceService){
        this.service=sleepDeviceService;
    }
    @Override
    public void onResult(Object o) {
        Log.d(SleepDeviceService.TAG, "LoginAccount o==" + o.toString());

    }
}

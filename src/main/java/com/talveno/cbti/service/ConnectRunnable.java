/*
 * Creates a socket push client for one address on behalf of SleepDeviceService and connects it
 * unless it is already logged in. The client is wired to the service's listener and clientListener
 * fields, and IOException and ApiException are only logged.
 */
package com.talveno.cbti.service;

import android.util.Log;

import app.api.client.SocketClient;
import app.api.config.ApiException;

import java.io.IOException;

class ConnectRunnable implements Runnable {
    final SleepDeviceService service;
    final String address;
    ConnectRunnable(SleepDeviceService sleepDeviceService,String string){
        this.service=sleepDeviceService;
        this.address=string;
    }
    @Override
    public void run() {
        try {
            // Each run replaces service.pushClient with a new client for this address, so the
            // isLoggedIn check below tests that fresh client rather than any earlier one.
            service.pushClient = new SocketClient(service.listener, service.clientListener, this.address);


            if (!service.pushClient.isLoggedIn()) {
                Log.d(SleepDeviceService.TAG, "start connect");
                service.pushClient.connect();
            } else {
                Log.d(SleepDeviceService.TAG, "connect already");
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.d(SleepDeviceService.TAG, "onCreate IOE :" + e.toString());

        } catch (ApiException scException) {
            scException.printStackTrace();

            Log.d(SleepDeviceService.TAG, "onCreate SCException :" + scException.getErrormsg());

        }

    }
}

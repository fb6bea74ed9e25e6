/*
 * Turns each connectivity broadcast into an EventBus event, so subscribers learn of network
 * changes without registering receivers of their own.
 */
package com.talveno.cbti.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.talveno.cbti.model.EventBusModel;
import com.talveno.common_lib.CommentUtil;

import de.greenrobot.event.EventBus;

/**
 * Watches connectivity (registered by MainActivity) and posts "net_work_connection" or
 * "net_work_disconnection" when it changes.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // A net status of 0 counts as disconnected; every other value counts as connected.
            boolean connected = CommentUtil.getNetStatus(context) != 0;
            EventBus.getDefault().post(new EventBusModel(connected ? "net_work_connection" : "net_work_disconnection", ""));
        }
    }
}

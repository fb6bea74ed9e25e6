package com.talveno.cbti.chat;

import io.rong.imkit.RongIM;

/**
 * Registered by LinkRong once connected; like ConversationActivity's own listener it ignores the count.
 */
public class MyReceiveUnreadCountChangedListener implements RongIM.OnReceiveUnreadCountChangedListener {

    @Override
    public void onMessageIncreased(int count) {
    }
}

package com.talveno.cbti.chat;

import com.talveno.cbti.App.App;

import io.rong.imlib.RongIMClient;

/**
 * Keeps App's RongCloud link state in step with the connection: linked while connected, unlinked when the
 * connection drops or the token is refused.
 */
public class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {

    @Override
    public void onChanged(ConnectionStatus status) {
        switch (status) {
            case CONNECTED:
                App.RongLinkState = true;
                App.getInstance().setRongLink(true);
                break;
            case DISCONNECTED:
            case TOKEN_INCORRECT:
                App.RongLinkState = false;
                App.getInstance().setRongLink(false);
                break;
            default:
                break;
        }
    }
}

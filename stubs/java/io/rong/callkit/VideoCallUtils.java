// Stand-in for the RongCloud CallKit helper VideoCallUtils (closed call SDK): holds the app's call listener
// and hands it the call events of RongCallClient.
package io.rong.callkit;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;

public class VideoCallUtils {

    private static final VideoCallUtils INSTANCE = new VideoCallUtils();

    private IRongCallListener listener;

    public static VideoCallUtils getInstance() {
        return INSTANCE;
    }

    public void setRongCallListener(IRongCallListener listener) {
        RongCallClient.getInstance().removeCallListener(this.listener);
        this.listener = listener;
        RongCallClient.getInstance().addCallListener(listener);
    }
}

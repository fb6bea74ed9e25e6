// Stand-in for the RongCloud CallKit helper VideoCallUtils (closed call SDK): holds the app's call listener
// and hands it the call events of RongCallClient; shows a call's screen as CallKit does, by the action the
// app's manifest gives its call screen.
package io.rong.callkit;

import android.content.Context;
import android.content.Intent;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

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

    public void showCallScreen(RongCallSession session) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            boolean video = session.getMediaType() == RongCallCommon.CallMediaType.VIDEO;
            app.startActivity(new Intent(video ? "io.rong.intent.action.voip.SINGLEVIDEO" : "io.rong.intent.action.voip.SINGLEAUDIO")
                    .setPackage(app.getPackageName()).putExtra("callId", session.getCallId())
                    .putExtra("targetId", session.getTargetId()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

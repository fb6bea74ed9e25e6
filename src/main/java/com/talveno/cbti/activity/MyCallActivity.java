/*
 * Call screen built on the Rong call kit's BaseCallActivity. Each of its ten callback overrides
 * first calls the superclass method with the same arguments, so whatever the base class does for
 * each call event still happens. Only the connected and disconnected callbacks add behavior, an
 * info line through NoHttp's Logger.
 */
package com.talveno.cbti.activity;

import android.view.SurfaceView;

import com.yanzhenjie.nohttp.Logger;

import de.greenrobot.event.EventBus;
import io.rong.callkit.BaseCallActivity;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class MyCallActivity extends BaseCallActivity {
    private EventBus eventBus = EventBus.getDefault();

    @Override
    public void onCallOutgoing(RongCallSession callProfile, SurfaceView localVideo) {
        super.onCallOutgoing(callProfile, localVideo);

    }

    @Override
    public void onCallConnected(RongCallSession callProfile, SurfaceView localVideo) {
        super.onCallConnected(callProfile, localVideo);
        // Logged only after the base handler returns, so this line in the log shows the connect
        // event went through it without an exception.
        Logger.i("MyCallActivity onCallConnected");
    }

    @Override
    public void onCallDisconnected(RongCallSession callProfile, RongCallCommon.CallDisconnectedReason reason) {
        super.onCallDisconnected(callProfile, reason);
        // Same ordering as for connect: the line appears only once the base disconnect handling
        // has finished.
        Logger.i("MyCallActivity onCallDisconnected");
    }

    @Override
    public void onRemoteUserRinging(String userId) {
        super.onRemoteUserRinging(userId);
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView remoteVideo) {
        super.onRemoteUserJoined(userId, mediaType, remoteVideo);
    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
        super.onRemoteUserInvited(userId, mediaType);

    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
        super.onRemoteUserLeft(userId, reason);

    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
        super.onMediaTypeChanged(userId, mediaType, video);

    }

    @Override
    public void onError(RongCallCommon.CallErrorCode error) {
        super.onError(error);


    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean muted) {
        super.onRemoteCameraDisabled(userId, muted);
    }


}

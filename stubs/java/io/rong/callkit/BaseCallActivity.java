// Stand-in for RongCloud CallKit's BaseCallActivity (closed call SDK): the base of a call screen. It shows
// the peer, the call's state and a hang-up button, accepts the call it was started for, hears the call
// events while it exists and closes when the call ends; no media.
package io.rong.callkit;

import android.app.Activity;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class BaseCallActivity extends Activity implements IRongCallListener {

    private TextView state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RongCallClient.getInstance().addCallListener(this);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        state = new TextView(this);
        state.setText(getIntent().getStringExtra("targetId") + " 呼叫中…");
        screen.addView(state);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongCallClient.getInstance().hangUpCall(getIntent().getStringExtra("callId"));
            }
        });
        screen.addView(hangUp);
        setContentView(screen);
        // This stub accepts the call as soon as the screen is created, for caller and callee
        // alike, so the listeners hear it as connected at once. In CallKit the screen does not
        // accept the call on create; the callee answers with a button.
        RongCallClient.getInstance().acceptCall(getIntent().getStringExtra("callId"));
    }

    @Override
    protected void onDestroy() {
        RongCallClient.getInstance().removeCallListener(this);
        super.onDestroy();
    }

    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        state.setText(callSession.getTargetId() + " 通话中");
    }

    @Override
    public void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        finish();
    }

    @Override
    public void onRemoteUserRinging(String userId) {
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView remoteVideo) {
    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {
    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean disabled) {
    }
}

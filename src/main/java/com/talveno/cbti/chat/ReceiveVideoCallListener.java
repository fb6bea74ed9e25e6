/*
 * Turns the RongCloud call library's lifecycle callbacks into EventBus posts. Only the connect and
 * disconnect callbacks post anything, as an EventBusModel with a string key and an empty payload.
 * Every other callback only writes a log line. The listener keeps no fields, so one instance can
 * be registered once and reused across calls. Subscribers tell events apart only by the keys
 * "onVideoConnected", "videodisconnected" and "videoConnectedError".
 */
package com.talveno.cbti.chat;

import android.view.SurfaceView;

import com.talveno.cbti.model.EventBusModel;
import com.orhanobut.logger.Logger;

import de.greenrobot.event.EventBus;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

public class ReceiveVideoCallListener implements IRongCallListener {
    @Override
    public void onCallOutgoing(RongCallSession rongCallSession, SurfaceView surfaceView) {
        Logger.i("onCallOutgoing",new Object[0]);
    }

    @Override
    public void onCallConnected(RongCallSession rongCallSession, SurfaceView surfaceView) {
        Logger.i("onCallConnected",new Object[0]);
        // The SurfaceView and session are not forwarded, so subscribers learn only that a
        // connection happened and must get the video view some other way.
        EventBus.getDefault().post(new EventBusModel("onVideoConnected", ""));
    }

    @Override
    public void onCallDisconnected(RongCallSession rongCallSession, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        Logger.i("onCallDisconnected callDisconnectedReason="+callDisconnectedReason,new Object[0]);

        // Four reasons count as an ordinary end of call and post "videodisconnected": local
        // hang-up, remote hang-up, and a network error on either side. Every other reason falls to
        // default and posts "videoConnectedError". Adding a case label here moves that reason from
        // the error key to the normal-end key.
        switch (callDisconnectedReason){
            case HANGUP://本地断开了
            case REMOTE_HANGUP://对方挂断了
            case NETWORK_ERROR:
            case REMOTE_NETWORK_ERROR:
                Logger.i("通话结束",new Object[0]);
                EventBus.getDefault().post(new EventBusModel("videodisconnected", ""));
                break;
            default:
                EventBus.getDefault().post(new EventBusModel("videoConnectedError", ""));
                break;
        }
    }

    @Override
    public void onRemoteUserRinging(String s) {
        Logger.i("onRemoteUserRinging",new Object[0]);
    }

    @Override
    public void onRemoteUserJoined(String s, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {
        Logger.i("onRemoteUserJoined",new Object[0]);
    }

    @Override
    public void onRemoteUserInvited(String s, RongCallCommon.CallMediaType callMediaType) {
        Logger.i("onRemoteUserInvited",new Object[0]);
    }

    @Override
    public void onRemoteUserLeft(String s, RongCallCommon.CallDisconnectedReason callDisconnectedReason) {
        Logger.i("onRemoteUserLeft",new Object[0]);
    }

    @Override
    public void onMediaTypeChanged(String s, RongCallCommon.CallMediaType callMediaType, SurfaceView surfaceView) {
        Logger.i("onMediaTypeChanged",new Object[0]);
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode callErrorCode) {
        // The error code is neither logged nor posted. Call errors reported through this callback
        // therefore never reach EventBus subscribers; only onCallDisconnected does that.
        Logger.i("onError",new Object[0]);
    }

    @Override
    public void onRemoteCameraDisabled(String s, boolean b) {
        Logger.i("onRemoteCameraDisabled",new Object[0]);
    }
}

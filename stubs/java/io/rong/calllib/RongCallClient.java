// Stand-in for RongCloud CallLib's RongCallClient (closed audio/video call SDK). No media and no peer: a call
// can be started (reported as outgoing; CallKit then shows the call screen), accepted (the call screen does so
// when it shows: reported as connected) and ended (reported as hung up) to the call listeners.
package io.rong.calllib;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RongCallClient {

    private static final RongCallClient INSTANCE = new RongCallClient();

    private final List<IRongCallListener> listeners = new ArrayList<>();
    private RongCallCommon.CallVideoProfile videoProfile = RongCallCommon.CallVideoProfile.VIDEO_PROFILE_360P;
    private RongCallSession callSession;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public void setVideoProfile(RongCallCommon.CallVideoProfile profile) {
        videoProfile = profile;
    }

    public void addCallListener(IRongCallListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeCallListener(IRongCallListener listener) {
        listeners.remove(listener);
    }

    /** Starts a call to targetId; returns its id, or null (with onError) while not connected or in a call. */
    public String startCall(Conversation.ConversationType type, String targetId, List<String> userIds,
                            RongCallCommon.CallMediaType mediaType, String extra) {
        String self = RongIMClient.getInstance().getCurrentUserId();
        if (self == null || callSession != null) {
            for (IRongCallListener l : new ArrayList<>(listeners)) l.onError(RongCallCommon.CallErrorCode.NOT_CONNECTED);
            return null;
        }
        callSession = new RongCallSession(UUID.randomUUID().toString(), type, targetId, self, mediaType);
        for (IRongCallListener l : new ArrayList<>(listeners)) l.onCallOutgoing(callSession, null);
        io.rong.callkit.VideoCallUtils.getInstance().showCallScreen(callSession);
        return callSession.getCallId();
    }

    public void acceptCall(String callId) {
        RongCallSession session = callSession;
        if (session == null || !session.getCallId().equals(callId)) return;
        for (IRongCallListener l : new ArrayList<>(listeners)) l.onCallConnected(session, null);
    }

    public void hangUpCall(String callId) {
        RongCallSession session = callSession;
        if (session == null || !session.getCallId().equals(callId)) return;
        callSession = null;
        for (IRongCallListener l : new ArrayList<>(listeners)) {
            l.onCallDisconnected(session, RongCallCommon.CallDisconnectedReason.HANGUP);
        }
    }
}

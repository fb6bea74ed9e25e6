// Stand-in for RongCloud CallLib's RongCallCommon (closed audio/video call SDK): the call enums.
package io.rong.calllib;

public class RongCallCommon {

    public enum CallMediaType { AUDIO, VIDEO }

    public enum CallDisconnectedReason {
        CANCEL, REJECT, HANGUP, BUSY_LINE, NO_RESPONSE, NETWORK_ERROR,
        REMOTE_CANCEL, REMOTE_REJECT, REMOTE_HANGUP, REMOTE_BUSY_LINE, REMOTE_NO_RESPONSE, REMOTE_NETWORK_ERROR
    }

    public enum CallErrorCode { ENGINE_NOT_FOUND, NETWORK_UNAVAILABLE, NOT_CONNECTED }

    public enum CallVideoProfile { VIDEO_PROFILE_240P, VIDEO_PROFILE_360P, VIDEO_PROFILE_480P, VIDEO_PROFILE_720P }
}

// Stand-in for RongCloud IMKit's AudioRecordManager (closed chat SDK): records a voice message while the
// talk button is held. The stand-in has no microphone, so nothing is captured and stopping sends no voice
// message.
package io.rong.imkit.manager;

import android.view.View;

import io.rong.imlib.model.Conversation;

public class AudioRecordManager {

    private static final AudioRecordManager INSTANCE = new AudioRecordManager();

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public void startRecord(View rootView, Conversation.ConversationType conversationType, String targetId) {
    }

    public void willCancelRecord() {
    }

    public void continueRecord() {
    }

    public void stopRecord() {
    }
}

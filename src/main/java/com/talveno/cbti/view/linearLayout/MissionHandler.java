/*
 * Runs MainMissionLayout's timed steps on the handler's thread; each message either starts the
 * animation it carries or calls the layout method for the next stage of a sequence.
 */
package com.talveno.cbti.view.linearLayout;

import android.os.Handler;
import android.os.Message;

class MissionHandler extends Handler {
    final MainMissionLayout layout;

    MissionHandler(MainMissionLayout layout) {
        this.layout = layout;
    }

    // 消息值与 MainMissionLayout 中的 MSG_LOOP(0)、MSG_HIDE(1)、MSG_SHOW(2)、MSG_ANIMATE(3) 对应
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 3:
                // Message 3 carries an AnimationHolder built by the layout; starting its animation
                // only now applies the delay the message was posted with.
                MainMissionLayout.AnimationHolder holder = (MainMissionLayout.AnimationHolder) msg.obj;
                holder.view.startAnimation(holder.animation);
                break;
            case 1:
                layout.fadeOutAll();
                break;
            case 0:
                layout.startLoopAnimation();
                break;
            case 2:
                layout.fadeInAll();
                break;
        }
    }
}

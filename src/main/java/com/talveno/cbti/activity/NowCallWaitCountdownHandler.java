/*
 * Drives the wait screen's countdown. Each message with what 0 advances the progress bar and the
 * minutes label, and once the wait has run out it stops the timer and animation and opens
 * NowCallResultActivity.
 */
package com.talveno.cbti.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class NowCallWaitCountdownHandler extends Handler {
    final NowCallWaitActivity activity;

    NowCallWaitCountdownHandler(NowCallWaitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        if (msg.what == 0) {
            // remainSeconds counts up toward maxSeconds, and the progress gets the value from
            // before the increment. Example: maxSeconds 600 and remainSeconds 480 set progress
            // 480, remainSeconds becomes 481, and the label shows 600/60 - 481/60 = 10 - 8 = 2.
            if (activity.maxSeconds >= activity.remainSeconds) {
                activity.cpb_wait.setProgress(activity.remainSeconds++);
                int remain = activity.maxSeconds / 60 - activity.remainSeconds / 60;
                activity.tv_remain_min.setText("" + remain);
            } else {
                //等待时间到，进入结果页
                activity.countdownTimer.cancel();
                // The timer is cancelled and the rotation cleared before the result screen opens.
                activity.iv_rotate_wait.clearAnimation();

                Intent resultIntent = new Intent(activity, NowCallResultActivity.class);
                resultIntent.putExtra("busid", activity.busId);
                resultIntent.putExtra("type", activity.callType);
                activity.startActivity(resultIntent);
                activity.removeActivity(activity);
            }
        }

    }
}

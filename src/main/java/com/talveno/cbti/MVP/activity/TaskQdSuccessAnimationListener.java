/*
 * Drives the sign-in success dialog from its animation: the dialog is shown when the animation
 * starts, and when it ends the JSON extra decides which reward view to show.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;
import android.view.animation.Animation;

import com.talveno.cbti.utils.JsonUtils;

class TaskQdSuccessAnimationListener implements Animation.AnimationListener {
    final TaskActivity activity;
    final String extraJson;

    TaskQdSuccessAnimationListener(TaskActivity activity, String extraJson) {
        this.activity = activity;
        this.extraJson = extraJson;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Showing the dialog at start makes it visible while the animation plays.
        activity.task_qd_success_dialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both views are checked for null first; if either is missing, the end step does nothing.
        if (activity.taskQdSuccessSmbShow != null && activity.taskQdSuccessCjClick != null) {
            String type = JsonUtils.getSinglePara(extraJson, "type");
            // Type "dzp" shows the draw control and hides the reward view, with no count-up.
            if (type.equals("dzp")) {
                activity.taskQdSuccessSmbShow.setVisibility(View.GONE);
                activity.taskQdSuccessCjClick.setVisibility(View.VISIBLE);
            } else {
                // Any other type, including a missing one, shows the reward view and starts the
                // count-up with the content value from extra.
                activity.taskQdSuccessSmbShow.setVisibility(View.VISIBLE);
                activity.taskQdSuccessCjClick.setVisibility(View.GONE);
                String content = JsonUtils.getSinglePara(extraJson, "content");
                activity.startCountdown(content);
            }
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

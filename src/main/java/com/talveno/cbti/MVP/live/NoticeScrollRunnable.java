/*
 * Scrolls the notification text once across the screen from right to left. NoticeAnimationListener
 * then collapses the notice bar.
 */
package com.talveno.cbti.MVP.live;

import android.view.animation.TranslateAnimation;

import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

class NoticeScrollRunnable implements Runnable {
    final LiveShowFullFragment owner;

    NoticeScrollRunnable(LiveShowFullFragment liveShowFullFragment) {
        this.owner = liveShowFullFragment;
    }

    public void run() {
        // The text starts at display width minus the my15dp dimension and ends at minus its own
        // width, so it fully leaves on the left. The y position stays at 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(CommentUtil.getDisplayWidth(this.owner.activity) - this.owner.getHostContext().getResources().getDimension(R.dimen.my15dp), -this.owner.tv_notification_msg.getWidth(), 0.0f, 0.0f);
        // The duration is fixed, so longer text moves faster.
        translateAnimation.setDuration(6500);
        translateAnimation.setAnimationListener(new NoticeAnimationListener(this));
        this.owner.tv_notification_msg.startAnimation(translateAnimation);
    }
}

package com.talveno.cbti.MVP.live;

import android.view.animation.Animation;

class NoticeAnimationListener implements Animation.AnimationListener {
    final NoticeScrollRunnable owner;

    NoticeAnimationListener(NoticeScrollRunnable noticeScrollRunnable) {
        this.owner = noticeScrollRunnable;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // The notice text is cleared only in the same branch as collapse(). When isExpanded() is false, the text
        // stays after the scroll ends.
        if (this.owner.owner.expandableLayout.isExpanded()) {
            this.owner.owner.expandableLayout.collapse();
            this.owner.owner.tv_notification_msg.setText("");
        }
    }

    public void onAnimationRepeat(Animation animation) {
    }
}

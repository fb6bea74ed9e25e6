package com.talveno.cbti.activity;

import android.view.View;

/**
 * Watches the emotion/input container: when it grows back by more than the keyboard estimate (the
 * soft keyboard has closed), the draft is no longer a reply.
 */
class CommentEmotionLayoutListener implements View.OnLayoutChangeListener {
    final SleepClassCommentListActivity activity;

    CommentEmotionLayoutListener(SleepClassCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > activity.emotionViewHeight)) {
            activity.isReply = false;
        }
    }
}

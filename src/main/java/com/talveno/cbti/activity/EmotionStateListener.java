/*
 * Listener for the emotion fragment's view-setup-finished event; onFinishFindViewID is empty, so
 * the event has no effect.
 */
package com.talveno.cbti.activity;

import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

class EmotionStateListener implements EmotionMainFragment.FinishFindViewIDListener {
    final SleepClassCommentListActivity activity;

    EmotionStateListener(SleepClassCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishFindViewID() {
    }
}

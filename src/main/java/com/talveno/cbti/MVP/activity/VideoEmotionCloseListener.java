/*
 * After the emoji keyboard fragment finishes finding its views, this hides its input panel so the
 * video screen starts with it closed.
 */
package com.talveno.cbti.MVP.activity;

import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

class VideoEmotionCloseListener implements EmotionMainFragment.FinishFindViewIDListener {
    final VideoDetailActivity activity;

    VideoEmotionCloseListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishFindViewID() {
        activity.emotionFragment.hideInput();
    }
}

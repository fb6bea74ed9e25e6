package com.talveno.cbti.MVP.activity;

import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

class VideoEmotionCloseListener implements EmotionMainFragment.a_2 {
    final VideoDetailActivity activity;

    VideoEmotionCloseListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.emotionFragment.a();
    }
}

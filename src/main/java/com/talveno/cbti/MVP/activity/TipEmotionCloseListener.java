package com.talveno.cbti.MVP.activity;

import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

class TipEmotionCloseListener implements EmotionMainFragment.a_2 {
    final TrainVideoTipDetailActivity activity;

    TipEmotionCloseListener(TrainVideoTipDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Only forwards the close event. No commentData field is reset here.
     */
    @Override
    public void a() {
        activity.emotionFragment.a();
    }
}

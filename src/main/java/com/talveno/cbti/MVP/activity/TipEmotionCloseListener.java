/*
 * Once the emoji keyboard fragment has found its views, this hides its input panel so the tip
 * detail screen starts with it closed.
 */
package com.talveno.cbti.MVP.activity;

import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

class TipEmotionCloseListener implements EmotionMainFragment.FinishFindViewIDListener {
    final TrainVideoTipDetailActivity activity;

    TipEmotionCloseListener(TrainVideoTipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishFindViewID() {
        activity.emotionFragment.hideInput();
    }
}

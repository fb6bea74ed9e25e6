/*
 * Send handler for the tip detail emoji keyboard. Non-empty input is copied into the activity's
 * commentData, the comment is submitted, and the input panel is hidden. Empty text sends nothing.
 */
package com.talveno.cbti.MVP.activity;

import android.text.TextUtils;
import android.view.View;

import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

class EmotionSendClickListener implements EmotionMainFragment.OnSendClickListener {
    final TrainVideoTipDetailActivity activity;

    EmotionSendClickListener(TrainVideoTipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendClick(View v) {
        String content = activity.emotionFragment.getInputText();
        if (!TextUtils.isEmpty(content)) {
            activity.commentData.content = content;
            activity.submitComment();
            activity.emotionFragment.showInput(false);
        }
    }
}

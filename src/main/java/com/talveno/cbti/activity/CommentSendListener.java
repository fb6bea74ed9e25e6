/*
 * Send listener for the emotion keyboard: it copies the typed text into the shared commentData and
 * calls submitComment(); the reply fields are set beforehand by the comment tap handlers.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;
import android.view.View;

import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

class CommentSendListener implements EmotionMainFragment.OnSendClickListener {
    final SleepClassCommentListActivity activity;

    CommentSendListener(SleepClassCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendClick(View view) {
        String sendToServerText = activity.emotionFragment.getInputText();
        // Empty or null input sends nothing.
        if (!TextUtils.isEmpty(sendToServerText)) {
            activity.commentData.content =sendToServerText;
            activity.submitComment();
        }
    }
}

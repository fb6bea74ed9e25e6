/*
 * Sends the text typed in the emotion keyboard as a comment: it is stored in commentData.content,
 * addComment is called and the input panel closes. Empty text is ignored and the panel stays open.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;
import android.view.View;

import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

class CommunityInfoSendListener implements EmotionMainFragment.OnSendClickListener {
    final CommunityInfoActivity activity;

    CommunityInfoSendListener(CommunityInfoActivity communityInfoActivity) {
        this.activity = communityInfoActivity;
    }

    @Override
    public void onSendClick(View v) {
        String content = this.activity.emotionFragment.getInputText();
        if (!TextUtils.isEmpty(content)) {
            this.activity.commentData.content = content;
            this.activity.addComment();
            this.activity.emotionFragment.showInput(false);
        }
    }
}

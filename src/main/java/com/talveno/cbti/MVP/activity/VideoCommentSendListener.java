/*
 * Send handler for the video detail emoji keyboard. Non-empty input becomes sendComment's content.
 * The whole sendComment, already filled by the comment-bar or reply handlers, is then serialized
 * with fastjson and submitted through the presenter.
 */
package com.talveno.cbti.MVP.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

class VideoCommentSendListener implements EmotionMainFragment.OnSendClickListener {
    final VideoDetailActivity activity;

    VideoCommentSendListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendClick(View v) {
        String content = activity.emotionFragment.getInputText();
        if (!TextUtils.isEmpty(content)) {
            activity.sendComment.content = content;
            activity.presenter.submitComment(activity, JSON.toJSONString(activity.sendComment));
        }
    }
}

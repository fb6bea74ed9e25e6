/*
 * Opens the input panel for a new top-level comment. It clears isReplying and sets commentData
 * with parentid and touserid "0", the current user and this post's trend, so AddCommentCallback
 * inserts the result at the head of commentList.
 */
package com.talveno.cbti.activity;

import com.talveno.cbti.App.App;

class ShowReplyRunnable implements Runnable {
    final CommunityInfoCallback infoCallback;

    ShowReplyRunnable(CommunityInfoCallback infoCallback) {
        this.infoCallback = infoCallback;
    }

    @Override
    public void run() {
        infoCallback.activity.isReplying = false;
        infoCallback.activity.commentData.userid = App.getUserData().getUserid();
        infoCallback.activity.commentData.parentid = "0";
        infoCallback.activity.commentData.trendid = infoCallback.activity.trendId;
        infoCallback.activity.commentData.touserid = "0";
        infoCallback.activity.emotionFragment.setReplyHint("回复:");
        infoCallback.activity.emotionFragment.showInputPanel(true);
    }
}

/*
 * Handles the bottom bar of the emotion keyboard on a post's detail screen. A tap on the comment
 * box prepares commentData for a top-level comment and opens the input. The like button calls
 * likeItem. Both actions require login, and the comment-count tap does nothing.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.utils.LoginUtil;
import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

class CommunityInfoEmotionListener implements EmotionMainFragment.OnCommunityBarClickListener {
    final CommunityInfoActivity activity;

    CommunityInfoEmotionListener(CommunityInfoActivity communityInfoActivity) {
        this.activity = communityInfoActivity;
    }

    @Override
    public void onCommentBoxClick(View v) {
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(this.activity, "14", false);
            return;
        }
        // Resetting for a top-level comment: parentid and touserid "0" clear any reply target left
        // from an earlier reply, and isReplying is turned off.
        this.activity.isReplying = false;
        this.activity.commentData.userid = App.getUserData().getUserid();
        this.activity.commentData.parentid = "0";
        this.activity.commentData.trendid = this.activity.trendId;
        this.activity.commentData.touserid = "0";
        this.activity.emotionFragment.setHintText("回复:");
        this.activity.emotionFragment.showInput(true);
    }

    @Override
    public void onLikeClick(View v) {
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(this.activity, "29", false);
        } else if (this.activity.extraText.equals("N")) {
            this.activity.likeItem(true, this.activity.trendId, 0);
        }
    }

    @Override
    public void onCommentCountClick(View v) {

    }
}

/*
 * Handles taps on the tip detail comment bar. Logged-out users are sent to login. For logged-in
 * users, commentData is prepared as a new comment on the current trend and the input panel is
 * opened. Like and count taps do nothing.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.utils.LoginUtil;
import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

class TipEmotionInputListener implements EmotionMainFragment.OnCommunityBarClickListener {
    final TrainVideoTipDetailActivity activity;

    TipEmotionInputListener(TrainVideoTipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentBoxClick(View v) {
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(activity, "14", false);
        } else {
            activity.commentData.userid = App.getUserData().getUserid();
            // Both parentid and touserid are set to "0" because this path always starts a fresh
            // comment, not a reply to another user.
            activity.commentData.parentid = "0";
            activity.commentData.trendid = activity.trendId;
            activity.commentData.touserid = "0";
            activity.emotionFragment.setHintText("回复:");
            activity.emotionFragment.showInput(true);
        }
    }

    @Override
    public void onLikeClick(View v) {
    }

    @Override
    public void onCommentCountClick(View v) {
    }
}

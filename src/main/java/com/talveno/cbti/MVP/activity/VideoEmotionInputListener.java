/*
 * Handles the video detail comment bar, where both box and like taps send logged-out users to
 * login. A box tap prepares sendComment as a top-level comment on the current video, with empty
 * parent and target, and opens the input. A like tap asks the presenter to load video comments
 * when isGood is "N".
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.App.App;
import com.talveno.cbti.utils.LoginUtil;
import com.zejian.emotionkeyboard.fragment.EmotionMainFragment;

class VideoEmotionInputListener implements EmotionMainFragment.OnCommunityBarClickListener {
    final VideoDetailActivity activity;

    VideoEmotionInputListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCommentBoxClick(View v) {
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(activity, "8", false);
        } else {
            // isReplyToChild false separates this path from the reply handlers, which set it to
            // true.
            activity.isReplyToChild = false;
            activity.sendComment.userid = App.getUserData().getUserid();
            activity.sendComment.parentid = "";
            activity.sendComment.videoid = activity.videoId;
            activity.sendComment.touserid = "";
            activity.emotionFragment.setHintText("回复:");
            activity.emotionFragment.showInput(true);
        }
    }

    @Override
    public void onLikeClick(View v) {
        if (App.getUserData().getIslogin().equals("N")) {
            LoginUtil.login(activity, "29", false);
        } else {
            if (activity.isGood.equals("N")) {
                activity.presenter.loadVideoComments(activity, activity.videoId);
            }
        }
    }

    @Override
    public void onCommentCountClick(View v) {
    }
}

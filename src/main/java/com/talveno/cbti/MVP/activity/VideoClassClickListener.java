/*
 * Switches the video detail screen to another video picked from the class list shown in the
 * player.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.Map;

class VideoClassClickListener implements JCVideoPlayer.OnItemClickListener {
    final VideoDetailActivity activity;

    VideoClassClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clears doctorId and unchecks the entry at currentJiIndex before loading; the newly
        // picked position is not marked checked here.
        activity.doctorId = "";
        activity.videoId = activity.videoClassList.get(position).did;
        activity.videoClassList.get(activity.currentJiIndex).isCheck = false;
        // Sets autoPlayAll to true, unlike the episode picker, which sets it to false. It then
        // reports a "school" event with the video id when a stats manager exists, and loads the
        // new video's details.
        activity.autoPlayAll = true;
        Map<String, String> attributes = new HashMap<>();
        attributes.put("dataid", activity.videoId);
        if (activity.statsManager != null) {
            activity.statsManager.reportEvent(activity, "school", attributes);
        }
        activity.presenter.loadVideoDetail(activity, activity.videoId, activity.doctorId, activity.videoType);
    }
}

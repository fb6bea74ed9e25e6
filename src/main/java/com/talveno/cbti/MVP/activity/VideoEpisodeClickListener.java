/*
 * Switches the video detail screen to another episode from the episode list.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import com.talveno.cbti.adapter.recyclerview.SleepClassVideoJiAdapter;

import java.util.HashMap;
import java.util.Map;

class VideoEpisodeClickListener implements SleepClassVideoJiAdapter.JiItemClickListener {
    final VideoDetailActivity activity;

    VideoEpisodeClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        activity.doctorId = "";
        // Uses the episode's videoid, clears doctorId, and turns autoPlayAll off, unlike the
        // class-list picker, which turns it on.
        activity.videoId = activity.jiList.get(position).videoid;
        activity.autoPlayAll = false;
        Map<String, String> attributes = new HashMap<>();
        attributes.put("dataid", activity.videoId);
        if (activity.statsManager != null) {
            activity.statsManager.reportEvent(activity, "school", attributes);
        }
        activity.presenter.loadVideoDetail(activity, activity.videoId, activity.doctorId, activity.videoType);
        // Hides the not-purchased panel that VideoStopHandler shows, so the newly picked episode
        // starts without it.
        activity.videoDetailNoBuyShow.setVisibility(View.GONE);
    }
}

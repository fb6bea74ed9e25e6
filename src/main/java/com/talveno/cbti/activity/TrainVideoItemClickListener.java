/*
 * Switches playback to a video tapped in the train list, but only when that item's locked flag is
 * "N". It unchecks the previous selection, stores the new currentIndex and calls playVideoAt. It
 * then reports a "video" event with the item's dataid when a session helper exists.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.model.VideoMainModel;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.Map;

class TrainVideoItemClickListener implements JCVideoPlayer.OnItemClickListener {
    final TrainVideoActivity activity;

    TrainVideoItemClickListener(TrainVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        VideoMainModel.ListsBean videoMainBean = activity.videoList.get(position);
        // Locked items, or any flag other than "N", ignore the tap entirely.
        if (videoMainBean.locked.equals("N")) {
            //修改选中按钮的背景
            activity.videoList.get(activity.currentIndex).isCheck = false;
            activity.currentIndex = position;
            activity.playVideoAt(position);

            Map<String, String> params = new HashMap<>();
            // did is turned into a string with + "" so the map stays Map<String, String>.
            params.put("dataid", videoMainBean.did + "");
            if (activity.sessionHelper != null) {
                activity.sessionHelper.reportEvent(activity, "video", params);
            }
        }
    }
}

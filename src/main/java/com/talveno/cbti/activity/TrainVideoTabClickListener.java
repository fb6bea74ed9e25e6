/*
 * Follows the same selection flow as the list handler but calls playAllVideoAt. An unlocked ("N")
 * item unchecks the old selection, becomes currentIndex, plays, and is reported as a "video"
 * event.
 */
package com.talveno.cbti.activity;

import android.view.View;

import com.talveno.cbti.model.VideoMainModel;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.Map;

class TrainVideoTabClickListener implements JCVideoPlayer.OnItemClickListener {
    final TrainVideoActivity activity;

    TrainVideoTabClickListener(TrainVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        VideoMainModel.ListsBean videoMainBean = activity.videoList.get(position);
        if (videoMainBean.locked.equals("N")) {
            //修改选中按钮的背景
            activity.videoList.get(activity.currentIndex).isCheck = false;
            activity.currentIndex = position;
            activity.playAllVideoAt(position);

            // The raw Map takes did as it is, without the string conversion the list handler
            // applies.
            Map params = new HashMap<>();
            params.put("dataid", videoMainBean.did);
            if (activity.sessionHelper != null) {
                activity.sessionHelper.reportEvent(activity, "video", params);
            }
        }
    }
}

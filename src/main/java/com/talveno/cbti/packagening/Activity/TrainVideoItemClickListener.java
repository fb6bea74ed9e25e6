/*
 * Handles a tap on a playlist item. An unlocked item (locked equal to "N") becomes current and
 * starts playing, and a "video" event carrying the item's did is reported.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import com.talveno.cbti.packagening.entity.BxckInfoBean;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.Map;

class TrainVideoItemClickListener implements JCVideoPlayer.OnItemClickListener {
    final BxkcInfoActivity activity;

    TrainVideoItemClickListener(BxkcInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        BxckInfoBean.ListsBean bean = activity.lists.get(position);
        //判断是否是锁视频
        if (bean.locked.equals("N")) {
            // Clears the mark on the previous current item before currentIndex moves. For example,
            // tapping item 3 while item 1 is current unchecks item 1.
            activity.lists.get(activity.currentIndex).isCheck = false;
            activity.currentIndex = position;
            //播放视频
            activity.playAllVideo(position);

            // This is a raw Map, so did is stored as whatever type the bean holds.
            Map map = new HashMap<>();
            map.put("dataid", bean.did);
            // The report is skipped when apiService is unset, but playback has already started
            // either way.
            if (activity.apiService != null) {
                activity.apiService.reportEvent(activity, "video", map);
            }
        }
    }
}

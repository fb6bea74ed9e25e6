/*
 * Same playlist tap handling as TrainVideoItemClickListener, but the id is converted to a String
 * before reporting, so the map is typed Map<String, String>.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import com.talveno.cbti.packagening.entity.BxckInfoBean;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.Map;

class TrainVideoItemClickListenerAlt implements JCVideoPlayer.OnItemClickListener {
    final BxkcInfoActivity activity;

    TrainVideoItemClickListenerAlt(BxkcInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        BxckInfoBean.ListsBean bean = activity.lists.get(position);
        //判断是否是锁视频
        if (bean.locked.equals("N")) {
            activity.lists.get(activity.currentIndex).isCheck = false;
            activity.currentIndex = position;

            //播放视频
            activity.playAllVideo(position);
            Map<String, String> map = new HashMap<>();
            // Appending "" gives did's String form. For example, 42 becomes "42", and a null did
            // would become "null".
            map.put("dataid", bean.did + "");
            if (activity.apiService != null) {
                activity.apiService.reportEvent(activity, "video", map);
            }


        }
    }
}

/*
 * Handles a tap on a video type entry: the type chooser panel is always hidden, and unless the
 * entry is the placeholder name, its name is shown and its type becomes the keyword for reloading
 * videos.
 */
package com.talveno.cbti.MVP.fragment;

import android.text.TextUtils;
import android.view.View;

import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.VideoTypeAdapter;

class VideoTypeClickListener implements VideoTypeAdapter.VideoTypeItemListener {

    final VideoFragment videoFragment;

    VideoTypeClickListener(VideoFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        String s = videoFragment.typeList.get(position).name;
        // The placeholder entry only closes the panel, leaving the keyword and the loaded videos
        // as they were.
        if (!TextUtils.isEmpty(s) && s.equals("暂无数据")) {
            videoFragment.llChangeVideoType.setVisibility(View.GONE);
        } else {
            videoFragment.tvTypeName.setText(s);
            videoFragment.llChangeVideoType.setVisibility(View.GONE);
            videoFragment.keyword = videoFragment.typeList.get(position).type;
            videoFragment.presenter.loadVideosByType((BaseActivity) videoFragment.getActivity(), videoFragment.keyword);
        }
    }
}

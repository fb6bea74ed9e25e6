/*
 * Plays a chosen playback item in LiveCloseFullFragment. The item's musicurl is stored as the
 * fragment's musicPath and the previous playback is stopped. The cover and no-data views are
 * hidden, the video view is shown, and the item's backurl is played.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import com.talveno.cbti.MVP.model.LivePlayBackModel;
import com.talveno.cbti.listener.ItemClickListener;

import java.util.List;

class LiveCloseFullPlayBackClickListener implements ItemClickListener {
    final LiveCloseFullFragment fragment ;
    final List list ;
    LiveCloseFullPlayBackClickListener(final LiveCloseFullFragment fragment,final List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The list is raw, so position must be in range and the element must be a
        // LivePlayBackModel, or this line throws.
        String backurl = ((LivePlayBackModel) list.get(position)).backurl;
        fragment.musicPath = ((LivePlayBackModel) list.get(position)).musicurl;
        fragment.presenter.stopPlayback2();
        fragment.coverLayout.setVisibility(View.GONE);
        fragment.viewNoData.setVisibility(View.GONE);
        fragment.videoView.setVisibility(View.VISIBLE);
        fragment.showMessage(fragment.musicPath);
        fragment.playLocalVideo(backurl);
    }
}

/*
 * Keeps the background music in step with the video player. Pausing the video stops the
 * presenter's audio, and starting it replays the music only when the music toggle is selected. A
 * retry replays the stored play URL and shows the chat list again.
 */
package com.talveno.cbti.MVP.live;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;

class FullPlayStateListener implements AliyunVodPlayerView.OnPlayStateChangeListener {
    final LiveShowFullFragment owner;

    FullPlayStateListener(LiveShowFullFragment liveShowFullFragment) {
        this.owner = liveShowFullFragment;
    }

    public void onPause() {
        Log.d(this.owner.TAG, "onPause: ");
        this.owner.presenter.stop();
    }

    public void onStart() {
        Log.d(this.owner.TAG, "onStart: ");
        if (this.owner.imgMusic.isSelected()) {
            this.owner.presenter.playDid(this.owner.musicUrl);
        }
    }

    public void onReTry(boolean retry) {
        // A null or empty playUrl skips the replay, but the chat list is still made visible, which
        // FullPlayerErrorListener may have hidden.
        if (retry && !TextUtils.isEmpty(this.owner.playUrl)) {
            this.owner.playVideo(this.owner.playUrl);
        }
        this.owner.chatListView.setVisibility(View.VISIBLE);
    }
}

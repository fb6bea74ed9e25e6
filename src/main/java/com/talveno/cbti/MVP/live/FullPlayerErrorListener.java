/*
 * On a player error, hides the chat list in wap mode or in landscape while keeping its space. A
 * retry in FullPlayStateListener shows it again.
 */
package com.talveno.cbti.MVP.live;

import android.util.Log;
import android.view.View;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

class FullPlayerErrorListener implements IAliyunVodPlayer.OnErrorListener {
    final LiveShowFullFragment owner;

    FullPlayerErrorListener(LiveShowFullFragment liveShowFullFragment) {
        this.owner = liveShowFullFragment;
    }

    public void onError(int what, int extra, String message) {
        Log.d(this.owner.TAG, "onError: ");
        // Orientation 2 is landscape. In portrait outside wap mode the chat list stays visible.
        if (this.owner.isWap || this.owner.getResources().getConfiguration().orientation == 2) {
            this.owner.chatListView.setVisibility(View.INVISIBLE);
        }
    }
}

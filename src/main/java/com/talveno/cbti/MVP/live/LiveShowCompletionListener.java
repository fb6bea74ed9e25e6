/*
 * When the Aliyun player reports completion in LiveShowFragment, only the presenter is paused and
 * the fragment's views are left as they are.
 */
package com.talveno.cbti.MVP.live;

import com.aliyun.vodplayer.media.IAliyunVodPlayer;

class LiveShowCompletionListener implements IAliyunVodPlayer.OnCompletionListener {
    final LiveShowFragment fragment;

    LiveShowCompletionListener(final LiveShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion() {
        fragment.presenter.pause();
    }
}

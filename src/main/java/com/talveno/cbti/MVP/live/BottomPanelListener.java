/*
 * Reacts to bottom-panel state changes by toggling the fragment's cover and bottom placeholder,
 * and returns to fullscreen when the input panel or keyboard closes. A like click queues a heart
 * animation and notifies the presenter. Keyboard changes read and reset the fragment's
 * pausedInLandscape flag.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import cn.rongcloud.chatroomdemo.ui.panel.BottomPanelFragment2;

class BottomPanelListener implements BottomPanelFragment2.BottomPanelStateListener {
    final LiveShowFullFragment owner;

    BottomPanelListener(LiveShowFullFragment liveShowFullFragment) {
        this.owner = liveShowFullFragment;
    }

    public void onInputPanelChanged(boolean shown) {
        if (shown) {
            this.owner.setBottomPlaceholderVisibility(View.VISIBLE);
            return;
        }
        this.owner.setCoverVisibility(View.VISIBLE);
        this.owner.setBottomPlaceholderVisibility(View.GONE);
        this.owner.enterFullscreen();
    }

    public void onLikeClick() {
        // post runs the heart later on the view's thread, while sendLike is called right away
        // without waiting for it.
        this.owner.heartLayout.post(new BottomPanelHeartRunnable(this));
        this.owner.presenter.sendLike();
    }

    public void onKeyboardChanged(boolean shown) {
        if (shown) {
            // When the keyboard appears right after a landscape pause, the cover and placeholder
            // are left as they are. The flag is cleared either way, so only that one keyboard
            // showing is skipped.
            if (!this.owner.pausedInLandscape) {
                this.owner.setCoverVisibility(View.GONE);
                this.owner.setBottomPlaceholderVisibility(View.VISIBLE);
            }
            this.owner.pausedInLandscape = false;
            return;
        }
        this.owner.setCoverVisibility(View.VISIBLE);
        this.owner.setBottomPlaceholderVisibility(View.GONE);
        this.owner.enterFullscreen();
    }

    public void onInputStart() {
        this.owner.setCoverVisibility(View.GONE);
    }
}

/*
 * On click, drops the player back to small screen mode if the device is in landscape, then starts
 * the login flow.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.talveno.cbti.utils.LoginUtil;

class FullOrientationClickListener implements View.OnClickListener {
    final LiveShowFullFragment owner;

    FullOrientationClickListener(LiveShowFullFragment liveShowFullFragment) {
        this.owner = liveShowFullFragment;
    }

    @Override
    public void onClick(View view) {
        // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE. The null check skips the
        // mode change when there is no current player.
        if (this.owner.currentPlayer != null && this.owner.getResources().getConfiguration().orientation == 2) {
            this.owner.currentPlayer.changeScreenMode(AliyunScreenMode.Small);
        }
        // Login runs whether or not the screen mode changed.
        LoginUtil.login(this.owner.getHostContext(), "37", false);
    }
}

/*
 * On click, sends the fragment back into fullscreen. The clicked view is ignored.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final LiveShowFullFragment owner;

    RefreshClickListener(LiveShowFullFragment liveShowFullFragment) {
        this.owner = liveShowFullFragment;
    }

    public void onClick(View view) {
        this.owner.enterFullscreen();
    }
}

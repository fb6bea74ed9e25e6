package com.talveno.cbti.MVP.live;

import android.view.View;

/**
 * Confirm button of the "banned by the administrator" dialog: the user leaves the live room.
 */
class BannedConfirmListener implements View.OnClickListener {
    final LiveShowFullFragment owner;

    BannedConfirmListener(LiveShowFullFragment liveShowFullFragment) {
        this.owner = liveShowFullFragment;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.activity != null) {
            this.owner.activity.finish();
        }
    }
}

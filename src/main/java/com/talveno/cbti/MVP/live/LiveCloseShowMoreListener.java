/*
 * Shows the settings cover over LiveCloseFragment when the player's more button is tapped. Any
 * settings choice hides it again.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import com.aliyun.vodplayerview.view.control.ControlView;

class LiveCloseShowMoreListener implements ControlView.OnShowMoreClickListener {
    final LiveCloseFragment fragment ;
    LiveCloseShowMoreListener(final LiveCloseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showMore() {
        fragment.closeSettingCover.setVisibility(View.VISIBLE);
    }
}

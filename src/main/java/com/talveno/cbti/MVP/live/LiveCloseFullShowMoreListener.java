/*
 * Shows the settings cover over LiveCloseFullFragment when the player's more button is tapped. The
 * settings listener hides it again after any choice.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import com.aliyun.vodplayerview.view.control.ControlView;

class LiveCloseFullShowMoreListener implements ControlView.OnShowMoreClickListener {
    final LiveCloseFullFragment fragment ;

    LiveCloseFullShowMoreListener(final LiveCloseFullFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showMore() {
        fragment.closeSettingCover.setVisibility(View.VISIBLE);
    }
}

/*
 * Connects LiveShowFragment's bottom panel to the fragment. The panel's boolean visibility is
 * mapped to View.VISIBLE or View.GONE for changePanelVisibility. A gift choice is sent through the
 * presenter with its id and count, after which the panel is hidden and the keyboard is closed.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

import cn.rongcloud.chatroomdemo.ui.panel.BottomPanelFragment;

import com.talveno.common_lib.CommentUtil;

class LiveShowPanelListener implements BottomPanelFragment.PanelStateListener {
    final LiveShowFragment fragment;

    LiveShowPanelListener(final LiveShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPanelVisibilityChanged(boolean visibility) {
        if (visibility) {
            fragment.changePanelVisibility(View.VISIBLE);
        } else {
            fragment.changePanelVisibility(View.GONE);
        }
    }

    @Override
    public void onGiftSelected(int giftId, final int count) {
        fragment.presenter.sendGift(giftId, count);
        fragment.changePanelVisibility(View.GONE);
        CommentUtil.closeInput(fragment.getHostContext());
    }
}

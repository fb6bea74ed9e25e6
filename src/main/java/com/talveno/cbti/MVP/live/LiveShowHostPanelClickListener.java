/*
 * On click, hostPanel2 is made visible and View.VISIBLE is passed to the fragment's
 * changePanelVisibility, so the fragment's own panel handling is shown too.
 */
package com.talveno.cbti.MVP.live;

import android.view.View;

class LiveShowHostPanelClickListener implements View.OnClickListener {
    final LiveShowFragment fragment;

    LiveShowHostPanelClickListener(final LiveShowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hostPanel2.setVisibility(View.VISIBLE);
        fragment.changePanelVisibility(View.VISIBLE);
    }
}

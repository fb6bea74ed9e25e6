/*
 * Click listener that forwards every click to the community detail screen's requestDeleteTrend,
 * whichever view was clicked.
 */
package com.talveno.cbti.activity;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final CommunityInfoActivity activity;

    ActionClickListener(CommunityInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestDeleteTrend();
    }
}

/*
 * Fades the activity's toolbar from transparent to white as the app bar scrolls. Once the bar is
 * mostly collapsed, it also switches the title, the back icon and the divider.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.view.View;

import com.talveno.cbti.R;

class LiveAndVideoOffsetChangedListener implements AppBarLayout.OnOffsetChangedListener {
    final LiveAndVideoActivity activity;

    LiveAndVideoOffsetChangedListener(LiveAndVideoActivity liveAndVideoActivity) {
        this.activity = liveAndVideoActivity;
    }

    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // toolbar turns opaque white as the app bar collapses
        double abs = (1.0f * Math.abs(i)) / appBarLayout.getTotalScrollRange();
        this.activity.toolbar.setBackgroundColor(Color.argb((int) (255.0d * abs), 255, 255, 255));
        // Above 0.8 the title, the black back arrow and the divider are shown. At 0.8 or below,
        // the white arrow returns, the title is cleared and the divider is hidden.
        if (abs > 0.8d) {
            this.activity.collapsingToolbarLayout.setTitle("365睡眠频道");
            this.activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_black);
            this.activity.divider.setVisibility(View.VISIBLE);
            return;
        }
        this.activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.white_arrow_left_back);
        this.activity.collapsingToolbarLayout.setTitle("");
        this.activity.divider.setVisibility(View.GONE);
    }
}

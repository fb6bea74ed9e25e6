/*
 * Ties the look of the video screen's toolbar to how far its collapsing app bar has scrolled. As
 * the bar collapses, the toolbar fades from clear to white. Past halfway, the back arrow turns
 * dark and a divider appears.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.talveno.cbti.R;

class TrainVideoOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    final TrainVideoActivity activity;

    TrainVideoOffsetListener(TrainVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The class label is visible only while the bar is fully expanded, at offset 0.
        if (verticalOffset == 0) {
            activity.videoClass.setVisibility(View.VISIBLE);
        } else {
            activity.videoClass.setVisibility(View.GONE);
        }
        int offset = Math.abs(verticalOffset);
        int scrollRange = appBarLayout.getTotalScrollRange();
        // verticalOffset is zero or negative, so its absolute value divided by the total range
        // gives a fraction from 0 to 1. For example, an offset of -150 out of 300 gives 0.5 and an
        // alpha of 127.
        double scrollPercentage = offset * 1.0f / scrollRange;
        Toolbar toolbar = activity.toolbar;
        toolbar.setBackgroundColor(Color.argb((int) (255 * scrollPercentage), 255, 255, 255));
        // The comparison is strict, so at exactly 0.5 the screen still shows the white arrow and
        // hides the divider.
        if (scrollPercentage > 0.5d) {
            activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_black);
            activity.divider.setVisibility(View.VISIBLE);
        } else {
            activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.white_arrow_left_back);
            activity.divider.setVisibility(View.GONE);
        }
    }
}

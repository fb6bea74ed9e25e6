/*
 * Sends a click on the video screen's back control to the activity's own onBackPressed handling.
 */
package com.talveno.cbti.activity;

import android.view.View;

class TrainVideoBackClickListener implements View.OnClickListener{
    final TrainVideoActivity activity;

    TrainVideoBackClickListener(TrainVideoActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
activity.onBackPressed();
    }
}

/*
 * Click listener for NowCallDescActivity whose onClick has an empty body, so a view using it takes
 * taps and does nothing.
 */
package com.talveno.cbti.activity;

import android.view.View;

class NowCallDescEmptyClickListener implements View.OnClickListener {
    final NowCallDescActivity activity;

    NowCallDescEmptyClickListener(NowCallDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}

/*
 * Click listener whose handler does nothing, so clicks on the view it is attached to have no
 * effect.
 */
package com.talveno.cbti.activity;

import android.view.View;

class MainIgnoreClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainIgnoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}

/*
 * Click listener with an empty handler, so a click on its view changes no state and starts
 * nothing.
 */
package com.talveno.cbti.activity;

import android.view.View;

class MainSkipClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainSkipClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}

/*
 * A click listener that does nothing; setting it makes a view clickable and takes its taps without
 * any action.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

class HospitalizeEmptyClickListener implements View.OnClickListener {

    final HospitalizeFragment fragment;

    HospitalizeEmptyClickListener(HospitalizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}

/*
 * Records the call type and then asks the fragment to select a doctor with the two stored
 * arguments.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

class HospitalizeItemClickListener implements View.OnClickListener {

    final HospitalizeFragment fragment;

    final String value;

    final String firstArg;

    final String secondArg;

    HospitalizeItemClickListener(HospitalizeFragment fragment, String value, String firstArg, String secondArg) {
        this.fragment = fragment;
        this.value = value;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public void onClick(View v) {
        // Set first, so callType already holds this value when onSelectDoctor runs.
        fragment.callType = value;
        fragment.onSelectDoctor(firstArg, secondArg);
    }
}

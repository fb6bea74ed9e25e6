/*
 * A click listener whose onClick is empty, so a tap on any view it is attached to triggers
 * nothing.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

class RevisitStep1EmptyClickListener
        implements View.OnClickListener {

    RevisitStep1EmptyClickListener(MedicalRevisitStep1Fragment fragment) {
        this.fragment = fragment;
    }

    final MedicalRevisitStep1Fragment fragment;

    @Override
    public void onClick(View view) {
    }
}

/*
 * Forwards a view click to the activity's onBackPressed, so the button acts like the system Back
 * key.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

class BxkcBackClickListener implements View.OnClickListener {
    final  BxkcInfoActivity activity;
    BxkcBackClickListener(BxkcInfoActivity bxkcInfoActivity) {
        this.activity = bxkcInfoActivity;
    }
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}

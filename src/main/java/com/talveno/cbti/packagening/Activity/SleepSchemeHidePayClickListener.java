/*
 * Hides SleepSchemeActivity's mainpayRL pay panel on click, using GONE so the panel also stops
 * taking layout space.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

class SleepSchemeHidePayClickListener implements View.OnClickListener {
    final SleepSchemeActivity activity;
    SleepSchemeHidePayClickListener(SleepSchemeActivity sleepSchemeActivity) {
        this.activity = sleepSchemeActivity;
    }
    @Override
    public void onClick(View view) {
        activity.mainpayRL.setVisibility(View.GONE);
    }
}

/*
 * Second listener with the same body: a click sets SleepSchemeActivity's mainpayRL to GONE, hiding
 * the pay panel and freeing its layout space.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

class SleepSchemeHidePaySecondClickListener implements View.OnClickListener {
    final SleepSchemeActivity activity;
    SleepSchemeHidePaySecondClickListener(SleepSchemeActivity sleepSchemeActivity) {
        this.activity = sleepSchemeActivity;
    }
    @Override
    public void onClick(View view) {
        activity.mainpayRL.setVisibility(View.GONE);
    }
}

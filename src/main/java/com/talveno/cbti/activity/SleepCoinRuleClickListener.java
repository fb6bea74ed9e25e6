/*
 * Click handler that opens SleepCoinRuleActivity through the activity's startActivity helper,
 * which takes a class.
 */
package com.talveno.cbti.activity;

import android.view.View;

class SleepCoinRuleClickListener implements View.OnClickListener {
    private final MySleepCoinActivity activity;

    SleepCoinRuleClickListener(MySleepCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(SleepCoinRuleActivity.class);
    }
}

/*
 * Retries the purchase request by calling the activity's requestBuy each time the attached view is
 * tapped.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final BxkcInfoActivity activity;

    ReloadClickListener(BxkcInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestBuy();
    }
}

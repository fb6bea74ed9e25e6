/*
 * Retry button handler for the recharge web page: it reruns the activity's HTTP data loading
 * through the chrome client's activity reference.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class RechargeRetryClickListener implements View.OnClickListener {
    final RechargeWebViewActivity.RechargeChromeClient holder;

    RechargeRetryClickListener(RechargeWebViewActivity.RechargeChromeClient holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.activity.initHttpData();
    }
}

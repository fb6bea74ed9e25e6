/*
 * On click, makes the activity's loading_zcRL view visible again. It only changes visibility and
 * sends no request itself.
 */
package com.talveno.cbti.activity;

import android.view.View;

class FirstLoadingRetryListener implements View.OnClickListener {

    final FirstLoadingActivity activity;

    FirstLoadingRetryListener(FirstLoadingActivity firstLoadingActivity) {
        this.activity = firstLoadingActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.loading_zcRL.setVisibility(View.VISIBLE);
    }
}

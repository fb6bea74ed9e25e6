/*
 * Click handler for NowCallResultActivity whose tap calls activity.refund. All of the action's
 * logic lives in that activity method.
 */
package com.talveno.cbti.activity;

import android.view.View;

class NowCallResultRetryClickListener implements View.OnClickListener {
    final NowCallResultActivity activity;

    NowCallResultRetryClickListener(NowCallResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refund();
    }
}

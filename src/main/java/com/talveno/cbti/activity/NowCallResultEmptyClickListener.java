/*
 * Click listener for NowCallResultActivity with an empty onClick, so the view it is set on
 * swallows taps without effect.
 */
package com.talveno.cbti.activity;

import android.view.View;

class NowCallResultEmptyClickListener implements View.OnClickListener {
    final NowCallResultActivity activity;

    NowCallResultEmptyClickListener(NowCallResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}

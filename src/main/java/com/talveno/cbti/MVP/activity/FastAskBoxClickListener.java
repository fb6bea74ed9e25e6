package com.talveno.cbti.MVP.activity;

import android.view.View;

class FastAskBoxClickListener implements View.OnClickListener {
    final FastAskActivity activity;

    FastAskBoxClickListener(FastAskActivity fastAskActivity) {
        this.activity = fastAskActivity;
    }

    /**
     * This plain listener has no debounce, so every tap reaches openStep.
     */
    public void onClick(View view) {
        this.activity.presenter.openStep();
    }
}

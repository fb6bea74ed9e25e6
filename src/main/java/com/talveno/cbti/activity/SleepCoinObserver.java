/*
 * Shows the sleep-coin summary on MySleepCoinActivity when the activity's view model reports
 * SUCCESS. Every other status leaves the screen unchanged.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.SleepCoinModel;
import com.talveno.cbti.MVP.viewmodel.Status;

class SleepCoinObserver implements Observer {
    private final MySleepCoinActivity activity;

    SleepCoinObserver(MySleepCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Object object) {
        onCoinChanged((SleepCoinModel) object);
    }

    public void onCoinChanged(@Nullable SleepCoinModel data) {
        // The status is read from the view model, not from the emitted value, so the data is shown
        // only if getListener returns SUCCESS when the emission arrives.
        Status status = activity.viewModel.getListener();
        switch (status) {
            case SUCCESS:
                activity.showCoinSummary(data);
                break;
        }
    }
}

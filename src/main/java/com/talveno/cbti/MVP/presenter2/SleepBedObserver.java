/*
 * Logs each change, then routes sleep statistics to the owning presenter's view according to the
 * view model's status when the change arrives. SUCCESS passes the model to onStatisticsLoaded,
 * FAILED calls onBack, and any other status does nothing.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.SleepStatisticsModel;
import com.orhanobut.logger.Logger;

class SleepBedObserver implements Observer {
    final SleepBedBindPresenterImpl owner;

    SleepBedObserver(SleepBedBindPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handleStatistics((SleepStatisticsModel) o);
    }

    public void handleStatistics(@Nullable SleepStatisticsModel model) {
        Logger.d(SleepBedBindPresenterImpl.TAG, "ActivitySleepBedBindPresenterImpl  onChanged");
        switch (owner.viewModel.getListener()) {
            case SUCCESS:
                owner.view.onStatisticsLoaded(model);
                break;
            case FAILED:
                owner.view.onBack();
                break;
            default:
                break;
        }
    }
}

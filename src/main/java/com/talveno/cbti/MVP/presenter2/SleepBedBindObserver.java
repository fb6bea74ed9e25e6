package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.viewmodel.Status;

class SleepBedBindObserver implements Observer {
    final SleepBedBindPresenterImpl2 owner;

    SleepBedBindObserver(SleepBedBindPresenterImpl2 owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handleBindResult((String) o);
    }

    /**
     * The result string is ignored; only the view-model status decides the outcome. FAILED calls
     * onStopAction, SUCCESS calls onStartAction, anything else does nothing.
     */
    public void handleBindResult(@Nullable String result) {
        com.orhanobut.logger.Logger.d(owner.logTag, "ActivitySleepBedBindPresenterImpl  onChanged");
        Status listener = owner.viewModel.getListener();
        switch (listener) {
            case FAILED:
                owner.view.onStopAction();
                break;
            case SUCCESS:
                owner.view.onStartAction();
                break;
            default:
                break;
        }
    }
}

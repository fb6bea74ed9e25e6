/*
 * Callback that TimePickerPresenter gives to its load request. Success passes the data to the
 * view, while finish, failure and error leave the view unchanged.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;
import com.talveno.cbti.MVP.model.EditTimeModel;

/**
 * Hands the loaded sleep times (Index/sleeptime) to the edit-time view.
 */
class TimePickerLoadCallback implements RequestListener {
    final TimePickerPresenter presenter;

    TimePickerLoadCallback(TimePickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(Object data) {
        // Casts to EditTimeModel, so the request must be set to parse into that class, or this
        // throws ClassCastException.
        presenter.view.showTime((EditTimeModel) data);
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onError() {
    }
}

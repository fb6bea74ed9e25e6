/*
 * Callback for TimeEditPresenter's load that shows the saved bed time and alarm. It then stores
 * the model as the baseline for change detection.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.EditTimeModel;
import com.talveno.cbti.MVP.presenter.RequestListener;

class TimeLoadCallback implements RequestListener {
    final TimeEditPresenter presenter;

    TimeLoadCallback(final TimeEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(Object response) {
        EditTimeModel model=(EditTimeModel)response;

        presenter.view.setTitleAndSubtitle( model.getBedTimeHour(), model.getBedTimeMinute());
        presenter.view.setLoading(model.isBedAlarm());

        // Set after the view is filled, so exitTimeEdit only sees changes once the loaded values
        // are on screen. A failed load leaves savedModel null.
        presenter.savedModel=model;
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onError() {

    }
}

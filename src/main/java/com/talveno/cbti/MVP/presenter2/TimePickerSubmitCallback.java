package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;

/**
 * After the times were saved (Index/savetime) the view announces the change and closes.
 */
class TimePickerSubmitCallback implements RequestListener {
    final TimePickerPresenter presenter;

    TimePickerSubmitCallback(TimePickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.onReset();
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onError() {
    }
}

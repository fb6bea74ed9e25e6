package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;
import com.talveno.cbti.MVP.model.SleepReportModel;

/**
 * Hands the sleep report RequestPresenter asked for to its view; failures leave the view as it is.
 */
class RequestCallback implements RequestListener {
    final RequestPresenter presenter;

    RequestCallback(RequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.showReport((SleepReportModel) data);
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onError() {
    }
}

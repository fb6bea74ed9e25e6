/*
 * Receives PagePresenter's request results: success hands the MainSleepClassModel to the view,
 * finish and failure both hide the loading indicator that observeData showed, and errors are
 * ignored.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.MainSleepClassModel;
import com.talveno.cbti.MVP.presenter.RequestListener;

class PageCallback implements RequestListener {
    final PagePresenter presenter;

    PageCallback(PagePresenter owner) {
        presenter = owner;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.showSleepClass((MainSleepClassModel) data);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
        presenter.view.hideLoading();
    }

    @Override
    public void onFailed() {
        presenter.view.hideLoading();
    }
}

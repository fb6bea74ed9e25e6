package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;

class EvaluateCheckCallback implements RequestListener {
    final EvaluationPresenter presenter;

    EvaluateCheckCallback(final EvaluationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(Object response) {
        String str=(String)response;
        // "1" goes to showMessage and anything else to showError. A null response throws
        // NullPointerException.
        if (str.equals("1")){
            presenter.view.showMessage(str);
        }else {
            presenter.view.showError(str);

        }
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onError() {

    }
}

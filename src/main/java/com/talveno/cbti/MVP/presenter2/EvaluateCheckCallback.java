/*
 * Callback for EvaluationPresenter.checkEvaluated that shows whether an evaluation was already
 * taken. A response of "1" goes to showMessage, and any other string goes to showError. In both
 * cases the raw response is passed on.
 */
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
        // A non-String response throws ClassCastException, and a null one throws
        // NullPointerException at equals.
        String result=(String)response;
        if (result.equals("1")){
            presenter.view.showMessage(result);
        }else {
            presenter.view.showError(result);

        }
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onError() {

    }
}

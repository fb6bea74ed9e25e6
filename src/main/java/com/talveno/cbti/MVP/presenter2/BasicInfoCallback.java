/*
 * Callback for EvaluationPresenter.saveBasicInfo that, on a successful save, tells the view which
 * basic-info field was stored. It holds the key and value sent in the request, so it can choose
 * the view call and pass the value on without reading the response.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;

class BasicInfoCallback implements RequestListener {
    final EvaluationPresenter presenter;
    /**
     * Same key and val that saveBasicInfo put into the request map.
     */
    final String key;
    final String val;

    BasicInfoCallback(final EvaluationPresenter presenter, final String key, final String val) {
        this.presenter = presenter;
        this.key = key;
        this.val = val;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(Object response) {

        // The response must be a String, or this cast throws ClassCastException before any view
        // call.
        String str=(String)response;
        // Only these four keys reach the view; any other key is ignored. For example, key "sex"
        // with val "1" calls onTextChanged("1"). "realname" is the only case that drops the value.
        switch (key){
            case "realname":
                presenter.view.onSubmitClick();
                break;
            case "birthday":
                presenter.view.onImageAdded(val);
                break;
            case "sex":
                presenter.view.onTextChanged(val);
                break;
            case "education":
                presenter.view.onImageRemoved(val);
                break;
        }

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onError() {

    }
}

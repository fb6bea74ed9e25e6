/*
 * Request callback owned by EvaluationPresenter. Only success reaches the view; finish, failure
 * and error do nothing.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;
import com.talveno.cbti.model.MyBaseInfoModel;

/**
 * Hands the loaded basic information (Personal/basicinfo) to the evaluation view.
 */
class BasicInfoLoadCallback implements RequestListener {
    final EvaluationPresenter presenter;

    BasicInfoLoadCallback(EvaluationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(Object response) {
        // The response must already be a MyBaseInfoModel; any other type throws ClassCastException
        // here.
        presenter.view.showBaseInfo((MyBaseInfoModel) response);
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onError() {
    }
}

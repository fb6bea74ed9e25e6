/*
 * Callback for EvaluationPresenter.attach that reads an EvaInitModel to decide whether extra
 * evaluation items must be opened before the screen continues.
 */
package com.talveno.cbti.MVP.presenter2;

import android.text.TextUtils;

import com.talveno.cbti.MVP.model.EvaInitModel;
import com.talveno.cbti.MVP.presenter.RequestListener;

class ExtraCheckCallback implements RequestListener {
    final EvaluationPresenter presenter;

    ExtraCheckCallback(final EvaluationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(Object response) {

        EvaInitModel evaInitModel=(EvaInitModel)response;

        String isextra=evaInitModel.isextra;
        String isfinish=evaInitModel.isfinish;


        // Only isextra "2" together with isfinish "N" opens the pending items. Every other
        // combination, including null or empty fields, just hides loading. For example, "2" with
        // "Y" hides loading.
        if (!TextUtils.isEmpty(isextra)&&isextra.equals("2")){
            if (!TextUtils.isEmpty(isfinish)&&isfinish.equals("N")) {

                String evaids=evaInitModel.evaids;
                // true marks this as the start-up check; EvaluateSubmitCallback passes false.
                presenter.view.setOptionChecked(evaids,true);
            }else {
                presenter.view.hideLoading();
            }
        }else {
            presenter.view.hideLoading();
        }

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onError() {

    }
}

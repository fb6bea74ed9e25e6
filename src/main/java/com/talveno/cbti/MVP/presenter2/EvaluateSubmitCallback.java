/*
 * Callback for EvaluationPresenter.submitAnswers that reads an EvaluateBackData response. It
 * either asks the view to check follow-up options or shows the returned data.
 */
package com.talveno.cbti.MVP.presenter2;

import android.text.TextUtils;

import com.talveno.cbti.model.EvaluateBackData;
import com.talveno.cbti.MVP.presenter.RequestListener;

class EvaluateSubmitCallback implements RequestListener {
    final EvaluationPresenter presenter;

    EvaluateSubmitCallback(final EvaluationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(Object response) {

        EvaluateBackData backData=(EvaluateBackData)response;

        String state=backData.isneed;

        // Only an exact "Y" leads to setOptionChecked, with false here (ExtraCheckCallback passes
        // true). A null, empty or other isneed shows the data instead.
        if (!TextUtils.isEmpty(state)&&(state.equals("Y"))){
            presenter.view.setOptionChecked(backData.evaids,false);

        }else {
            presenter.view.showBackData(backData);
        }

    }

    /**
     * A failure passes false to setLoading and an error passes true.
     */
    @Override
    public void onFailed() {
        presenter.view.setLoading(false);
    }

    @Override
    public void onError() {
        presenter.view.setLoading(true);
    }
}

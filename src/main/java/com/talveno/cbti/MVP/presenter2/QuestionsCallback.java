/*
 * Callback for EvaluationPresenter.loadQuestions that shows the returned EvaluateData. It flags
 * whether the questions came from the extra-questions URL.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.model.EvaluateData;
import com.talveno.cbti.MVP.presenter.RequestListener;

class QuestionsCallback implements RequestListener {
    final EvaluationPresenter presenter;
    /**
     * The request URL, kept only to tell which question set was loaded.
     */
    final String url;
    final String extra;

    QuestionsCallback(final EvaluationPresenter presenter, final String url, final String extra) {
        this.presenter = presenter;
        this.url=url;
        this.extra=extra;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(Object response) {

        EvaluateData data=(EvaluateData)response;
       // Exact string match: only the fixed extra-questions URL gives true, and any other URL
       // gives false. extra is passed through unchanged.
       if (url.equals("https://api.example/v3/patient/Evaluation/getQuestionsAndAnswersByExtra")){
           presenter.view.showEvaluation(data,extra,true);
       }else {
           presenter.view.showEvaluation(data,extra,false);
       }
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onError() {

    }
}

/*
 * LiveData observer registered by SleepDiaryPresenter.start that forwards each question list,
 * which may be null, straight to the view's showQuestions.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.SleepDiaryQuestions;

import java.util.List;

class QuestionsObserver implements Observer {
    final SleepDiaryPresenter presenter;

    QuestionsObserver(SleepDiaryPresenter owner) {
        presenter = owner;
    }

    @Override
    public void onChanged(@Nullable Object data) {
        this.handleQuestions((List) data);
    }

    public void handleQuestions(@Nullable List<SleepDiaryQuestions> questions) {
        presenter.view.showQuestions(questions);
    }
}

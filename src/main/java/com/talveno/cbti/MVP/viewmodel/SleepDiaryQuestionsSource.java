/*
 * Queries the greenDAO question table for rows whose Isuse property equals "Y" and emits that list
 * to the subscriber. The query runs on whichever thread subscribes.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.greendao.SleepDiaryQuestionsDao;
import com.talveno.cbti.model.SleepDiaryQuestions;

import java.util.List;

class SleepDiaryQuestionsSource implements io.reactivex.ObservableOnSubscribe<List<SleepDiaryQuestions>> {
    final SleepDiaryViewModel viewModel;

    SleepDiaryQuestionsSource(SleepDiaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter<List<SleepDiaryQuestions>> emitter) throws Exception {
        // The list is delivered with onNext only; this source does not call onComplete.
        emitter.onNext(viewModel.questionsDao.queryBuilder().where(SleepDiaryQuestionsDao.Properties.Isuse.eq("Y")).list());
    }
}

/*
 * Acts as an RxJava Consumer that receives a list of sleep-diary questions and stores it in the
 * view model's questions. It then resets diaryAnswers so each question starts with its default
 * value. Its element type matches the list that SleepDiaryQuestionsSource emits.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.SleepDiaryQuestions;
import com.talveno.common_lib.CommentUtil;
import com.orhanobut.logger.Logger;

import java.util.List;

import io.reactivex.functions.Consumer;

class SleepDiaryQuestionsConsumer implements Consumer {
    final SleepDiaryViewModel viewModel;

    SleepDiaryQuestionsConsumer(SleepDiaryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object sleepDiaryQuestions) throws Exception {
        // The raw Consumer hands over an Object. A non-List throws ClassCastException, while
        // element types are checked only when an element is read.
        updateQuestions((List<SleepDiaryQuestions>) sleepDiaryQuestions);
    }

    public void updateQuestions(List<SleepDiaryQuestions> sleepDiaryQuestions) throws Exception {
        viewModel.questions.setValue(sleepDiaryQuestions);
        // When CommentUtil.isEmpty reports the list empty, questions is still updated above but
        // diaryAnswers is left as it was.
        if (!CommentUtil.isEmpty(sleepDiaryQuestions)) {
            viewModel.diaryAnswers.clear();
            Logger.i(SleepDiaryViewModel.TAG, "initDbQuestionsData sleepDiaryQuestions==" + sleepDiaryQuestions.toString());
            // answers are keyed by "t" + diary id and start with each question's default value
            for (int i = 0; i < sleepDiaryQuestions.size(); i++) {
                viewModel.diaryAnswers.put("t" + sleepDiaryQuestions.get(i).getDiaryid(), sleepDiaryQuestions.get(i).getDefaultvalue());
            }
        }
    }
}

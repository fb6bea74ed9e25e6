/*
 * Sleep diary contract: shows an int step, the questions, answers keyed by string, a picker and a
 * diary model, and handles save and back; exposes its lifecycle.
 */
package com.talveno.cbti.MVP.view;

import android.arch.lifecycle.LifecycleOwner;
import com.talveno.cbti.MVP.model.PickerViewHelper;
import com.talveno.cbti.model.DiaryAnswer;
import com.talveno.cbti.model.SleepDiaryModel;
import com.talveno.cbti.model.SleepDiaryQuestions;

import java.util.List;
import java.util.Map;

public interface SleepDiaryView extends LifecycleOwner {
    void showStep(int step);
    void showQuestions(List<SleepDiaryQuestions> questions);
    void showAnswers(Map<String, DiaryAnswer> answers);
    void showPicker(PickerViewHelper picker);
    void showDiary(SleepDiaryModel diary);
    void onSave();
    void onBack();
}

/*
 * Builds, on loadPicker's background thread, the PickerViewHelper for the question at a given
 * position in the view model's question list, and emits it once. The helper first gets the answer
 * key, title and type. The presenter's setupTimePicker, setupCustomPicker or setupNumberPicker
 * then fills in columns, units and default selections according to the type.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.PickerViewHelper;
import com.talveno.cbti.model.SleepDiaryQuestions;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class PickerHelperEmitter implements ObservableOnSubscribe<PickerViewHelper> {
    final SleepDiaryPresenter presenter;
    final int index;

    PickerHelperEmitter(SleepDiaryPresenter owner, int position) {
        presenter = owner;
        index = position;
    }

    @Override
    public void subscribe(ObservableEmitter<PickerViewHelper> emitter) throws Exception {
        PickerViewHelper pickerViewHelper = new PickerViewHelper();
        List<SleepDiaryQuestions> list = presenter.viewModel.questions.getValue();
        // A missing list or an out-of-range position still emits a helper, but with none of the
        // fields below set.
        if (!CommentUtil.isEmpty(list) && list.size() > index) {
            SleepDiaryQuestions question = list.get(index);
            //设置标题。。问题
            String title = question.getTitle();
            String type = question.getStype();

            // The "t" prefix matches the keys in the presenter's answer maps, so saveSelection
            // stores the pick under the same id that fillAnswers loaded.
            pickerViewHelper.currentid = "t" + question.getDiaryid();//准备保存答案
            pickerViewHelper.title = title;
            pickerViewHelper.type = type;
            // c starts at a value that no case below matches. Each hash case is confirmed with
            // equals, giving 0 for "time", 1 for "custom" and 2 for "number"; any other type emits
            // the helper with only its key, title and type.
            char c = 65535;
            switch (type.hashCode()) {
                case -1349088399:
                    if (type.equals("custom")) {
                        c = 1;
                    }
                    break;
                case -1034364087:
                    if (type.equals("number")) {
                        c = 2;
                    }
                    break;
                case 3560141:
                    if (type.equals("time")) {
                        c = 0;
                    }
                    break;
                default:
                    break;
            }
            switch (c) {
                case 0:
                    pickerViewHelper = presenter.setupTimePicker(pickerViewHelper, question);
                    break;
                case 1:
                    pickerViewHelper = presenter.setupCustomPicker(pickerViewHelper, question);
                    break;
                case 2:
                    pickerViewHelper = presenter.setupNumberPicker(pickerViewHelper, question);
                    break;
                default:
                    break;
            }

        }
        emitter.onNext(pickerViewHelper);
    }
}

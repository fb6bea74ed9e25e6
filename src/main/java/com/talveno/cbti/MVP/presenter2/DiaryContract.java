/*
 * Declares the diary screen operations that SleepDiaryPresenter implements: loading questions and
 * diaries, building pickers, recording selections, submitting, and reading bind status and mall
 * product.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.PickerViewHelper;

public interface DiaryContract {
    void start();

    void loadPicker(int id);

    void saveSelection(PickerViewHelper helper, int currentpick1, int currentpick2, int currentpick3);


    void loadDiary(String day);

    void saveDiary(String lastday, String type);

    String getBindStatus();

    void clearAnswer(String id);

    String getMallProduct();
}

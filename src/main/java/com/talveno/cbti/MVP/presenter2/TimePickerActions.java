/*
 * Interface for the time-picker screen's actions, plus submitting a time map through a given
 * activity.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.activity.BaseActivity;

import java.util.Map;

public interface TimePickerActions extends BasePresenter{
    void hidePicker();

    void showPickerTime(int hourItem, int minuteItem);

    void loadPickerData();

    void setPickerValue(int hourItem, int minuteItem);

    void setPickerRange(int minute, int second);

    void showPickerError();

    void confirmPicker();

    void submitTime(Map<String, String> map, BaseActivity editSleepTimeActivity);
}

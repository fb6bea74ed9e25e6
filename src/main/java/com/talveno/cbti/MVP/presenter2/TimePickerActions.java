package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.activity.BaseActivity;

import java.util.Map;

/**
 * The int pairs are hour and minute items in TimePickerPresenter.
 */
public interface TimePickerActions extends BasePresenter{
    void hidePicker();

    void showPickerTime(int i, int i2);

    void loadPickerData();

    void setPickerValue(int i, int i2);

    void setPickerRange(int minute, int second);

    void showPickerError();

    void confirmPicker();

    void submitTime(Map<String, String> map, BaseActivity editSleepTimeActivity);
}

/*
 * Presenter for the time picker in which each action calls a single EditTimeView method. attach
 * loads data with TimePickerLoadCallback, and submitTime sends the caller's map unchanged through
 * requestOuts with TimePickerSubmitCallback. The view call often differs from the action name. For
 * example, loadPickerData calls onCancel, setPickerValue calls setEndTime and confirmPicker calls
 * onSave.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.SleepTimePresenter;
import com.talveno.cbti.MVP.view.EditTimeView;
import com.talveno.cbti.activity.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class TimePickerPresenter implements TimePickerActions {
    EditTimeView view;
    private SleepTimePresenter interactor;

    public TimePickerPresenter(EditTimeView view) {
        this.view=view;
        interactor=new SleepTimePresenter();
    }


    @Override
    public void observeData() {
        view.onTimeClick();
    }

    @Override
    public void attach(BaseActivity activity) {
        Map<String, String> params = new HashMap<String, String>();

        // The load request sends an empty map.
        interactor.request3(params, activity, new TimePickerLoadCallback(this));
    }

    @Override
    public void setPickerRange(int minute, int second) {
        view.setTime(minute,second);
    }

    @Override
    public void showPickerError() {
        view.showPicker();
    }

    @Override
    public void confirmPicker() {
        view.onSave();
    }

    @Override
    public void submitTime(Map<String, String> params, BaseActivity activity) {
        // No keys are added here, so the caller must build the complete request map.
        interactor.requestOuts(params, activity, new TimePickerSubmitCallback(this));
    }

    @Override
    public void hidePicker() {
        view.onConfirm();
    }

    @Override
    public void showPickerTime(int hourItem, int minuteItem) {
        view.setStartTime(hourItem,minuteItem);
    }

    @Override
    public void loadPickerData() {
        view.onCancel();
    }

    @Override
    public void setPickerValue(int hourItem, int minuteItem) {
        view.setEndTime(hourItem,minuteItem);
    }
}

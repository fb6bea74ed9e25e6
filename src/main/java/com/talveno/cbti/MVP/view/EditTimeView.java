/*
 * Time editing contract: sets single, start or end int times per position, shows a picker, and
 * handles the edit actions.
 */
package com.talveno.cbti.MVP.view;

import com.talveno.cbti.MVP.model.EditTimeModel;

public interface EditTimeView {

    void setTime(int position, int time);

    void setStartTime(int position, int time);

    void setEndTime(int position, int time);

    void showPicker();

    void onTimeClick();

    void onReset();

    void onConfirm();

    void onCancel();

    void onSave();

    void showTime(EditTimeModel model);
}

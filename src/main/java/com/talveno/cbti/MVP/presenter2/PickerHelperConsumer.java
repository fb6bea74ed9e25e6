/*
 * Final step of SleepDiaryPresenter.loadPicker: runs on the main thread and hands each built
 * PickerViewHelper to the view's showPicker.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.model.PickerViewHelper;

import io.reactivex.functions.Consumer;

class PickerHelperConsumer implements Consumer {
    final SleepDiaryPresenter presenter;

    PickerHelperConsumer(SleepDiaryPresenter owner) {
        presenter = owner;
    }

    @Override
    public void accept(Object data) throws Exception {
        this.handlePicker((PickerViewHelper) data);
    }

    public void handlePicker(PickerViewHelper helper) throws Exception {
        presenter.view.showPicker(helper);
    }
}

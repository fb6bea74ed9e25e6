package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.RecordIndexModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class RecordIndexObserver implements Observer<RecordIndexModel> {

    final RecordPickerPresenter presenter;

    RecordIndexObserver(RecordPickerPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable RecordIndexModel recordIndexModel) {

        // Success is judged by the view model's status, not the emitted value; anything else shows
        // the load error.
        if (presenter.viewModel.getListener() == Status.SUCCESS) {//获取成功，通知修改标题
            EventBus.getDefault().post(new EventBusModel("record_set_head_title",recordIndexModel.type,recordIndexModel.tips));
            presenter.recordIndex = recordIndexModel;
            presenter.view.showRecordIndex(recordIndexModel);

            //判断needpop字段是否为Y
            if (recordIndexModel.needpop.equals("Y")){
                // A needpop of "Y" asks about the breathing machine, but only after the title event is posted and
                // the index stored and shown.
                presenter.view.onEdit();
            }
        } else {
            presenter.view.onBack();
        }
    }
}

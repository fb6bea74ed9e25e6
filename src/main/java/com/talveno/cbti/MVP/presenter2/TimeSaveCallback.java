package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.EventBusModel;
import com.talveno.cbti.MVP.presenter.RequestListener;

import de.greenrobot.event.EventBus;

class TimeSaveCallback implements RequestListener {
    final TimeEditPresenter presenter;
    final BaseActivity activity;
    final boolean finishOnSave;

    TimeSaveCallback(final TimeEditPresenter presenter,final BaseActivity activity, final boolean finishOnSave) {
        this.presenter = presenter;
        this.activity=activity;
        this.finishOnSave=finishOnSave;
    }

    @Override
    public void onFinish() {
        // The dialog is dismissed only here. onSuccess and the other callbacks do nothing.
        activity.dismissProgressDialog();
        // Closing the screen and posting "updata_all_fr" happen in onFinish, not in onSuccess.
        if (finishOnSave){
            activity.finish();
            EventBus.getDefault().post(new EventBusModel("updata_all_fr", ""));
        }
    }

    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onError() {

    }
}

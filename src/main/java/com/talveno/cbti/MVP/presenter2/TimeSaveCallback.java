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
        // The dialog is dismissed only here, whatever the outcome.
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(Object response) {
        // Only a saved time closes the screen and posts "updata_all_fr"; a failed save leaves the
        // edited times on screen.
        if (finishOnSave){
            activity.finish();
            EventBus.getDefault().post(new EventBusModel("updata_all_fr", ""));
        }
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onError() {

    }
}

/*
 * Builds the sleep-bed unbind call for a patient and code through the shared Retrofit service and
 * enqueues it asynchronously. The method returns before any result arrives, and the response is
 * handled by a LoadCallback built around this presenter.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.VisibilityView;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.retrofit.RetrofitSingleton;

public class SleepBedUnbindPresenter implements SleepBedUnbindListener {

    private String tag = SleepBedUnbindPresenter.class.getSimpleName();
    VisibilityView view;

    public SleepBedUnbindPresenter(VisibilityView view) {
        this.view = view;
    }

    @Override
    public void unbindSleepBed(BaseActivity activity, String patientId, String code) {
        LoadCallback callBack = new LoadCallback(this, true, true);
        RetrofitSingleton.get().unBindSleepBed(patientId, code).enqueue(callBack);
    }
}

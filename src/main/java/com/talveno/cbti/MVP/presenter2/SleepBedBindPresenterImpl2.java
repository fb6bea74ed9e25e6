package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.ViewModelProviders;

import com.talveno.cbti.MVP.view.StateView;
import com.talveno.cbti.MVP.viewmodel.ActivitySleepBedBindViewModel;
import com.talveno.cbti.activity.BaseActivity;

public class SleepBedBindPresenterImpl2 implements SleepBedBindPresenter2 {
    StateView view;
    ActivitySleepBedBindViewModel viewModel;
    String logTag = SleepBedBindPresenterImpl2.class.getSimpleName();

    public SleepBedBindPresenterImpl2(StateView view) {
        this.view = view;
    }

    @Override
    public void observeBindResult(BaseActivity activity) {
        // The view model is scoped to the activity and assigned only here, so bindSleepBed throws
        // NullPointerException if called first.
        viewModel = ViewModelProviders.of(activity).get(ActivitySleepBedBindViewModel.class);
        viewModel.getResult().observe(activity, new SleepBedBindObserver(this));
    }

    @Override
    public void bindSleepBed(String bindNum, String bedName) {
        viewModel.bindSleepBed2(bindNum, bedName);
    }

    @Override
    public void closePage() {
        view.onReset();
    }
}

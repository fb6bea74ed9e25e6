/*
 * Presenter for binding a sleep bed. observeBindResult obtains the activity-scoped view model and
 * attaches a SleepBedBindObserver that reports the outcome to the view. bindSleepBed records the
 * bed id and sends the request, and openPage later returns to the device page with that id. Both
 * fail with a NullPointerException if called before observeBindResult, because viewModel and
 * activity are still null.
 */
package com.talveno.cbti.MVP.presenter2;

import android.content.Intent;

import com.talveno.cbti.MVP.activity.SleepBedDeviceActivity;
import android.arch.lifecycle.ViewModelProviders;

import com.talveno.cbti.MVP.view.StateView;
import com.talveno.cbti.MVP.viewmodel.ActivitySleepBedBindViewModel;
import com.talveno.cbti.activity.BaseActivity;

public class SleepBedBindPresenterImpl2 implements SleepBedBindPresenter2 {
    StateView view;
    ActivitySleepBedBindViewModel viewModel;
    String logTag = SleepBedBindPresenterImpl2.class.getSimpleName();
    private BaseActivity activity;
    private String bedId;

    public SleepBedBindPresenterImpl2(StateView view) {
        this.view = view;
    }

    @Override
    public void observeBindResult(BaseActivity activity) {
        this.activity = activity;
        // Scoped to the activity, so repeated calls return the same view model instance.
        viewModel = ViewModelProviders.of(activity).get(ActivitySleepBedBindViewModel.class);
        viewModel.getResult().observe(activity, new SleepBedBindObserver(this));
    }

    @Override
    public void bindSleepBed(String bindNum, String bedName) {
        // bedName is kept as bedId and later sent as the equipmentid extra by openPage.
        bedId = bedName;
        viewModel.bindSleepBed2(bindNum, bedName);
    }

    @Override
    public void closePage() {
        view.onReset();
    }

    /**
     * Back to the device page, now showing the bound bed; the guide pages above it close.
     */
    @Override
    public void openPage() {
        Intent intent = new Intent(activity, SleepBedDeviceActivity.class);
        intent.putExtra("isbind", "Y");
        intent.putExtra("equipmentid", bedId);
        // With SINGLE_TOP, an existing device activity receives these extras through onNewIntent
        // instead of being created again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}

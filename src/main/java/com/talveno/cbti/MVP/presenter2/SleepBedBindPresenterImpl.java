/*
 * Loads sleep-bed statistics for a SleepStatisticsCallback view. observeBind must run before
 * submitBind, because it fetches the fragment-scoped FragmentSleepBedDetailViewModel and attaches
 * a SleepBedObserver. submitBind then asks that view model to load statistics for the given id and
 * token, and the result reaches the view through the observer.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;

import com.talveno.cbti.MVP.viewmodel.FragmentSleepBedDetailViewModel;
import com.talveno.cbti.view.SleepStatisticsCallback;

public class SleepBedBindPresenterImpl implements SleepBedBindPresenter {
    static final String TAG = "bj";
    SleepStatisticsCallback view;
    FragmentSleepBedDetailViewModel viewModel;
    public SleepBedBindPresenterImpl(SleepStatisticsCallback view) {
        this.view = view;
    }

    @Override
    public void observeBind(Fragment fragment, String id) {
        viewModel = ViewModelProviders.of(fragment).get(FragmentSleepBedDetailViewModel.class);
        viewModel.getResult().observe(fragment, new SleepBedObserver(this));
    }

    @Override
    public void submitBind(String id, String token) {
        viewModel.loadSleepStatistics(id, token);
    }
}

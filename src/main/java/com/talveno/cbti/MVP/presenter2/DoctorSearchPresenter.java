/*
 * Presenter for doctor search that forwards queries to DoctorSearchViewModel and, once observeData
 * is called, routes the results to DoctorListView through DoctorSearchObserver. A search run
 * before observeData has no observer to show its result until one is registered.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.DoctorListView;
import com.talveno.cbti.MVP.viewmodel.DoctorSearchViewModel;
import com.talveno.cbti.activity.BaseActivity;

public class DoctorSearchPresenter implements SearchActions {

    DoctorSearchViewModel viewModel;
    DoctorListView view;

    public DoctorSearchPresenter(final DoctorListView view,final DoctorSearchViewModel viewModel) {
        this.view=view;
        this.viewModel=viewModel;

    }

    @Override
    public void searchDoctor(String info) {

        viewModel.searchDoctor(info);

    }

    @Override
    public void observeData() {
        // The view is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.getResult().observe(view, new DoctorSearchObserver(this));
    }

    @Override
    public void attach(BaseActivity activity) {

    }


}

/*
 * LiveData observer for doctor search results, registered by DoctorSearchPresenter.observeData. It
 * turns each result into a view call based on the model's status string.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.DoctorSearchModel;
import com.talveno.cbti.MVP.viewmodel.Status;

class DoctorSearchObserver implements Observer{
    final DoctorSearchPresenter presenter;

    DoctorSearchObserver(final DoctorSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        onSearchChanged((DoctorSearchModel) o);
    }

    public void onSearchChanged(@Nullable DoctorSearchModel searchModel) {

        // Nothing happens unless the view model reports SUCCESS. In that case the emitted model is
        // read directly, so a null value throws NullPointerException.
        if (presenter.viewModel.getListener()== Status.SUCCESS){
            // "0" shows hot groups together with the list, "1" shows loading and "2" shows the
            // list alone. Any other status is ignored.
            switch (searchModel.status){
                case "0":
                    presenter.view.showDoctorGroups( searchModel.hot,  searchModel.lists);
                    break;
                case "1":
                    presenter.view.showLoading();
                    break;
                case "2":
                    presenter.view.showDoctors(searchModel.lists);
                    break;
            }
        }



    }
}

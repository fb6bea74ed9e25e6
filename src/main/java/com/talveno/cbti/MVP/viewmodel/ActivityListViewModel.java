/*
 * Loads one page of the main activity list through MainActivityPresenter, using a new presenter
 * for each call. The reply goes to an ActivityListCallback that is handed this view model, whose
 * result is typed MainActivityListModel.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.talveno.cbti.MVP.model.MainActivityListModel;
import com.talveno.cbti.MVP.presenter.MainActivityPresenter;

public class ActivityListViewModel extends BaseViewModel<MainActivityListModel> {
    public ActivityListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadList(String page, boolean isSwipe) {
        // isSwipe is not sent with the request; it is passed to the callback.
        MainActivityPresenter presenter = new MainActivityPresenter();
        presenter.loadMainActivity(page, new ActivityListCallback(ActivityListViewModel.this, isSwipe));
    }

}

/*
 * Presents the live and video screen. observeData sends view-model results to a LiveListObserver,
 * and stopLive asks the view model to load the live list again; the new list reaches the view
 * through that observer.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.LiveView;
import com.talveno.cbti.MVP.viewmodel.LiveAndVideoViewModel;
import com.talveno.cbti.activity.BaseActivity;

public class LiveAndVideoPresenterImpl implements LiveAndVideoPresenter {
    private LiveAndVideoViewModel viewModel;
    LiveView view;

    public LiveAndVideoPresenterImpl(LiveView view, LiveAndVideoViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public void stopLive() {
        viewModel.loadZhiboList();
    }

    @Override
    public void observeData() {
        viewModel.getResult().observe(view, new LiveListObserver(this));
    }

    @Override
    public void attach(BaseActivity activity) {

    }
}

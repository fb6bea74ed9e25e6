/*
 * LiveData observer for the discover feed result, registered by
 * DiscoverPresenter.hideDiscoverLoading. It decides what the view shows from the view model's
 * status.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.DiscoverNewModel;

 class DiscoverNewObserver implements Observer {
    final DiscoverPresenter presenter;

    DiscoverNewObserver(final DiscoverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        onDiscoverNewChanged((DiscoverNewModel) o);
    }

    /**
     * The branch is chosen by viewModel.getListener(), not by the emitted value. SUCCESS passes
     * the value on, even if it is null. FAILED calls showLoading. Any other status does nothing,
     * and a null status throws NullPointerException in the switch.
     */
    public void onDiscoverNewChanged(@Nullable DiscoverNewModel discoverNewModel) {
        switch (presenter.viewModel.getListener()){
            case SUCCESS:
                presenter.view.showNew(discoverNewModel);
                break;
            case FAILED:
                presenter.view.showLoading();
                break;
        }

    }
}

/*
 * Callback for ListPresenterImpl's request that hands the returned list to VipDetailView.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;

import java.util.List;

class ListCallback implements RequestListener {
    final ListPresenterImpl presenter;

    ListCallback(final ListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(Object response) {

        // The response must be a List, or this cast throws ClassCastException.
        List list = (List) response;
        // Loading is hidden before the list is shown. The error path also hides it, while onFailed
        // leaves the view as it is.
        presenter.view.hideLoading();
        presenter.view.showVipDetails(list);

    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onError() {
        presenter.view.hideLoading();

    }
}

/*
 * Turns the result of an activity-list request into a view-model status and a posted
 * MainActivityListModel. The loadMore flag tells a first load apart from a paging request.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.MainActivityListModel;
import com.talveno.cbti.MVP.presenter.RequestListener;

class ActivityListCallback implements RequestListener {
    final ActivityListViewModel viewModel;
    final boolean loadMore;

    ActivityListCallback(ActivityListViewModel viewModel, boolean loadMore) {
        this.viewModel = viewModel;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(Object data) {
        viewModel.setListener(Status.SUCCESS);
        MainActivityListModel model = (MainActivityListModel) data;
        // Precondition: data and its activelists are non-null, or this size check throws. An empty
        // list replaces SUCCESS with NOMORE when paging and with EMPTY on a first load.
        if (model.activelists.size() == 0) {
            if (loadMore) {
                viewModel.setListener(Status.NOMORE);
            } else {
                viewModel.setListener(Status.EMPTY);
            }
        }
        viewModel.postResult((MainActivityListModel) data);
    }

    @Override
    public void onFailed() {
        viewModel.setListener(Status.FAILED);
        // On this path a null result goes with FAILED.
        viewModel.postResult((MainActivityListModel) null);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }
}

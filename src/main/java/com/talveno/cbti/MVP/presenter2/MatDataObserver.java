/*
 * Feeds option lists to MatDataPresenterImpl. Loading resets the refresh state, success stores and
 * shows the list, and error stores an empty list and shows null.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.viewmodel.Resource;

import java.util.Collections;
import java.util.List;

class MatDataObserver implements Observer {

    final MatDataPresenterImpl presenter;

    MatDataObserver(MatDataPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object resource) {
        onOptionsChanged((Resource<List<String>>) resource);
    }

    public void onOptionsChanged(@Nullable Resource<List<String>> resource) {
        // A null resource is ignored, and options keeps whatever value it had.
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case LOADING:
                presenter.view.onRefresh();
                break;
            case SUCCESS:
                presenter.view.onLoadMore();
                presenter.options = resource.data;
                presenter.view.showResults(resource.data);
                break;
            case ERROR:
                presenter.view.onLoadMore();
                // Storing an empty list, not null, changes how stepping behaves: hasNext then
                // calls showLoading and hasPrevious calls hideLoading, and both return false.
                presenter.options = Collections.emptyList();
                presenter.view.showResults(null);
                break;
        }
    }
}

/*
 * Shows music search results only when the search view model reports SUCCESS; results that arrive
 * under any other status are ignored.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.model.MusicSearchModel;
import com.talveno.cbti.MVP.viewmodel.Status;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

class SearchResultObserver implements Observer<List<MusicSearchModel>> {
    final MusicSearchPresenter presenter;

    SearchResultObserver(MusicSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable List<MusicSearchModel> musicSearchModels) {
        handleSearchResults(musicSearchModels);
    }

    public void handleSearchResults(@Nullable List<MusicSearchModel> results) {
        // The status is read from the view model, not from the emitted value. A list that
        // CommentUtil.isEmpty judges empty calls clearResults, and any other list goes to
        // showSearchResults.
        if (presenter.viewModel.getListener() == Status.SUCCESS) {
            if (CommentUtil.isEmpty(results)) {
                presenter.view.clearResults();
            } else {
                presenter.view.showSearchResults(results);
            }
        }
    }
}

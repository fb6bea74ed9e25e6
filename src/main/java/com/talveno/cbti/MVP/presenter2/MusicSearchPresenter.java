/*
 * Sends queries to MusicSearchViewModel. Once observeResults is called, SearchResultObserver shows
 * the results on the view, which also serves as the lifecycle owner. The fields are
 * package-private so that the observer can reach them.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.view.MusicSearchView;
import com.talveno.cbti.MVP.viewmodel.MusicSearchViewModel;

public class MusicSearchPresenter implements MusicSearchContract {
    MusicSearchView view;
    MusicSearchViewModel viewModel;

    public MusicSearchPresenter(MusicSearchView view, MusicSearchViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    @Override
    public void search(String query) {
        viewModel.searchMusic(query);
    }

    @Override
    public void observeResults() {
        viewModel.getResult().observe(view, new SearchResultObserver(this));
    }
}

/*
 * Sends every text change to the presenter as a trimmed search string. Unlike the medicine search,
 * blank input is searched as well.
 */
package com.talveno.cbti.MVP.activity;

import android.text.Editable;
import android.text.TextWatcher;

class MusicSearchTextWatcher implements TextWatcher {
    private final MusicSearchActivity activity;

    MusicSearchTextWatcher(MusicSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // The query is saved on the activity before the call, so searchText matches the query that
        // was just sent.
        activity.searchText = s.toString().trim();
        activity.presenter.search(activity.searchText);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

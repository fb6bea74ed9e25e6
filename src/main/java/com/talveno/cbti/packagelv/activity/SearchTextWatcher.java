/*
 * Runs a music search on every keystroke. Each text change passes the field's current text,
 * trimmed of surrounding spaces, to the activity's searchMusic, so "  rain " searches for "rain".
 * The before and after hooks do nothing.
 */
package com.talveno.cbti.packagelv.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final MusicNewSearchActivity activity;

    SearchTextWatcher(final MusicNewSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
    }

    @Override
    public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
        this.activity.searchMusic(text.toString().trim());
    }
}

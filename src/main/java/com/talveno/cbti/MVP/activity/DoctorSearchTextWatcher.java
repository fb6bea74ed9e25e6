/*
 * Runs a doctor search through the search screen's presenter on every change to the watched text.
 */
package com.talveno.cbti.MVP.activity;

import android.text.Editable;
import android.text.TextWatcher;

class DoctorSearchTextWatcher implements TextWatcher {
    final DoctorSearchActivity activity;

    DoctorSearchTextWatcher(DoctorSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Surrounding whitespace is trimmed first, so a field holding only blanks searches with an
        // empty key.
        String key = s.toString().trim();
        activity.presenter.searchDoctor(key);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

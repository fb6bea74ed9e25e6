/*
 * Runs a search on every text change in the search box while the box is not empty; clearing the
 * field starts no search, so the last results stay shown.
 */
package com.talveno.cbti.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final SleepClassSearchActivity activity;

    SearchTextWatcher(SleepClassSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String keyword=activity.sleepClassSearchEdit.getText().toString();
        if (!TextUtils.isEmpty(keyword)){
            activity.search(keyword);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

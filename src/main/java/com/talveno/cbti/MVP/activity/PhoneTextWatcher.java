/*
 * Feeds the phone input's text into the Observable subscription that created this watcher: each
 * text change is trimmed and emitted to that subscription's emitter.
 */
package com.talveno.cbti.MVP.activity;

import android.text.Editable;
import android.text.TextWatcher;

class PhoneTextWatcher implements TextWatcher {
    final PhoneInputObservable parent;
    final io.reactivex.ObservableEmitter emitter;

    PhoneTextWatcher(PhoneInputObservable parent, io.reactivex.ObservableEmitter emitter) {
        this.parent = parent;
        this.emitter = emitter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit emits, so clearing the field emits an empty string.
        emitter.onNext(s.toString().trim());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

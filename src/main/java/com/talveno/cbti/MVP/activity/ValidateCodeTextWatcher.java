/*
 * Text watcher created for each subscription by the validate code Observable; it pushes the
 * validation code field's text to that subscription's emitter.
 */
package com.talveno.cbti.MVP.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ValidateCodeTextWatcher implements TextWatcher {
    final ValidateCodeInputObservable parent;
    final io.reactivex.ObservableEmitter emitter;

    ValidateCodeTextWatcher(ValidateCodeInputObservable parent, io.reactivex.ObservableEmitter emitter) {
        this.parent = parent;
        this.emitter = emitter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed on every edit, so input made only of spaces is emitted as an empty
        // string.
        emitter.onNext(s.toString().trim());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Emits the validation code field's text with surrounding whitespace trimmed on every change. For
 * example, typing " 1234 " emits "1234", and adding a trailing space emits the same value again.
 * The before and after hooks emit nothing.
 */
package com.talveno.cbti.MVP.activity;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.ObservableEmitter;

class LoginValidateCodeTextWatcher implements TextWatcher {
    final LoginValidateCodeTextObservable observable;
    final ObservableEmitter emitter;

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    LoginValidateCodeTextWatcher(LoginValidateCodeTextObservable loginValidateCodeTextObservable, ObservableEmitter textEmitter) {
        this.observable = loginValidateCodeTextObservable;
        this.emitter = textEmitter;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.emitter.onNext(charSequence.toString().trim());
    }
}

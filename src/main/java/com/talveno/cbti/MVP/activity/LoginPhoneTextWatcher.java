/*
 * Emits the phone field's text, trimmed of surrounding whitespace, on every change. For example,
 * typing a space after "138" emits "138" again, so downstream can see repeated values. The before
 * and after hooks emit nothing.
 */
package com.talveno.cbti.MVP.activity;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.ObservableEmitter;

class LoginPhoneTextWatcher implements TextWatcher {
    final LoginPhoneTextObservable observable;
    final ObservableEmitter emitter;

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    LoginPhoneTextWatcher(LoginPhoneTextObservable loginPhoneTextObservable, ObservableEmitter textEmitter) {
        this.observable = loginPhoneTextObservable;
        this.emitter = textEmitter;
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.emitter.onNext(charSequence.toString().trim());
    }
}

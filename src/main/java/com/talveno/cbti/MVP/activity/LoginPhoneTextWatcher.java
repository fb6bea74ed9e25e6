package com.talveno.cbti.MVP.activity;

import android.text.Editable;
import android.text.TextWatcher;

import io.reactivex.ObservableEmitter;

class LoginPhoneTextWatcher implements TextWatcher {
    final LoginPhoneTextObservable observable;
    final ObservableEmitter emitter;

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    LoginPhoneTextWatcher(LoginPhoneTextObservable loginPhoneTextObservable, ObservableEmitter textEmitter) {
        this.observable = loginPhoneTextObservable;
        this.emitter = textEmitter;
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The trimmed text is emitted on every change, so input of only spaces counts as empty to
        // the validity check.
        this.emitter.onNext(charSequence.toString().trim());
    }
}

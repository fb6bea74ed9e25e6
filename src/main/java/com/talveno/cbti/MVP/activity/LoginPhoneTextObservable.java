/*
 * On each subscription, adds a new text watcher to the phone field that feeds the field's trimmed
 * text into that subscriber's emitter.
 */
package com.talveno.cbti.MVP.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class LoginPhoneTextObservable implements ObservableOnSubscribe<String> {
    final LoginActivity activity;

    LoginPhoneTextObservable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        this.activity.et_tel.addTextChangedListener(new LoginPhoneTextWatcher(this, emitter));
    }
}

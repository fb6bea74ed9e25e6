/*
 * On each subscription, attaches a new text watcher to the validation code field, and that watcher
 * pushes the field's trimmed text into that subscriber's emitter.
 */
package com.talveno.cbti.MVP.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class LoginValidateCodeTextObservable implements ObservableOnSubscribe<String> {
    final LoginActivity activity;

    LoginValidateCodeTextObservable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        this.activity.et_validate_code.addTextChangedListener(new LoginValidateCodeTextWatcher(this, emitter));
    }
}

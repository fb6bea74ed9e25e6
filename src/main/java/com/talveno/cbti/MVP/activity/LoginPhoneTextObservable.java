package com.talveno.cbti.MVP.activity;

import io.reactivex.ae;
import io.reactivex.af;

class LoginPhoneTextObservable implements af<String> {
    final LoginActivity activity;

    LoginPhoneTextObservable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    /**
     * Every edit of et_tel is fed into the emitter. Nothing is emitted before the first edit.
     */
    public void a(ae<String> emitter) throws Exception {
        this.activity.et_tel.addTextChangedListener(new LoginPhoneTextWatcher(this, emitter));
    }
}

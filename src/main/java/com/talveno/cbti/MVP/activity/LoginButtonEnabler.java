/*
 * An RxJava consumer that enables the activity's OK button for true and disables it for false. A
 * null Boolean would throw when unboxed.
 */
package com.talveno.cbti.MVP.activity;

import io.reactivex.functions.Consumer;

class LoginButtonEnabler implements Consumer<Boolean> {
    final LoginActivity activity;

    LoginButtonEnabler(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    public void accept(Boolean bool) throws Exception {
        setButtonEnabled(bool);
    }

    public void setButtonEnabled(Boolean bool) {
        this.activity.btn_ok.setEnabled(bool.booleanValue());
    }
}

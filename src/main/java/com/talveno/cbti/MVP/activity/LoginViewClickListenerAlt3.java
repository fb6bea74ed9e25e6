/*
 * The fourth debounced login forwarder, with the same effect. Accepted taps go to
 * LoginActivity.onClick, and taps arriving before the debounce resets never reach it.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListenerAlt3 extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding viewBinding;
    final LoginActivity target;

    LoginViewClickListenerAlt3(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.viewBinding = loginActivity_ViewBinding;
        this.target = loginActivity;
    }

    public void doClick(View view) {
        this.target.onClick(view);
    }
}

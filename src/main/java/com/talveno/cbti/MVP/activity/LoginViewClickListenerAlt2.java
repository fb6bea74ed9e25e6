/*
 * The third debounced login forwarder. Any tap the base class lets through is passed, with its
 * view, to LoginActivity.onClick, the same handler the other login forwarders call.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListenerAlt2 extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding viewBinding;
    final LoginActivity target;

    LoginViewClickListenerAlt2(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.viewBinding = loginActivity_ViewBinding;
        this.target = loginActivity;
    }

    public void doClick(View view) {
        this.target.onClick(view);
    }
}

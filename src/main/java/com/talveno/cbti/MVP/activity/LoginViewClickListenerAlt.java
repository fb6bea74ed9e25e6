/*
 * Another debounced forwarder for the login screen. Like LoginViewClickListener, every accepted
 * tap ends in LoginActivity.onClick with the tapped view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListenerAlt extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding viewBinding;
    final LoginActivity target;

    LoginViewClickListenerAlt(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.viewBinding = loginActivity_ViewBinding;
        this.target = loginActivity;
    }

    public void doClick(View view) {
        this.target.onClick(view);
    }
}

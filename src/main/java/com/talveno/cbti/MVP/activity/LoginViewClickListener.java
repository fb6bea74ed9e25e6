/*
 * Forwards debounced clicks from views bound on the login screen to LoginActivity.onClick with the
 * tapped view, which the activity uses to tell the views apart.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginViewClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding viewBinding;
    final LoginActivity target;

    LoginViewClickListener(LoginActivity_ViewBinding loginActivity_ViewBinding, LoginActivity loginActivity) {
        this.viewBinding = loginActivity_ViewBinding;
        this.target = loginActivity;
    }

    public void doClick(View view) {
        this.target.onClick(view);
    }
}

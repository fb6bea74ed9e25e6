/*
 * Login contract: shows login result and user info; handles login, register and forgot-password
 * taps.
 */
package com.talveno.cbti.MVP.view;

import com.talveno.cbti.model.LoginDataModel;

public interface LoginView {
    void showLoginResult(LoginDataModel data);
    void showUserInfo(LoginDataModel data);
    void onLoginClick();
    void onRegisterClick();
    void onForgetPassword();
}

package com.talveno.cbti.stats;

/**
 * Whether the app's session has started (MainActivity sets it); App reports the app going to the
 * background and back only then.
 */
public class LoginState {
    private static final LoginState INSTANCE = new LoginState();
    private volatile boolean login;

    public static LoginState getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}

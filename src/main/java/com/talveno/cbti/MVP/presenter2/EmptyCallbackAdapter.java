/*
 * Implements the finish, success, failure and error callbacks of RequestListener as no-ops, and
 * holds a reference to an ActivePresenter.
 */
package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;

class EmptyCallbackAdapter implements RequestListener {
    final ActivePresenter presenter;

    EmptyCallbackAdapter(ActivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(Object title) {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onError() {

    }
}

package com.talveno.cbti.MVP.presenter2;

import com.talveno.cbti.MVP.presenter.RequestListener;

/**
 * Hands the activity's price (Discovery/activeResult) to the screen, which passes it on when the
 * page asks to buy. Finish, failure and error leave the screen as it is.
 */
class ActiveDetailCallback implements RequestListener {
    final ActivePresenter presenter;

    ActiveDetailCallback(ActivePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object price) {
        presenter.view.showShareError((String) price);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onError() {
    }
}

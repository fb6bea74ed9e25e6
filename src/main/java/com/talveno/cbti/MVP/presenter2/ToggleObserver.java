/*
 * Sets the medicine diary view's loading state from a string toggle. "1" turns loading on, any
 * other non-empty string turns it off, and a null or empty string changes nothing.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

class ToggleObserver implements Observer<String> {
    final MedicineDiaryPresenterImpl presenter;

    ToggleObserver(MedicineDiaryPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable String toggle) {
        handleToggle(toggle);
    }

    public void handleToggle(@Nullable String toggle) {
        if (!TextUtils.isEmpty(toggle)) {
            if (toggle.equals("1")) {
                presenter.view.setLoading(true);
            } else {
                presenter.view.setLoading(false);
            }
        }
    }
}

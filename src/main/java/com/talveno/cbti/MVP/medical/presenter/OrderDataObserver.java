/*
 * Relays order results to the payment view. The outcome is taken from the payment view model's
 * status, not from the value, so SUCCESS shows the OrderData and FAILED shows the error.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.OrderData;

class OrderDataObserver implements Observer {
    final MedicalPaymentPresenterImpl presenter;

    OrderDataObserver(MedicalPaymentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object object) {
        handleOrder((OrderData) object);
    }

    public void handleOrder(@Nullable OrderData data) {
        // Any other status leaves the view untouched.
        switch (presenter.paymentViewModel.getListener()) {
            case SUCCESS:
                presenter.view.showPaymentResult(data);
                break;
            case FAILED:
                presenter.view.showPaymentError();
                break;
        }
    }
}

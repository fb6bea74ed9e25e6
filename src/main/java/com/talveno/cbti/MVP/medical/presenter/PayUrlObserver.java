/*
 * Shows the payment URL that the send-image-text view model delivers.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

class PayUrlObserver implements Observer {

    final MedicalPaymentPresenterImpl presenter;

    PayUrlObserver(MedicalPaymentPresenterImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onChanged(@Nullable Object o) {
        handlePayUrl((String) o);
    }


    public void handlePayUrl(@Nullable String url) {
        // The status checked belongs to the payment view model, not to the view model this
        // observer is attached to. Only SUCCESS with a non-empty URL reaches the view; every other
        // case makes no call.
        switch (presenter.paymentViewModel.getListener()) {
            case SUCCESS:
                if (!TextUtils.isEmpty(url)) {
                    presenter.view.showPaymentUrl(url);
                }
                break;
        }
    }
}

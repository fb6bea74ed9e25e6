/*
 * Relays the pay-data response string to the payment view after pulling out its paydata parameter.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.utils.JsonUtils;

class PayDataObserver implements Observer {
    final MedicalPaymentPresenterImpl presenter;

    PayDataObserver(MedicalPaymentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChanged(@Nullable Object object) {
        handlePayData((String) object);
    }

    public void handlePayData(@Nullable String data) {
        // TextUtils.isEmpty treats null and "" alike, so either one shows the pay-data error. Any
        // non-empty string goes to JsonUtils, and whatever it extracts is shown without further
        // checks.
        if (!TextUtils.isEmpty(data)) {
            String paydata = JsonUtils.getSinglePara(data, "paydata");
            presenter.view.showPayData(paydata);
        } else {
            presenter.view.showPayDataError();
        }
    }
}

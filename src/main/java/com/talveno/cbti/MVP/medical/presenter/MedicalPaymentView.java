/*
 * Callbacks that the payment observers use to show order, pay-data and payment-URL results and
 * their errors. Extending LifecycleOwner lets the presenter tie those observers to the screen.
 */
package com.talveno.cbti.MVP.medical.presenter;

import android.arch.lifecycle.LifecycleOwner;

import com.talveno.cbti.model.OrderData;

public interface MedicalPaymentView extends LifecycleOwner {
    void showPaymentError();

    void showPaymentResult(OrderData orderData);

    void showPayDataError();

    void showPayData(String s);

    void showPaymentUrl(String url);
}

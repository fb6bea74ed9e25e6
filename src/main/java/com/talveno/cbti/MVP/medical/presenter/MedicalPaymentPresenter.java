/*
 * Declares the payment screen's presenter actions, which MedicalPaymentPresenterImpl carries out
 * by forwarding them to its view models.
 */
package com.talveno.cbti.MVP.medical.presenter;

import com.talveno.cbti.model.PaymentData;

public interface MedicalPaymentPresenter {
    void observeData();

    void submitPayment(PaymentData paymentData);

    void requestPayment(String url);

    void sendMessage(String message);
}

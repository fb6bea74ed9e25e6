/*
 * Connects the payment screen to two view models. observeData registers three observers with the
 * view as lifecycle owner. The other methods forward user actions to the view models, and results
 * reach the view only through those observers. The observers read paymentViewModel and view
 * directly, so both fields must stay visible to the package.
 */
package com.talveno.cbti.MVP.medical.presenter;

import com.talveno.cbti.MVP.medical.viewmodel.MedicalPaymentViewModel;
import com.talveno.cbti.MVP.viewmodel.RevisitSendImageTextViewModel;
import com.talveno.cbti.model.PaymentData;

public class MedicalPaymentPresenterImpl implements MedicalPaymentPresenter {

    MedicalPaymentViewModel paymentViewModel;
    MedicalPaymentView view;
    private RevisitSendImageTextViewModel sendImageTextViewModel;

    public MedicalPaymentPresenterImpl(MedicalPaymentViewModel paymentViewModel, MedicalPaymentView view, RevisitSendImageTextViewModel imageTextViewModel) {
        this.paymentViewModel = paymentViewModel;
        this.view = view;
        this.sendImageTextViewModel = imageTextViewModel;
    }

    @Override
    public void observeData() {
        paymentViewModel.getResult().observe(view, new OrderDataObserver(this));
        paymentViewModel.payResult.observe(view, new PayDataObserver(this));
        sendImageTextViewModel.getResult().observe(view, new PayUrlObserver(this));
    }

    @Override
    public void submitPayment(PaymentData paymentData) {
        paymentViewModel.requestPayment(paymentData);
    }

    @Override
    public void requestPayment(String orderid) {
        // The argument is passed to confirmPayment as an order id, even though the interface names
        // this parameter url.
        paymentViewModel.confirmPayment(orderid);
    }

    @Override
    public void sendMessage(String tag) {
        sendImageTextViewModel.sendImageText(tag);
    }

}

/*
 * Receives the result of saving the address and dismisses the loading dialog in every case. A
 * non-null response then starts MedicalPaymentActivity with the response, "order_medicine" and
 * revisitId, while null passes a fixed failure message to runOnMainThread.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.activity.MedicalPaymentActivity;
import com.talveno.cbti.MVP.medical.model.SaveAddressResponseModel;

class SaveAddressObserver
        implements Observer {

    SaveAddressObserver(MedicalPatientAddressFragment fragment) {
        this.fragment = fragment;
    }

    final MedicalPatientAddressFragment fragment;

    @Override
    public void onChanged(@Nullable Object response) {
        handleSaveAddressResult((SaveAddressResponseModel) response);
    }

    public void handleSaveAddressResult(@Nullable SaveAddressResponseModel response) {
        // The dialog is dismissed before branching, so neither outcome leaves it showing.
        fragment.dismissLoadingDialog();
        if (response != null) {
            MedicalPaymentActivity.start(fragment.getHostContext(), response, "order_medicine", this.fragment.revisitId);
        } else {
            fragment.runOnMainThread("保存收货地址失败");
        }
    }
}

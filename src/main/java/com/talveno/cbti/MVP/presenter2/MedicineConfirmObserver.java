/*
 * Observer that MedicineAddPresenterImpl.initPage registers on the view model's stopResult; any
 * non-empty string hides the view's loading indicator, while null or empty values are ignored.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

class MedicineConfirmObserver implements Observer {
    final MedicineAddPresenterImpl owner;

    MedicineConfirmObserver(MedicineAddPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handleConfirm((String) o);
    }

    public void handleConfirm(@Nullable String confirm) {
        if (!TextUtils.isEmpty(confirm)) {
            owner.view.hideLoading();
        }
    }
}

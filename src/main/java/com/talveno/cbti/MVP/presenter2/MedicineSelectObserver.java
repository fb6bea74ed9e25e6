/*
 * Observer that initPage registers on editResult; a non-empty string shows the view's loading
 * indicator and anything else is ignored. MedicineConfirmObserver hides that indicator again.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

class MedicineSelectObserver implements Observer {
    final MedicineAddPresenterImpl owner;

    MedicineSelectObserver(MedicineAddPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handlePicked((String) o);
    }

    public void handlePicked(@Nullable String picked) {
        if (!TextUtils.isEmpty(picked)) {
            owner.view.showLoading();
        }
    }
}

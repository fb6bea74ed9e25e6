/*
 * Observer on the view model's getResult LiveData that loads fetched medicine data into
 * MedicineAddPresenterImpl. It acts only when the view model reports SUCCESS and the delivered
 * value is non-null; every other status is ignored.
 */
package com.talveno.cbti.MVP.presenter2;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.model.MedicineAddData;
import com.talveno.cbti.MVP.viewmodel.Status;

class MedicineDataObserver implements Observer {
    final MedicineAddPresenterImpl owner;

    MedicineDataObserver(MedicineAddPresenterImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        handleMedicineData((MedicineAddData) o);
    }

    public void handleMedicineData(@Nullable MedicineAddData data) {
        Status listener = owner.viewModel.getListener();
        switch (listener) {
            case SUCCESS:
                if (data != null) {
                    owner.view.showAddResult(data);
                    // brandId is overwritten even by an empty value, while picId keeps its earlier
                    // value unless the new one is non-empty.
                    owner.brandId = data.getBrandid();
                    String picid = data.getPicid();
                    if (!TextUtils.isEmpty(picid)) {
                        owner.picId = picid;
                    }
                    // Runs after brandId and picId are set and fills the dose slots from the same
                    // data.
                    owner.applyMedicineData(data);
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Places the medicine list from a network call into medicineList, or null when the call fails. No
 * status is set, so the value itself marks the outcome.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.MedicineModel;
import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class MedicineListCallback extends HsmCallback {
    final MedicineListViewModel viewModel;

    MedicineListCallback(MedicineListViewModel medicineListViewModel) {
        viewModel=medicineListViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(List<MedicineModel>) object);
    }

    public void applyResult(Call<List<MedicineModel>> call, List<MedicineModel> result) {
        // An empty list from the server is stored as is, and so differs from the failure null.
        viewModel.medicineList.setValue(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        // Null stands for failure.
        viewModel.medicineList.setValue(null);
    }
}

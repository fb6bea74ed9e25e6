/*
 * Supplies MedicineSettingViewModel with the list of MedicineSettingModel entries from a network
 * call. The list is posted with status SUCCESS, and a failure is posted as null with status FAILED
 * after HsmCallback's handling.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.MedicineSettingModel;
import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class MedicineSettingListCallback extends HsmCallback {
    final MedicineSettingViewModel viewModel;

    MedicineSettingListCallback(MedicineSettingViewModel medicineSettingViewModel) {
        viewModel=medicineSettingViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        // The unchecked cast does not verify element types.
        applyResult(call,(List<MedicineSettingModel>) object);
    }

    public void applyResult(Call<List<MedicineSettingModel>> call, List<MedicineSettingModel> result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}

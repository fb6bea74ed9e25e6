/*
 * Reports a medicine-setting save by writing "config_success" into statusText on success or null
 * on failure. The reply body is not inspected.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MedicineSettingCallback extends HsmCallback {
    final MedicineSettingViewModel viewModel;

    MedicineSettingCallback(MedicineSettingViewModel medicineSettingViewModel) {
        viewModel=medicineSettingViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(String) object);
    }

    public void applyResult(Call<String> call, String result) {
        // The text is fixed and does not depend on result.
        viewModel.statusText.setValue("config_success");
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.statusText.setValue(null);
    }
}

/*
 * Stores a call's outcome in the deviceDates holder of MatDataViewModel. The list of strings is
 * wrapped by Resource.success and any throwable by Resource.failure, so one holder carries both
 * outcomes.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class MatDataCallback extends HsmCallback {
    final MatDataViewModel viewModel;

    /**
     * Both flags go straight to the HsmCallback constructor, and this class does not read them
     * itself.
     */
    MatDataCallback(MatDataViewModel matDataViewModel, boolean showProgress, boolean showError) {
        super(showProgress, showError);
        viewModel=matDataViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(List<String>) object);
    }

    public void applyResult(Call<List<String>> call, List<String> result) {
        viewModel.deviceDates.setValue(Resource.success(result));
    }

    @Override
    public void onFail(Call call, Throwable t) {
        // The base handling runs before the failure is stored.
        super.onFail(call, t);
        viewModel.deviceDates.setValue(Resource.failure(t));
    }
}

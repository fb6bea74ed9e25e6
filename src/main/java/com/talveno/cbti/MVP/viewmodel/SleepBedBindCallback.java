/*
 * Reports a sleep-bed binding request to ActivitySleepBedBindViewModel. Success and failure both
 * post an empty string, so observers must read the status, SUCCESS or FAILED, to know the outcome.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class SleepBedBindCallback extends HsmCallback {
    final ActivitySleepBedBindViewModel viewModel;

    /**
     * The progress and error flags go to the HsmCallback constructor, and this class does not use
     * them directly.
     */
    SleepBedBindCallback(ActivitySleepBedBindViewModel activitySleepBedBindViewModel, boolean showProgress, boolean showError) {
        super(showProgress, showError);
        viewModel=activitySleepBedBindViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(String) object);
    }

    public void applyResult(Call<String> call, String result) {
        viewModel.setListener(Status.SUCCESS);
        // The reply string is dropped, and the posted empty string carries no data.
        viewModel.postResult("");
    }

    @Override
    public void onFinish(Call call) {
        super.onFinish(call);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        // This value matches the success case, so only the preceding FAILED status distinguishes
        // it.
        viewModel.postResult("");
    }
}

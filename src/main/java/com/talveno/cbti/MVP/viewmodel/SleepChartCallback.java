/*
 * Loads sleep chart data for one date into chartLive of MatDataFragmentViewModel. A
 * SleepChartModel reply is wrapped by Resource.success and a throwable by Resource.failure. The
 * date fixed at construction appears only in the debug log, which ties each stored result to the
 * date that requested it.
 */
package com.talveno.cbti.MVP.viewmodel;

import android.util.Log;

import com.talveno.cbti.MVP.model.SleepChartModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class SleepChartCallback extends HsmCallback {
    final MatDataFragmentViewModel viewModel;
    /**
     * Each callback instance serves one request, so the date recorded here matches the reply it
     * handles.
     */
    final String date;

    SleepChartCallback(MatDataFragmentViewModel matDataFragmentViewModel, boolean showProgress, boolean showError, String date) {
        super(showProgress, showError);
        viewModel=matDataFragmentViewModel;
        this.date=date;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        applyResult(call,(SleepChartModel) object);
    }

    public void applyResult(Call<SleepChartModel> call, SleepChartModel result) {
        Resource resource=Resource.success(result);
        // The log uses the view model's tag and the Resource's string form.
        Log.d(MatDataFragmentViewModel.TAG,"setting data "+resource+" for date "+date);
        viewModel.chartLive.setValue(resource);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        // Failures are stored without a log line.
        viewModel.chartLive.setValue(Resource.failure(t));
    }
}

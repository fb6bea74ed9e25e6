/*
 * Turns the response to an appointment request into view-model state. setListener receives SUCCESS
 * or FAILED, then postResult receives the returned PatientAppointmentModel or null. On both paths
 * the status is set before the result is posted.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.PatientAppointmentModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class AppointmentMakeCallback extends HsmCallback<PatientAppointmentModel> {
    final AppointmentMakeViewModel viewModel;

    AppointmentMakeCallback(AppointmentMakeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<PatientAppointmentModel> call, PatientAppointmentModel result) {
        onAppointmentMade(call, result);
    }

    /**
     * This method is public, so the success handling can be invoked apart from onSuccessful. The
     * result is posted as received, with no null check here.
     */
    public void onAppointmentMade(Call<PatientAppointmentModel> call,
                                  PatientAppointmentModel result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    /**
     * Defers entirely to the base onFinish.
     */
    @Override
    public void onFinish(Call call) {
        super.onFinish(call);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        // The cast gives null a static type for resolving which postResult overload is called.
        viewModel.postResult((PatientAppointmentModel) null);
    }
}

/*
 * Posts the list of WskxHistoryModel entries to WskxCardHistoryViewModel after setting SUCCESS.
 * onFail is not overridden, so failure handling is whatever HsmCallback itself provides.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.WskxHistoryModel;
import com.talveno.cbti.retrofit.HsmCallback;

import java.util.List;

import retrofit2.Call;

class WskxHistoryCallback extends HsmCallback<List<WskxHistoryModel>> {
    final WskxCardHistoryViewModel viewModel;

    WskxHistoryCallback(WskxCardHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call<List<WskxHistoryModel>> call, List<WskxHistoryModel> result) {
        onHistoryLoaded(call, result);
    }

    /**
     * The list is posted as received, whether empty or not.
     */
    public void onHistoryLoaded(
        Call<List<WskxHistoryModel>> call,
        List<WskxHistoryModel> result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }
}

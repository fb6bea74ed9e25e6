/*
 * Accepts a String success body from a live-room request and discards it. Failures fall to
 * HsmCallback's own onFail, since it is not overridden here.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class LiveRoomQuietCallback extends HsmCallback {
    final LiveRoomViewModel viewModel;

    LiveRoomQuietCallback(LiveRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object data) {
        handleResult(call, (String) data);
    }

    public void handleResult(Call<String> call, String data) {

    }
}

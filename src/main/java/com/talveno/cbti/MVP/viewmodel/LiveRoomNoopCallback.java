/*
 * Callback for a live-room request. The success body is cast to String and then ignored; failures
 * go to HsmCallback's onFail unchanged.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class LiveRoomNoopCallback extends HsmCallback {
    final LiveRoomViewModel viewModel;

    LiveRoomNoopCallback(LiveRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object data) {
        // The cast throws ClassCastException if the body is not a String.
        handleResult(call, (String) data);
    }

    public void handleResult(Call<String> call, String data) {

    }

    @Override
    public void onFail(Call call, Throwable throwable) {
        super.onFail(call, throwable);
    }
}

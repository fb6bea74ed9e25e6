/*
 * Spreads one LiveChatRoomModel response over LiveRoomViewModel. The status and the whole model go
 * through the base helpers, and the model's lists and memberinfo fields go to playbackLive and
 * memberLive.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.LiveChatRoomModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class LiveRoomInfoCallback extends HsmCallback {

    final LiveRoomViewModel viewModel;

    LiveRoomInfoCallback(LiveRoomViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccessful(Call call, Object data) {
        handleResult(call, (LiveChatRoomModel) data);
    }

    public void handleResult(Call<LiveChatRoomModel> call, LiveChatRoomModel data) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(data);
        // Precondition: data is non-null. A null body would throw here, after SUCCESS and the
        // result had already been set.
        viewModel.playbackLive.setValue(data.lists);
        viewModel.memberLive.setValue(data.memberinfo);
    }

    @Override
    public void onFail(Call call, Throwable throwable) {
        super.onFail(call, throwable);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult((LiveChatRoomModel) null);
        // All three holders are cleared together, so none keeps data from an earlier response.
        viewModel.playbackLive.setValue(null);
        viewModel.memberLive.setValue(null);

    }
}

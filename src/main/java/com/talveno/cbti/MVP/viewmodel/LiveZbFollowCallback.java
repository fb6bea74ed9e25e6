/*
 * After a follow-state request succeeds, flips isfollow on LiveZbViewModel's cached result and
 * reports the change through leaveLive. Failure sets leaveLive to null.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class LiveZbFollowCallback extends HsmCallback {
    final LiveZbViewModel viewModel;
    final String targetState;

    LiveZbFollowCallback(LiveZbViewModel viewModel, String targetState) {
        this.viewModel = viewModel;
        this.targetState = targetState;
    }

    @Override
    public void onSuccessful(Call call, Object data) {
        handleResult(call, (String) data);
    }

    public void handleResult(Call<String> call, String data) {
        // targetState must be non-null. Example: "1" sets isfollow to "0" and leaveLive to false;
        // any other value, such as "0", sets "1" and true.
        if(targetState.equals("1")){
            if(viewModel.getResult().getValue() != null){
                // The field is changed in place, with no setValue on the result, so observers of
                // getResult are not notified.
                viewModel.getResult().getValue().isfollow = "0";
            }
            viewModel.leaveLive.setValue(false);
        } else {
            if(viewModel.getResult().getValue() != null){
                viewModel.getResult().getValue().isfollow = "1";
            }
            viewModel.leaveLive.setValue(true);
        }
    }

    @Override
    public void onFail(Call call, Throwable throwable) {
        super.onFail(call, throwable);
        viewModel.leaveLive.setValue(null);
    }
}

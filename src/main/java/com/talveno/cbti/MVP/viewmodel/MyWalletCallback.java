/*
 * Moves the wallet reply into MyWalletViewModel's setListener and postResult channel. A
 * MyWalletModel is posted with status SUCCESS, and a failure, after HsmCallback's handling, posts
 * null with status FAILED.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.MVP.model.MyWalletModel;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MyWalletCallback extends HsmCallback {
    final MyWalletViewModel viewModel;

    MyWalletCallback(MyWalletViewModel myWalletViewModel) {
        viewModel=myWalletViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
        // The object must be a MyWalletModel, or the cast throws.
        applyResult(call, (MyWalletModel) object);
    }

    public void applyResult(Call<MyWalletModel> call, MyWalletModel result) {
        viewModel.setListener(Status.SUCCESS);
        viewModel.postResult(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        viewModel.setListener(Status.FAILED);
        viewModel.postResult(null);
    }
}

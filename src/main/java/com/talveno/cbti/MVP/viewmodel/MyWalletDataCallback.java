/*
 * Writes MyWalletData from a network call into walletData, or null when the call fails. It shares
 * MyWalletViewModel with MyWalletCallback but uses this separate holder and sets no status.
 */
package com.talveno.cbti.MVP.viewmodel;

import com.talveno.cbti.model.MyWalletData;
import com.talveno.cbti.retrofit.HsmCallback;

import retrofit2.Call;

class MyWalletDataCallback extends HsmCallback {
    final MyWalletViewModel viewModel;

    MyWalletDataCallback(MyWalletViewModel myWalletViewModel) {
        viewModel=myWalletViewModel;
    }

    @Override
    public void onSuccessful(Call call, Object object) {
    applyResult(call, (MyWalletData) object);
    }

    public void applyResult(Call<MyWalletData> call, MyWalletData result) {
        viewModel.walletData.setValue(result);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        super.onFail(call, t);
        // Null marks the failure, since no status accompanies it.
        viewModel.walletData.setValue(null);
    }
}

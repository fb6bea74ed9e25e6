/*
 * RxJava Consumer that writes each WskxCardState it receives into
 * WskxCardTestViewModel.stateLiveData.
 */
package com.talveno.cbti.MVP.viewmodel;

import io.reactivex.functions.Consumer;

class WskxTestResultConsumer implements Consumer<WskxCardTestViewModel.WskxCardState> {
    final WskxCardTestViewModel viewModel;

    WskxTestResultConsumer(WskxCardTestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(WskxCardTestViewModel.WskxCardState testResult) throws Exception {
        // Each received state replaces the previous value outright; nothing is merged.
        viewModel.stateLiveData.setValue(testResult);
    }
}

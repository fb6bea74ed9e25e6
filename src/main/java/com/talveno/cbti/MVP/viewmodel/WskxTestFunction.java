/*
 * RxJava Function that turns a user-info string into a WskxCardState by calling the view model's
 * prepareGame.
 */
package com.talveno.cbti.MVP.viewmodel;

import io.reactivex.functions.Function;

class WskxTestFunction implements Function<String, WskxCardTestViewModel.WskxCardState> {
    final WskxCardTestViewModel viewModel;

    WskxTestFunction(WskxCardTestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public WskxCardTestViewModel.WskxCardState apply(String userInfo)
        throws Exception {
        // Any exception from prepareGame propagates out of apply, where an RxJava operator turns
        // it into an error signal.
        return viewModel.prepareGame(userInfo);
    }
}

/*
 * Lifecycle observer that starts the card game when the view model publishes a state. It passes
 * the state's cards and lastResult, together with the key and bundle captured at construction, to
 * prepareGame.
 */
package com.talveno.cbti.activity;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.talveno.cbti.MVP.viewmodel.WskxCardTestViewModel;

class CardTestResultObserver implements Observer<WskxCardTestViewModel.WskxCardState> {
  final WskxCardTestActivity activity;
  final String key;
  final Bundle bundle;

  CardTestResultObserver(WskxCardTestActivity activity, String key, Bundle bundle) {
    this.activity = activity;
    this.key = key;
    this.bundle = bundle;
  }

  @Override
  public void onChanged(@Nullable WskxCardTestViewModel.WskxCardState state) {
    showResult(state);
  }

  public void showResult(@Nullable WskxCardTestViewModel.WskxCardState state) {
    // A null state is ignored, so prepareGame runs only once a real state arrives.
    if (state == null)
      return;
    this.activity.prepareGame(this.key, state.cards, state.lastResult, this.bundle);
  }
}

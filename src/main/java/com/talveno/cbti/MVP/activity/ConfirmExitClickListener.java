package com.talveno.cbti.MVP.activity;

import android.view.View;

/**
 * Not debounced, so each click calls presenter.confirm again.
 */
class ConfirmExitClickListener implements View.OnClickListener {
  final AddMedicineDiaryActivity activity;

  ConfirmExitClickListener(AddMedicineDiaryActivity activity) {
    this.activity = activity;
  }

  /**
   * A double tap calls confirm twice, unlike the debounced listeners.
   */
  @Override
  public void onClick(View v) {
    activity.presenter.confirm();
  }
}

package com.talveno.cbti.MVP.activity;

import android.view.View;

/**
 * Not debounced, so each click calls presenter.loadPicture (stop the medicine) again.
 */
class StopMedicineConfirmClickListener implements View.OnClickListener {
  final AddMedicineDiaryActivity activity;

  StopMedicineConfirmClickListener(AddMedicineDiaryActivity activity) {
    this.activity = activity;
  }

  /**
   * A double tap calls confirm twice, unlike the debounced listeners.
   */
  @Override
  public void onClick(View v) {
    activity.presenter.loadPicture();
  }
}

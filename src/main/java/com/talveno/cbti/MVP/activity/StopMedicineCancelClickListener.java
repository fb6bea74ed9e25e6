/*
 * A plain, non-debounced click listener with an empty onClick, so a button given it reacts to taps
 * with no work of its own.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class StopMedicineCancelClickListener implements View.OnClickListener {
  final AddMedicineDiaryActivity activity;

  StopMedicineCancelClickListener(AddMedicineDiaryActivity activity) {
    this.activity = activity;
  }

  // Intentionally does nothing.
  @Override
  public void onClick(View v) {
  }
}

/*
 * Click handler that asks the view model to cancel the current phone order; it does not reload or
 * retry the page itself.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class PhoneOrderRetryClickListener implements View.OnClickListener {
  final PhoneOrderDescActivity activity;

  PhoneOrderRetryClickListener(PhoneOrderDescActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // This calls cancelCall with the activity's busId.
    activity.viewModel.cancelCall(activity.busId);
  }
}

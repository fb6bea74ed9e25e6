/*
 * Receives phone-order state from the view model and passes it to renderOrderState only when the
 * view model reports SUCCESS and the state is non-null; any other status is ignored.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.talveno.cbti.model.PhoneAppointStateData;

class PhoneOrderStateObserver implements Observer<PhoneAppointStateData> {
  final PhoneOrderDescActivity activity;

  PhoneOrderStateObserver(PhoneOrderDescActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(@Nullable PhoneAppointStateData stateData) {
    onAppointState(stateData);
  }

  public void onAppointState(@Nullable PhoneAppointStateData s) {
    switch (activity.viewModel.getListener()) {
      case SUCCESS:
        if (null != s) {
          activity.renderOrderState(s);
        }
        break;
      default:
        break;
    }
  }
}

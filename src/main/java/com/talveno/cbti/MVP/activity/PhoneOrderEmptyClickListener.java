/*
 * Click listener with an empty body, so clicks on the view it is attached to do nothing.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class PhoneOrderEmptyClickListener implements View.OnClickListener {
  final PhoneOrderDescActivity activity;

  PhoneOrderEmptyClickListener(PhoneOrderDescActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {

  }
}

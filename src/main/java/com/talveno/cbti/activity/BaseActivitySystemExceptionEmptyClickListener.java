/*
 * Click listener bound to a BaseActivity whose onClick returns without touching the view or the
 * activity.
 */
package com.talveno.cbti.activity;

import android.view.View;

class BaseActivitySystemExceptionEmptyClickListener implements View.OnClickListener {
  final BaseActivity activity;

  BaseActivitySystemExceptionEmptyClickListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
  }
}

/*
 * Click listener that logs the tap and then calls startDowlading on the owning BaseActivity to
 * begin its download.
 */
package com.talveno.cbti.activity;

import android.util.Log;
import android.view.View;

class BaseActivityDownloadClickListener implements View.OnClickListener {
  final BaseActivity activity;

  BaseActivityDownloadClickListener(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Log.d("BaseActivity", "onClick: startDowlading");
    this.activity.startDowlading();
  }
}

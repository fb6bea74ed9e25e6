/*
 * Handler that switches the BaseActivity's loading area to its no-data state on any message: the
 * loading image's animation is cleared, the loading text and image are hidden, and the no-data
 * click area and no-data view are shown.
 */
package com.talveno.cbti.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class BaseActivityNoDataHandler extends Handler {
  final BaseActivity activity;

  BaseActivityNoDataHandler(BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message message) {
    super.handleMessage(message);
    // If any of the views used below is null, the handler returns before changing any of them, so
    // the switch happens fully or not at all.
    if (this.activity.loadingImgShowBase == null || this.activity.loadingTextShowBase == null || this.activity.loadingImgShowBase == null || this.activity.mainFrNoDataClickBase == null || this.activity.loadingNodataShowBase == null)
      return;
    this.activity.loadingImgShowBase.clearAnimation();
    this.activity.loadingTextShowBase.setVisibility(View.GONE);
    this.activity.loadingImgShowBase.setVisibility(View.GONE);
    this.activity.mainFrNoDataClickBase.setVisibility(View.VISIBLE);
    this.activity.loadingNodataShowBase.setVisibility(View.VISIBLE);
  }
}

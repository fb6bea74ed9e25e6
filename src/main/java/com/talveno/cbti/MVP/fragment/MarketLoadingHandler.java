/*
 * Handler that replaces the market fragment's loading indicator with its no-data views. The
 * message content is ignored, so any message sent to it ends the loading state.
 */
package com.talveno.cbti.MVP.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MarketLoadingHandler extends Handler {
  final MarketFragment fragment;

  MarketLoadingHandler(MarketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    // All four views must be bound; if any is null, the message is dropped without changing the
    // UI.
    if (fragment.loadingImgShowBase != null
        && fragment.loadingTextShowBase != null
        && fragment.mainFrNoDataClickBase != null
        && fragment.loadingNodataShowBase != null) {
      fragment.loadingImgShowBase.clearAnimation();
      fragment.loadingTextShowBase.setVisibility(View.GONE);
      fragment.loadingImgShowBase.setVisibility(View.GONE);
      fragment.mainFrNoDataClickBase.setVisibility(View.VISIBLE);
      fragment.loadingNodataShowBase.setVisibility(View.VISIBLE);
    }
  }
}

/*
 * Back button for the recharge web page that walks the activity's urlHistory, and finishes the
 * activity when web back is not allowed or not possible.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class RechargeWebBackClickListener implements View.OnClickListener {
  final RechargeWebViewActivity activity;

  RechargeWebBackClickListener(RechargeWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.webview.canGoBack() && activity.allowWebBack) {
      // With history [url, a, b] a click pops b and loads a; with [url, a] it pops a and loads
      // url; if the last entry already equals url, the activity finishes.
      if (!activity.urlHistory.get(activity.urlHistory.size() - 1).equals(activity.url)) {
        activity.urlHistory.remove(activity.urlHistory.size() - 1);
        if (activity.urlHistory.get(activity.urlHistory.size() - 1).equals(activity.url)) {
          activity.webview.loadUrl(activity.url);
        } else {
          activity.webview.loadUrl(activity.urlHistory.get(activity.urlHistory.size() - 1));
        }
      } else {
        activity.finish();
      }
    } else {
      activity.finish();
    }
  }
}

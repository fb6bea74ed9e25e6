/*
 * Sets the recharge page's title from the WebView's current title each time a title arrives, and
 * skips the update while the WebView is null.
 */
package com.talveno.cbti.MVP.activity;

class RechargeWebTitleListener implements ActivityInfoActivity.TitleListener {
  final RechargeWebViewActivity activity;

  RechargeWebTitleListener(RechargeWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTitleReceived() {
    if (activity.webview != null) {
      activity.setMyTitle(activity.webview.getTitle());
    }
  }
}

/*
 * Retry click handler for the info page: each click reaches the activity through the chrome client
 * it was built with and reloads the data via initHttpData.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

class ActivityInfoRetryClickListener implements View.OnClickListener {
  final ActivityInfoActivity.ShareChromeClient owner;

  ActivityInfoRetryClickListener(ActivityInfoActivity.ShareChromeClient owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    owner.activity.initHttpData();
  }
}

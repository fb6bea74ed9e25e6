/*
 * Closes the posting screen when its back button is tapped, by passing the activity to its own
 * removeActivity.
 */
package com.talveno.cbti.activity;

import android.view.View;

/**
 * 返回按钮点击
 */
class BackClickListener implements View.OnClickListener {
  private final CommunitySendActivity activity;

  BackClickListener(CommunitySendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.removeActivity(activity);
  }
}

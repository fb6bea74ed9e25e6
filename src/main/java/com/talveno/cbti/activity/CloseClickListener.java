/*
 * Closes the posting screen when its close button is tapped, by passing the activity to its own
 * removeActivity.
 */
package com.talveno.cbti.activity;

import android.view.View;

/**
 * 关闭按钮点击
 */
class CloseClickListener implements View.OnClickListener {
  private final CommunitySendActivity activity;

  CloseClickListener(CommunitySendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.removeActivity(activity);
  }
}

/*
 * Send button handler for the posting screen; each tap calls the activity's publishPost.
 */
package com.talveno.cbti.activity;

import android.view.View;

/**
 * 发送按钮点击
 */
class SendClickListener implements View.OnClickListener {
  private final CommunitySendActivity activity;

  SendClickListener(CommunitySendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.publishPost();
  }
}

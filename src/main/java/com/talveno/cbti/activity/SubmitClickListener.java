/*
 * Submit button handler for the posting screen; like SendClickListener, each tap calls the
 * activity's publishPost.
 */
package com.talveno.cbti.activity;

import android.view.View;

/**
 * 提交按钮点击
 */
class SubmitClickListener implements View.OnClickListener {
  private final CommunitySendActivity activity;

  SubmitClickListener(CommunitySendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.publishPost();
  }
}

/*
 * Keeps the send button in step with the post text: it is enabled, drawn in full colour and marks
 * unsaved content only while the editor holds text.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * 输入框文本监听
 */
class SendTextWatcher implements TextWatcher {
  private final CommunitySendActivity activity;

  SendTextWatcher(CommunitySendActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // 按钮是否可用
    if (TextUtils.isEmpty(activity.communitySendEdit.getText().toString())) {
      activity.communitySendClick.setEnabled(false);
      // #7f333333 is the normal #333333 with alpha 0x7f, about half opacity.
      activity.communitySendText.setTextColor(Color.parseColor("#7f333333"));
      activity.hasUnsavedContent = false;
    } else {
      activity.communitySendClick.setEnabled(true);
      activity.communitySendText.setTextColor(Color.parseColor("#333333"));
      activity.hasUnsavedContent = true;
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}

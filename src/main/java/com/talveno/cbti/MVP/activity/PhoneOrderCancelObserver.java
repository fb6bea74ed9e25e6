/*
 * Handles the result of a phone-order cancel request: a non-empty result counts as success, so the
 * activity shows a confirmation toast, posts phone_order_cancel on EventBus and reloads its order
 * data.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.talveno.cbti.model.EventBusModel;

import de.greenrobot.event.EventBus;

class PhoneOrderCancelObserver implements Observer<String> {
  final PhoneOrderDescActivity activity;

  PhoneOrderCancelObserver(PhoneOrderDescActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onChanged(@Nullable String result) {
    onCancelResult(result);
  }

  public void onCancelResult(@Nullable String s) {
    if (!TextUtils.isEmpty(s)) {
      activity.showToast("取消成功");
      EventBus.getDefault().post(new EventBusModel("phone_order_cancel", ""));
      activity.initHttpData();
    }
  }
}

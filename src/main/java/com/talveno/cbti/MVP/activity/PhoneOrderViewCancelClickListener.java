/*
 * Hands a debounced tap to PhoneOrderDescActivity.onViewClicked, the same handler that the
 * delivery and pay-confirm listeners call.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneOrderViewCancelClickListener extends DebouncingOnClickListener {
  final PhoneOrderDescActivity_ViewBinding binding;

  final PhoneOrderDescActivity activity;

  PhoneOrderViewCancelClickListener(PhoneOrderDescActivity_ViewBinding binding,
      PhoneOrderDescActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only the passed view tells the shared handler which of the three views fired.
    activity.onViewClicked(view);
  }
}

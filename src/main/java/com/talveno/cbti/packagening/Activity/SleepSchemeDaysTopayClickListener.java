/*
 * ButterKnife click handler on the sleep scheme days screen. Its debouncing base class filters out
 * rapid repeat taps, and every accepted click is forwarded to SleepSchemeDaysActivity's
 * onViewClicked with the view that was tapped.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepSchemeDaysTopayClickListener extends DebouncingOnClickListener {
  final SleepSchemeDaysActivity_ViewBinding binding;
  final SleepSchemeDaysActivity activity;

  SleepSchemeDaysTopayClickListener(SleepSchemeDaysActivity_ViewBinding binding, SleepSchemeDaysActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

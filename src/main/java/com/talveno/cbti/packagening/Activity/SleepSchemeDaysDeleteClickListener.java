/*
 * ButterKnife click handler for the sleep scheme days screen. The debouncing base class drops taps
 * that follow one another quickly, and each accepted click goes to SleepSchemeDaysActivity's
 * onViewClicked with the tapped view.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepSchemeDaysDeleteClickListener extends DebouncingOnClickListener {
  final SleepSchemeDaysActivity_ViewBinding binding;
  final SleepSchemeDaysActivity activity;

  SleepSchemeDaysDeleteClickListener(SleepSchemeDaysActivity_ViewBinding binding, SleepSchemeDaysActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

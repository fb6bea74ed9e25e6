/*
 * Debounced click handler for the sleep scheme days screen, bound by ButterKnife. Quick repeated
 * taps are dropped by the base class, and each accepted click reaches SleepSchemeDaysActivity's
 * onViewClicked along with the tapped view.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SleepSchemeDaysNodataClickListener extends DebouncingOnClickListener {
  final SleepSchemeDaysActivity_ViewBinding binding;
  final SleepSchemeDaysActivity activity;

  SleepSchemeDaysNodataClickListener(SleepSchemeDaysActivity_ViewBinding binding, SleepSchemeDaysActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

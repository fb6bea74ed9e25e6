/*
 * Debounced click handler bound by ButterKnife. Taps repeated quickly are dropped by the base
 * class, and every accepted click goes to the activity's onViewClicked with the view that was
 * tapped.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KbTabClickListener extends DebouncingOnClickListener {
  final BxkcInfoActivity_ViewBinding binding;
  final BxkcInfoActivity activity;

  KbTabClickListener(BxkcInfoActivity_ViewBinding binding, BxkcInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

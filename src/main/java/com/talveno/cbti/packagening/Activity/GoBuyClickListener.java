/*
 * Debounced ButterKnife click handler. Rapid repeat taps are dropped by the base class, and each
 * accepted click reaches the activity's onViewClicked along with the tapped view.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoBuyClickListener extends DebouncingOnClickListener {
  final BxkcInfoActivity_ViewBinding binding;
  final BxkcInfoActivity activity;

  GoBuyClickListener(BxkcInfoActivity_ViewBinding binding, BxkcInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

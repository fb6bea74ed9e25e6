/*
 * ButterKnife debounced click handler. The base class filters out quick repeated taps, and each
 * accepted click is passed on to the activity's onViewClicked together with the tapped view.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoBuyVipClickListener extends DebouncingOnClickListener {
  final BxkcInfoActivity_ViewBinding binding;
  final BxkcInfoActivity activity;

  GoBuyVipClickListener(BxkcInfoActivity_ViewBinding binding, BxkcInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

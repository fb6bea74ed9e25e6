/*
 * ButterKnife debounced click handler for the info screen. The base class drops taps that come too
 * close together, and each click that passes goes to the activity's onViewClicked with the tapped
 * view.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XdTabClickListener extends DebouncingOnClickListener {
  final BxkcInfoActivity_ViewBinding binding;
  final BxkcInfoActivity activity;

  XdTabClickListener(BxkcInfoActivity_ViewBinding binding, BxkcInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * ButterKnife click handler for the info screen. The debouncing base class drops clicks that come
 * in quick succession, and each click it lets through goes to the activity's onViewClicked with
 * the tapped view.
 */
package com.talveno.cbti.packagening.Activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseVideoClickListener extends DebouncingOnClickListener {
  final BxkcInfoActivity_ViewBinding binding;
  final BxkcInfoActivity activity;

  CloseVideoClickListener(BxkcInfoActivity_ViewBinding binding, BxkcInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

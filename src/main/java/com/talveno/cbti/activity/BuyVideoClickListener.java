/*
 * Debounced click handler created by BuyVideoActivity_ViewBinding that forwards every click to
 * BuyVideoActivity.onViewClicked, whichever view was clicked.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyVideoClickListener extends DebouncingOnClickListener {
  final BuyVideoActivity_ViewBinding binding;

  BuyVideoClickListener(BuyVideoActivity_ViewBinding viewBinding, BuyVideoActivity aBuyVideoActivity) {
    binding = viewBinding;
    activity = aBuyVideoActivity;
  }

  final BuyVideoActivity activity;

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}

/*
 * Passes a debounced click to the card test activity's shared onClick handler. The clicked view is
 * passed on, and the game rule listener uses the same handler.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardTestBackClickListener extends DebouncingOnClickListener {
  final WskxCardTestActivity_ViewBinding binding;
  final WskxCardTestActivity target;

  CardTestBackClickListener(WskxCardTestActivity_ViewBinding binding, WskxCardTestActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClick(view);
  }
}

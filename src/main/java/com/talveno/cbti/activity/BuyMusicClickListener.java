/*
 * ButterKnife debouncing click listener that forwards a click on the bound view to the target
 * BuyMusicActivity's onViewClicked.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyMusicClickListener extends DebouncingOnClickListener {
  final BuyMusicActivity_ViewBinding binding;
  final BuyMusicActivity target;

  BuyMusicClickListener(BuyMusicActivity_ViewBinding binding, BuyMusicActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked();
  }
}

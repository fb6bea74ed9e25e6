/*
 * Debounced click listener for the wallet screen that stores its binding and activity and forwards
 * each accepted click's view to onViewClicked, where the activity dispatches.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletAwardTabClickListener extends DebouncingOnClickListener {
  final MyWalletNewActivity_ViewBinding binding;

  final MyWalletNewActivity activity;

  WalletAwardTabClickListener(MyWalletNewActivity_ViewBinding binding, MyWalletNewActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

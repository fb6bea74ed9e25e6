/*
 * Passes debounced wallet clicks to the settings fragment's onViewClicked, the same single entry
 * point the other settings listeners call.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySetting4WalletClickListener extends DebouncingOnClickListener {
  final MySetting4Fragment_ViewBinding binding;

  final MySetting4Fragment fragment;

  MySetting4WalletClickListener(MySetting4Fragment_ViewBinding binding, MySetting4Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

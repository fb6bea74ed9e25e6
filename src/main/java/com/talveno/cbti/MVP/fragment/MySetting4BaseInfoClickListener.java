/*
 * Sends debounced clicks on the base-info entry to MySetting4Fragment.onViewClicked. That single
 * handler receives the view, so it tells this entry apart by the view.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySetting4BaseInfoClickListener extends DebouncingOnClickListener {
  final MySetting4Fragment_ViewBinding binding;

  final MySetting4Fragment fragment;

  MySetting4BaseInfoClickListener(MySetting4Fragment_ViewBinding binding, MySetting4Fragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

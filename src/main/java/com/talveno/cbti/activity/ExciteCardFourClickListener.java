/*
 * Passes a debounced click on this excite card to onClickExciteCard. All four excite card
 * listeners call that one handler with the clicked view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExciteCardFourClickListener extends DebouncingOnClickListener {
  final WskxCardTestActivity_ViewBinding binding;
  final WskxCardTestActivity target;

  ExciteCardFourClickListener(WskxCardTestActivity_ViewBinding binding, WskxCardTestActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClickExciteCard(view);
  }
}

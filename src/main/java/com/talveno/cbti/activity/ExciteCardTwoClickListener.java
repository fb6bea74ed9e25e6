/*
 * Passes a debounced click on this excite card to onClickExciteCard. The four excite card
 * listeners share that handler and pass it the clicked view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExciteCardTwoClickListener extends DebouncingOnClickListener {
  final WskxCardTestActivity_ViewBinding binding;
  final WskxCardTestActivity target;

  ExciteCardTwoClickListener(WskxCardTestActivity_ViewBinding binding, WskxCardTestActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClickExciteCard(view);
  }
}

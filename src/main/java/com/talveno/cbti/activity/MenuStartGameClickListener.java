/*
 * Passes a debounced click on the start game control to the card menu activity's onClicked. The
 * four menu listeners share that handler and pass it the view.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MenuStartGameClickListener extends DebouncingOnClickListener {
  final WskxCardMenuActivity_ViewBinding binding;
  final WskxCardMenuActivity target;

  MenuStartGameClickListener(WskxCardMenuActivity_ViewBinding binding, WskxCardMenuActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClicked(view);
  }
}

/*
 * Forwards a debounced click from a view in the personal page fragment's binding to that
 * fragment's shared onViewClicked handler. The ButterKnife base class drops rapid repeat clicks
 * first.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPersonalClickListenerA extends DebouncingOnClickListener {
  final MyPersonalNewFragment_ViewBinding binding;
  final MyPersonalNewFragment fragment;

  MyPersonalClickListenerA(MyPersonalNewFragment_ViewBinding myPersonalNewFragment_ViewBinding, MyPersonalNewFragment myPersonalNewFragment) {
    this.binding = myPersonalNewFragment_ViewBinding;
    this.fragment = myPersonalNewFragment;
  }

  /**
   * The tapped view goes on unchanged, so onViewClicked must tell the views apart.
   */
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}

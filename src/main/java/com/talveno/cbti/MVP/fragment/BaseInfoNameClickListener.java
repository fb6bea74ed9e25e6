/*
 * A debounced click listener for BaseInfoFragment: ButterKnife's base class drops rapid repeat
 * taps, then doClick passes the view to the fragment's shared onViewClicked handler.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseInfoNameClickListener extends DebouncingOnClickListener {
  final BaseInfoFragment_ViewBinding binding;

  final BaseInfoFragment fragment;

  BaseInfoNameClickListener(BaseInfoFragment_ViewBinding binding,
      BaseInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

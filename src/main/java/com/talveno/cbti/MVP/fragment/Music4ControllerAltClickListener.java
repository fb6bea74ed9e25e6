/*
 * Forwards a click on a bound controller view to the fragment's onViewClicked. It goes through
 * ButterKnife's debouncing base, which drops a repeat click that arrives before the first has been
 * dispatched.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Music4ControllerAltClickListener extends DebouncingOnClickListener {
  final Music4ControllerFragment_ViewBinding binding;

  final Music4ControllerFragment fragment;

  Music4ControllerAltClickListener(Music4ControllerFragment_ViewBinding binding,
      Music4ControllerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Debounced click handler for a controller view. The view itself is passed to onViewClicked, so
 * the fragment tells clicks apart by the view, not by this listener.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Music4ControllerClickListener extends DebouncingOnClickListener {
  final Music4ControllerFragment_ViewBinding binding;

  final Music4ControllerFragment fragment;

  Music4ControllerClickListener(Music4ControllerFragment_ViewBinding binding,
      Music4ControllerFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}

/*
 * Routes debounced clicks on views bound for Music4ListFragment to its onClick. The clicked view
 * is passed along so the fragment can branch on it.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Music4ListClickListener extends DebouncingOnClickListener {
  final Music4ListFragment_ViewBinding binding;

  final Music4ListFragment fragment;

  Music4ListClickListener(Music4ListFragment_ViewBinding binding, Music4ListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}

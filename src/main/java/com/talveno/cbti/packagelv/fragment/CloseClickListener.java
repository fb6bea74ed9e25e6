/*
 * Forwards a click on the close view to the fragment's onClick. ButterKnife's
 * DebouncingOnClickListener drops clicks that arrive too soon after one it has already passed to
 * doClick.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final MusicCountDownFragmentNew_ViewBinding binding;
  final MusicCountDownFragmentNew fragment;

  CloseClickListener(MusicCountDownFragmentNew_ViewBinding binding, MusicCountDownFragmentNew fragment) {
   super();
   this.binding = binding;
   this.fragment = fragment;
  }

  @Override public void doClick(View view) {
   fragment.onClick(view);
  }
 }

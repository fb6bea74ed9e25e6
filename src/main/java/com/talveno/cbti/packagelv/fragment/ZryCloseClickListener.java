/*
 * Forwards a click on the close view of MusicCountDownFragmentNewZRY to its onClick. ButterKnife's
 * DebouncingOnClickListener drops clicks that arrive too soon after one it has already passed.
 */
package com.talveno.cbti.packagelv.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class ZryCloseClickListener extends DebouncingOnClickListener {
  final MusicCountDownFragmentNewZRY_ViewBinding binding;
  final MusicCountDownFragmentNewZRY fragment;

  ZryCloseClickListener(MusicCountDownFragmentNewZRY_ViewBinding binding, MusicCountDownFragmentNewZRY fragment) {
   super();
   this.binding = binding;
   this.fragment = fragment;
  }

  @Override public void doClick(View view) {
   fragment.onClick(view);
  }
 }

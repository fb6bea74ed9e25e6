/*
 * ButterKnife debouncing click listener that passes the clicked view to
 * WskxTestResultActivity.onClicked, which can then tell the bound views apart.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TestResultClickListener extends DebouncingOnClickListener {
  final WskxTestResultActivity_ViewBinding binding;
  final WskxTestResultActivity target;

  TestResultClickListener(WskxTestResultActivity_ViewBinding binding, WskxTestResultActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onClicked(view);
  }
}

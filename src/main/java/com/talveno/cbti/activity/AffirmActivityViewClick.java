/*
 * Forwards a debounced click on a bound view to AffirmActivity.onViewClicked with that view, so
 * one activity method handles every view wired to this listener.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AffirmActivityViewClick extends DebouncingOnClickListener {
  final AffirmActivity_ViewBinding binding;
  final AffirmActivity activity;

  AffirmActivityViewClick(AffirmActivity_ViewBinding binding, AffirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

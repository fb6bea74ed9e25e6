/*
 * Click listener for an AffirmActivity view: ButterKnife's debouncing base class filters rapid
 * repeat taps, then doClick forwards the view to the activity's onViewClicked.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AffirmViewClick extends DebouncingOnClickListener {
  private final AffirmActivity_ViewBinding binding;
  private final AffirmActivity activity;

  AffirmViewClick(AffirmActivity_ViewBinding viewBinding, AffirmActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

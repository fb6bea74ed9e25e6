/*
 * Second click listener for CommunitySendActivity views, behaving the same as
 * CommunitySendViewClick: debounced taps are forwarded to the activity's onViewClicked.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunitySendViewClick2 extends DebouncingOnClickListener {
  private final CommunitySendActivity_ViewBinding binding;
  private final CommunitySendActivity activity;

  CommunitySendViewClick2(CommunitySendActivity_ViewBinding viewBinding,
      CommunitySendActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

/*
 * Click listener for CommunitySendActivity views: ButterKnife's debouncing base class filters
 * rapid repeat taps, then doClick forwards the tapped view to the activity's onViewClicked.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommunitySendViewClick extends DebouncingOnClickListener {
  private final CommunitySendActivity_ViewBinding binding;
  private final CommunitySendActivity activity;

  CommunitySendViewClick(CommunitySendActivity_ViewBinding viewBinding,
      CommunitySendActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

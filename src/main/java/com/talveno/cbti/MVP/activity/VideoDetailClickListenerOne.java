/*
 * Click listener extending ButterKnife's debouncing base class, so quick repeat taps are dropped.
 * Each accepted click passes its view to VideoDetailActivity.onViewClicked for handling.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  class VideoDetailClickListenerOne extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

     VideoDetailClickListenerOne(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

/*
 * Click listener on ButterKnife's debouncing base class, so bursts of clicks reach doClick only
 * once. It forwards the view to VideoDetailActivity.onViewClicked as the common handler.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  class VideoDetailClickListenerTwo extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

     VideoDetailClickListenerTwo(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

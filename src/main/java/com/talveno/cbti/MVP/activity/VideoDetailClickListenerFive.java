/*
 * Click listener built on ButterKnife's debouncing base class, which drops rapid repeat clicks
 * before calling doClick. It forwards the clicked view to VideoDetailActivity.onViewClicked, the
 * activity's shared handler.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  class VideoDetailClickListenerFive extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

     VideoDetailClickListenerFive(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

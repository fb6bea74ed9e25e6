/*
 * Debounced click listener from ButterKnife's base class that ignores rapid repeat clicks. It
 * routes the clicked view to VideoDetailActivity.onViewClicked, which handles clicks for several
 * bound views.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  class VideoDetailClickListenerThree extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

     VideoDetailClickListenerThree(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

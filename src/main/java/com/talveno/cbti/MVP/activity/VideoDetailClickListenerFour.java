/*
 * Debounced click listener on ButterKnife's base class, which suppresses rapid repeat clicks. It
 * hands the clicked view to VideoDetailActivity.onViewClicked, the single handler shared by these
 * listeners.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  class VideoDetailClickListenerFour extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity activity;

     VideoDetailClickListenerFour(VideoDetailActivity_ViewBinding binding, VideoDetailActivity activity) {
      super();
      this.binding = binding;
      this.activity = activity;
    }

    @Override public void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

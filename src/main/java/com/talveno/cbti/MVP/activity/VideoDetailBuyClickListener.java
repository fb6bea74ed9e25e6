/*
 * Passes a debounced click to VideoDetailActivity.onViewClicked, supplying the clicked view so
 * that handler can tell which video-detail control fired.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailBuyClickListener extends DebouncingOnClickListener {
  final VideoDetailActivity_ViewBinding binding;
  final VideoDetailActivity activity;

  VideoDetailBuyClickListener(VideoDetailActivity_ViewBinding binding,
      VideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

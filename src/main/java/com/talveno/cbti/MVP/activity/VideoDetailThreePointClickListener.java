/*
 * Relays a debounced click to VideoDetailActivity.onViewClicked, handing over the clicked view so
 * the one handler shared by the video-detail listeners can act on it.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailThreePointClickListener extends DebouncingOnClickListener {
  final VideoDetailActivity_ViewBinding binding;
  final VideoDetailActivity activity;

  VideoDetailThreePointClickListener(VideoDetailActivity_ViewBinding binding,
      VideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

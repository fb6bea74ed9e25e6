/*
 * Forwards each click that the base class's debounce lets through to
 * VideoDetailActivity.onViewClicked, passing the view unchanged so the shared handler sees this
 * control.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailNoCommentClickListener extends DebouncingOnClickListener {
  final VideoDetailActivity_ViewBinding binding;
  final VideoDetailActivity activity;

  VideoDetailNoCommentClickListener(VideoDetailActivity_ViewBinding binding,
      VideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

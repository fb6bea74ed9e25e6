/*
 * Routes a debounced click to VideoDetailActivity.onViewClicked with the clicked view; doClick
 * runs only for clicks that the Butter Knife base class does not filter out.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailShareClickListener extends DebouncingOnClickListener {
  final VideoDetailActivity_ViewBinding binding;
  final VideoDetailActivity activity;

  VideoDetailShareClickListener(VideoDetailActivity_ViewBinding binding,
      VideoDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

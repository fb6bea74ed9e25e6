package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click bridge from the view binding. The three click bridges all call onViewClick.
 */
class VideoFragmentNoDataClickListener extends DebouncingOnClickListener {

    final VideoFragment_ViewBinding binding;
    final VideoFragment videoFragment;

    VideoFragmentNoDataClickListener(VideoFragment_ViewBinding binding, VideoFragment videoFragment) {
        this.binding = binding;
        this.videoFragment = videoFragment;
    }

    @Override
    public void doClick(View view) {
        videoFragment.onViewClick(view);
    }
}

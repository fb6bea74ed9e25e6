/*
 * Maps a visibility LiveData onto the recommendation adapter's pause flag. A null value, or an
 * adapter not yet created, leaves the adapter as it was.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class PagerVisibilityObserver implements Observer<Boolean> {
    final RelaxMusicRecommendViewPagerFragment fragment;

    PagerVisibilityObserver(RelaxMusicRecommendViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Boolean visible) {
        onVisibilityChanged(visible);
    }

    public void onVisibilityChanged(@Nullable Boolean visible) {
        if (visible == null)
            return;

        if (fragment.adapter != null) {
            // The flag means "paused", so the value is inverted: visible=false gives
            // setPaused(true), and visible=true resumes the adapter.
            fragment.adapter.setPaused(!visible);
        }
    }
}

/*
 * Watches a Float LiveData value and copies it onto the alpha of the fragment's root view. A null
 * value is skipped, so the view keeps the alpha it already had.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

class AlphaObserver implements Observer<Float> {
    final RelaxMusicRecommendListFragment fragment;

    AlphaObserver(RelaxMusicRecommendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Float aFloat) {
        applyAlpha(aFloat);
    }

    public void applyAlpha(@Nullable Float alpha) {
        if (alpha != null) {
            fragment.rootView.setAlpha(alpha);
        }
    }
}

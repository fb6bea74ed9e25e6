/*
 * Listens to an art animation and, only when it ends, sets the fragment's img_art to VISIBLE or
 * INVISIBLE according to the flag fixed at construction. Start and repeat events do nothing.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;
import android.view.animation.Animation;

class ArtVisibilityListener implements Animation.AnimationListener {
    final RelaxMusicPlayerFragment fragment;
    final boolean visible;

    ArtVisibilityListener(RelaxMusicPlayerFragment fragment, boolean visible) {
        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view keeps its old visibility for the whole animation. INVISIBLE still keeps its
        // layout space, so hiding the art never shifts the views around it.
        if (visible)
            fragment.img_art.setVisibility(View.VISIBLE);
        else
            fragment.img_art.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

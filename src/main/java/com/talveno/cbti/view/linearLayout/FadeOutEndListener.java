/*
 * Finishes one gray item's fade-out, hiding it so it does not come back at full opacity once the
 * animation stops.
 */
package com.talveno.cbti.view.linearLayout;

import android.view.View;
import android.view.animation.Animation;

class FadeOutEndListener implements Animation.AnimationListener {
    final int index;
    final View view;
    final MainMissionLayout owner;

    FadeOutEndListener(MainMissionLayout layout, View view, int index) {
        this.owner = layout;
        this.view = view;
        this.index = index;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setVisibility(View.INVISIBLE);
        // index is the item's place in the fade-out order, so only the last scheduled fade reports
        // the clear to the listener and lifts the animation block.
        if (index == owner.animPositions.size() - 1 && owner.listener != null) {
            owner.listener.onCleared();
            owner.setBlockAnimationCommand(false);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}

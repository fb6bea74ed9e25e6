/*
 * Returns a bubble's pooled objects once its animation stops. The listener holds the bubble's
 * BezierEvaluator and its start and end PointF. Both the end and the cancel callbacks lead to one
 * recycle step, and a flag guards that step so each listener recycles its objects once.
 */
package com.talveno.cbti.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.PointF;

import com.talveno.cbti.view.bubbling.BezierEvaluator;
import com.talveno.cbti.view.bubbling.PointFPool;

class BubbleAnimEndListener extends AnimatorListenerAdapter {

    final MusicDetailAnimView owner;
    final BezierEvaluator bubble;
    final PointF startPoint;
    final PointF endPoint;
    private boolean recycled;

    BubbleAnimEndListener(MusicDetailAnimView owner, BezierEvaluator bubble, PointF startPoint, PointF endPoint) {
        this.owner = owner;
        this.bubble = bubble;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        recycleBubbles();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        recycleBubbles();
    }

    private void recycleBubbles() {
        // Android calls onAnimationEnd after onAnimationCancel when an animator is cancelled, so
        // without this flag the same objects would go back to their pools twice.
        if (recycled) {
            return;
        }
        recycled = true;
        bubble.recycle();
        PointFPool.recycle(startPoint);
        PointFPool.recycle(endPoint);
    }
}

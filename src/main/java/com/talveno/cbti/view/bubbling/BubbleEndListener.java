/*
 * Returns the pooled PointF objects behind one Bezier path animation once it ends or is cancelled:
 * the evaluator's two control points plus the start and end points. The released flag keeps the
 * end that follows a cancel from releasing the same objects a second time.
 */
package com.talveno.cbti.view.bubbling;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.PointF;

class BubbleEndListener extends AnimatorListenerAdapter {

    final BezierEvaluator evaluator;//求值器
    final PointF startPoint;//起点
    final PointF endPoint;//终点
    final UserLikeAnimationView bubbleView;
    private boolean released;

    BubbleEndListener(UserLikeAnimationView bubbleView,
                      BezierEvaluator evaluator, PointF startPoint, PointF endPoint) {
        this.bubbleView = bubbleView;
        this.evaluator = evaluator;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }
    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        release();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        release();
    }

    private void release() {
        // A cancel is followed by an end; the points go back to the pool once.
        if (released) {
            return;
        }
        released = true;
        evaluator.recycle();//求值器回收
        PointFPool.recycle(startPoint);//起点回收
        PointFPool.recycle(endPoint);//终点回收

    }
}

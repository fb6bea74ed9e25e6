/*
 * Turns each animator frame into a scroll position for a MarqueeView, reading and writing its
 * shared fields. The animator's own value is ignored; time comes from the system clock.
 */
package com.talveno.cbti.view.marqueeview;

import android.animation.ValueAnimator;
import android.util.Log;

class ScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final MarqueeView marqueeView;

    ScrollUpdateListener(MarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (!marqueeView.offsetApplied) {
            // Once per start, if the second copy begins inside the visible width, the gap is added
            // after both copies' last views. For example, width 1000 with middleView left at 600
            // gives 400.
            if (marqueeView.middleView.getLeft() < marqueeView.getWidth()) {
                int offset =marqueeView.getWidth() - marqueeView.middleView.getLeft();
                marqueeView.addMarginToViews(offset, marqueeView.lastViewOfFirstSet, marqueeView.lastView);
            }
            marqueeView.offsetApplied = true;
        }
        float playTime = System.currentTimeMillis() - marqueeView.startTime + marqueeView.elapsedTime;
        // Example: duration 5000, width 1000 and playTime 12000 give dist 2400; with maxDist 1500,
        // count is 1 and realDist is 900.
        float dist = 1f * playTime / marqueeView.duration * marqueeView.getWidth();
        float maxDist = marqueeView.middleView.getLeft() - marqueeView.firstView.getLeft();
        // 把滚动距离折算到一组View的宽度之内，循环播放
        int count = (int) (dist / maxDist);
        float realDist = dist - (count * maxDist);
        if (MarqueeView.debug)
            Log.d(MarqueeView.TAG, "playTime " + playTime + ", dist " + dist + " width " + marqueeView.getWidth() + ", maxDist " + maxDist + ", count "
                    + count + ", realDist " + realDist);
        marqueeView.smoothScrollTo((int) realDist, 0);
    }
}

/*
 * Slides the score marker frMoveProgress over 500 ms, from a fixed start to the point matching the
 * current score along the level row. It then shows the score text. With no max score the marker
 * does not move, but the text is still set.
 */
package com.talveno.cbti.view;

import android.animation.ValueAnimator;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;

import com.talveno.cbti.MVP.model.EvaluateReportInfoDetail;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

class EvaluateScoreAnimRunnable implements Runnable {

    final EvaluateReportProgressView view;
    final EvaluateReportInfoDetail detail;

    EvaluateScoreAnimRunnable(EvaluateReportProgressView view, EvaluateReportInfoDetail detail) {
        this.view = view;
        this.detail = detail;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(detail.maxscore)) {
            float centerOffset = view.frMoveProgress.getWidth() / 2;
            float evaluateImageWidth = centerOffset;
            // Target x is the progress image's left margin plus the row width times score over
            // max; for example, margin 30, width 600 and score 40 of 100 give 270.
            float currentWidth = ((ConstraintLayout.LayoutParams) view.imgProgress.getLayoutParams()).leftMargin + view.llLevel.getWidth() * Float.parseFloat(detail.score) / Float.parseFloat(detail.maxscore);
            // Half the marker width and 5 dp are taken off, so the marker's middle sits 5 dp left
            // of the target.
            float toX = currentWidth - evaluateImageWidth - CommentUtil.dip2px(view.context, 5);
            float fromX = view.context.getResources().getDimension(R.dimen.my30dp) - evaluateImageWidth - CommentUtil.dip2px(view.context, 5);
            ValueAnimator animator = ValueAnimator.ofFloat(fromX, toX);
            animator.setDuration(500);
            animator.addUpdateListener(new EvaluateScoreMoveListener(this));
            animator.start();
        }
        view.tvScore.setText(detail.score);
    }
}

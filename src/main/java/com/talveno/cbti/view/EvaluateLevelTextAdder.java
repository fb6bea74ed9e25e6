/*
 * Adds one level label under EvaluateReportProgressView's level row. In full-width mode, or with
 * no max score, the label gets weight 1 so labels share the row equally. Otherwise its width is
 * the row width scaled by current over max score, and a split view follows the label. Highlighted
 * labels get larger purple text and a smaller bottom margin. The chosen params are written into
 * the first slot of the caller's array.
 */
package com.talveno.cbti.view;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talveno.cbti.MVP.model.InfoSelectModel;
import com.talveno.common_lib.CommentUtil;

class EvaluateLevelTextAdder implements Runnable {
    final EvaluateReportProgressView progressView;
    final boolean useFullWidth;
    final LinearLayout.LayoutParams[] layoutParams;
    final String maxScore;
    final Float currentScore;
    final boolean highlighted;
    final InfoSelectModel model;

    EvaluateLevelTextAdder(EvaluateReportProgressView progressView, boolean useFullWidth, LinearLayout.LayoutParams[] layoutParams, String maxScore, Float currentScore, boolean highlighted, InfoSelectModel model) {
        this.progressView = progressView;
        this.useFullWidth = useFullWidth;
        this.layoutParams = layoutParams;
        this.maxScore = maxScore;
        this.currentScore = currentScore;
        this.highlighted = highlighted;
        this.model = model;
    }

    @Override
    public void run() {
        if (useFullWidth || TextUtils.isEmpty(maxScore)) {
            layoutParams[0] = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams[0].weight = 1;
        } else {
            // getWidth is zero until llLevel has been laid out, and a zero width here gives a
            // zero-width label.
            int progressWidth = progressView.llLevel.getWidth();
            float max = Float.parseFloat(maxScore);
            float current = currentScore;
            // Example: a 600 px row with current 30 and max 100 gives a 180 px label.
            float textWidth = (progressWidth * current) / max;
            Log.d("EvaluateReportProgressV", "addTextView: max=" + max + ", current=" + current + ", textWidth=" + textWidth + ", progressWidth=" + progressWidth);
            layoutParams[0] = new LinearLayout.LayoutParams((int) textWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        TextView textView = new TextView(progressView.context);
        layoutParams[0].topMargin = CommentUtil.dip2px(progressView.context, 6);
        if (highlighted) {
            textView.setTextColor(Color.parseColor("#603FF2"));
            textView.setTextSize(12);
            layoutParams[0].bottomMargin = CommentUtil.dip2px(progressView.context, 2);
        } else {
            textView.setTextColor(Color.parseColor("#9B9B9B"));
            textView.setTextSize(10);
            layoutParams[0].bottomMargin = CommentUtil.dip2px(progressView.context, 5);
        }
        // An empty title leaves the label without text, but the label is still added and keeps its
        // width in the row.
        if (!TextUtils.isEmpty(model.title)) {
            textView.setText(model.title);
        }
        textView.setGravity(Gravity.CENTER);
        progressView.llLevel.addView(textView, layoutParams[0]);
        // The split view is appended after the label, so labels and splits alternate in the row in
        // call order.
        if (!useFullWidth) {
            progressView.addSplitView();
        }
    }
}

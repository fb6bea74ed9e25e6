/*
 * Builds a level scale inside llLevel from a report detail. The "|"-separated section boundaries
 * become per-level spans, each option becomes one level item, and the score is shown by a runnable
 * posted after the items. The items are not added inline; each one is posted to llLevel's queue
 * and created later on the UI thread, in the order it was posted. setCommentMsg fills the text
 * area on its own, and detaching removes everything added to llLevel.
 */
package com.talveno.cbti.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveno.cbti.MVP.model.EvaluateReportInfoDetail;
import com.talveno.cbti.MVP.model.InfoSelectModel;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import java.util.List;

public class EvaluateReportProgressView extends ConstraintLayout {

    Context context;
    private static final String TAG = "EvaluateReportProgressV";

    @BindView(R.id.tv_progress_start)
    TextView tvProgressStart;
    @BindView(R.id.tv_progress_end)
    TextView tvProgressEnd;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.fr_move_progress)
    LinearLayout frMoveProgress;
    @BindView(R.id.img_progress)
    ImageView imgProgress;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private int splitDrawableRes = R.drawable.eva_report_split;

    public EvaluateReportProgressView(Context context) {
        super(context);
        init(context);
    }

    public EvaluateReportProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_evaluate_report_progress, this);
        ButterKnife.bind(this);
    }

    /**
     * Each option before the last that has a matching span gets that span and maxscore. The last
     * option, and any option beyond the spans, gets an empty max and a null span and is flagged as
     * last.
     */
    public void setLevelData(EvaluateReportInfoDetail detailTips) {

        List<InfoSelectModel> options = detailTips.options;
        String section = detailTips.section;

        Float[] floats = parseSectionScores(section);

        if (!CommentUtil.isEmpty(options)) {

            for (int i = 0; i < options.size(); i++) {
                if (floats.length > i && i != options.size() - 1) {
                    addLevelItem(options.get(i), detailTips.maxscore, floats[i], false);
                } else {
                    addLevelItem(options.get(i), "", null, true);
                }
            }
        }

        // 设置最大值
        if (!TextUtils.isEmpty(detailTips.maxscore)) {
            tvProgressEnd.setText(detailTips.maxscore);
        }

        //设置分值内容
        if (!TextUtils.isEmpty(detailTips.score)) {
            // Posted after the item runnables from the loop, so on the same queue it runs after
            // them.
            llLevel.post(new EvaluateScoreAnimRunnable(this,detailTips));
        }
    }

    /**
     * Turns cumulative boundaries into span widths by subtracting the previous boundary, so
     * "10|25|40" gives [10, 15, 15]. section must be non-null and every piece must parse as a
     * float; otherwise the exception reaches setLevelData's caller.
     */
    private Float[] parseSectionScores(String section) {
        String[] split1 = section.split("\\|");
        Float[] arrays = new Float[split1.length];

        for (int i = 0; i < split1.length; i++) {
            float fraction = Float.parseFloat(split1[i]);

            if (i == 0) {
                arrays[0] = fraction;
            } else {
                float tempFraction = Float.parseFloat(split1[i - 1]);
                fraction = fraction - tempFraction;
                arrays[i] = fraction;
            }

        }

        return arrays;
    }

    public void setCommentMsg(String commentMsg) {
        if(tvContent != null){
            tvContent.setText(commentMsg);
        }
    }

    private void addLevelItem(InfoSelectModel selectModel, String maxscore, Float
            score, boolean isLast) {

        boolean isLight = false;

        // Only the exact string "1" lights the item; null or any other value leaves it unlit.
        if (TextUtils.equals(selectModel.isselect, "1")) {
            isLight = true;
        }

        final boolean finalIsLight = isLight;
        LinearLayout.LayoutParams layoutParams[] = new LinearLayout.LayoutParams[1];

        llLevel.post(new EvaluateLevelTextAdder(this, isLast, layoutParams, maxscore, score, finalIsLight, selectModel));

    }


    /**
     * Appends a divider image after llLevel's current last child, at wrap-content size with a 4dp
     * top margin.
     */
    final void addSplitView() {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView splitView = new ImageView(context);
        splitView.setImageResource(R.drawable.eva_report_split);

        params.topMargin = CommentUtil.dip2px(context, 4);

        llLevel.addView(splitView, params);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // setLevelData only ever appends to llLevel, so this is the one place in the class that
        // empties it. After re-attaching, the scale stays blank until setLevelData runs again.
        llLevel.removeAllViews();
    }
}

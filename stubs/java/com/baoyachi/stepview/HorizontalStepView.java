// Stand-in for a fork of baoyachi's StepView (com.baoyachi.stepview; not served): HorizontalStepView draws its
// steps evenly across its width, each an icon by its state (the last one a gift), joined by lines coloured
// completed or not, with the step names under them. Setters chain: steps, text size (sp), line and text colours
// completed / not yet, the completed / not yet / current icons, and the fork's gift icons for the last step
// not yet / completed.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<StepBean> steps = new ArrayList<>();
    private int textSizeSp = 14;
    private int completedLineColor = 0xFF4A90D9;
    private int uncompletedLineColor = 0xFFDDDDDD;
    private int completedTextColor = 0xFF333333;
    private int uncompletedTextColor = 0xFF999999;
    private Drawable completedIcon;
    private Drawable defaultIcon;
    private Drawable attentionIcon;
    private Drawable giftUndoIcon;
    private Drawable giftDoneIcon;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        this.steps = steps == null ? new ArrayList<StepBean>() : steps;
        requestLayout();
        invalidate();
        return this;
    }

    public HorizontalStepView setTextSize(int textSizeSp) { this.textSizeSp = textSizeSp; requestLayout(); return this; }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) { completedLineColor = color; invalidate(); return this; }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) { uncompletedLineColor = color; invalidate(); return this; }

    public HorizontalStepView setStepViewComplectedTextColor(int color) { completedTextColor = color; invalidate(); return this; }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) { uncompletedTextColor = color; invalidate(); return this; }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable d) { completedIcon = d; invalidate(); return this; }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable d) { defaultIcon = d; invalidate(); return this; }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable d) { attentionIcon = d; invalidate(); return this; }

    public HorizontalStepView setStepsViewIndicatorGiftUndoIcon(Drawable d) { giftUndoIcon = d; invalidate(); return this; }

    public HorizontalStepView setStepsViewIndicatorGiftDoneIcon(Drawable d) { giftDoneIcon = d; invalidate(); return this; }

    private float iconSize() {
        return dp(20);
    }

    private boolean hasNames() {
        for (StepBean s : steps) if (s.getName() != null && s.getName().length() > 0) return true;
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics()));
        Paint.FontMetrics fm = paint.getFontMetrics();
        float h = iconSize() + (hasNames() ? dp(6) + fm.descent - fm.ascent : 0) + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (Math.max(1, steps.size()) * iconSize() * 3) : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) Math.ceil(h), heightMeasureSpec));
    }

    private Drawable iconFor(int index) {
        StepBean s = steps.get(index);
        boolean last = index == steps.size() - 1;
        if (last && (giftUndoIcon != null || giftDoneIcon != null)) {
            return s.getState() == StepBean.STEP_COMPLETED ? giftDoneIcon : giftUndoIcon;
        }
        if (s.getState() == StepBean.STEP_COMPLETED) return completedIcon;
        if (s.getState() == StepBean.STEP_CURRENT) return attentionIcon;
        return defaultIcon;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = steps.size();
        if (n == 0) return;
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float slot = width / n;
        float size = iconSize();
        float cy = getPaddingTop() + size / 2;
        paint.setStrokeWidth(dp(2));
        for (int i = 0; i < n - 1; i++) {
            float x1 = left + slot * (i + 0.5f) + size / 2;
            float x2 = left + slot * (i + 1.5f) - size / 2;
            boolean done = steps.get(i + 1).getState() == StepBean.STEP_COMPLETED;
            paint.setColor(done ? completedLineColor : uncompletedLineColor);
            canvas.drawLine(x1, cy, x2, cy, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics()));
        for (int i = 0; i < n; i++) {
            float cx = left + slot * (i + 0.5f);
            Drawable icon = iconFor(i);
            boolean done = steps.get(i).getState() == StepBean.STEP_COMPLETED;
            if (icon != null) {
                icon.setBounds((int) (cx - size / 2), (int) (cy - size / 2), (int) (cx + size / 2), (int) (cy + size / 2));
                icon.draw(canvas);
            } else {
                paint.setColor(done ? completedLineColor : uncompletedLineColor);
                canvas.drawCircle(cx, cy, size / 3, paint);
            }
            String name = steps.get(i).getName();
            if (name != null && name.length() > 0) {
                paint.setColor(done ? completedTextColor : uncompletedTextColor);
                canvas.drawText(name, cx, cy + size / 2 + dp(6) - paint.getFontMetrics().ascent, paint);
            }
        }
    }
}

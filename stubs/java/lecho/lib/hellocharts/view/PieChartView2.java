// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): PieChartView2 draws the slices of its data round a circle filling the given ratio of the view, with
// spacing, an optional centre circle and value labels; a touch (when enabled) selects a slice and tells the
// value listener.
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;

public class PieChartView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieChartData data = new PieChartData();
    private PieChartOnValueSelectListener listener;
    private boolean touchEnabled = true;
    private boolean selectionEnabled;
    private float fillRatio = 1f;
    private int selected = -1;

    public PieChartView2(Context context) {
        this(context, null);
    }

    public PieChartView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setPieChartData(PieChartData data) {
        this.data = data == null ? new PieChartData() : data;
        selected = -1;
        invalidate();
    }

    public PieChartData getPieChartData() {
        return data;
    }

    public void setOnValueTouchListener(PieChartOnValueSelectListener listener) {
        this.listener = listener;
    }

    public void setValueTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setValueSelectionEnabled(boolean enabled) {
        selectionEnabled = enabled;
    }

    public void setCircleFillRatio(float ratio) {
        fillRatio = Math.max(0f, Math.min(1f, ratio));
        invalidate();
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float total() {
        float sum = 0;
        for (SliceValue v : data.getValues()) sum += Math.abs(v.getValue());
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2;
        float cy = getPaddingTop() + h / 2;
        float spacing = dp(data.getSlicesSpacing());
        float radius = Math.min(w, h) / 2 * fillRatio - spacing;
        float sum = total();
        if (radius <= 0 || sum <= 0) return;
        List<SliceValue> values = data.getValues();
        float start = -90f;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        for (int i = 0; i < values.size(); i++) {
            SliceValue v = values.get(i);
            float sweep = 360f * Math.abs(v.getValue()) / sum;
            double mid = Math.toRadians(start + sweep / 2);
            float shift = (v.isSeparated() ? spacing : 0) + (i == selected ? spacing : 0);
            float ox = (float) Math.cos(mid) * shift;
            float oy = (float) Math.sin(mid) * shift;
            oval.set(cx - radius + ox, cy - radius + oy, cx + radius + ox, cy + radius + oy);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(v.getColor());
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        if (data.hasCenterCircle()) {
            paint.setColor(data.getCenterCircleColor());
            canvas.drawCircle(cx, cy, radius * data.getCenterCircleScale(), paint);
        }
        if (data.hasLabels() || data.hasLabelsOnlyForSelected()) {
            start = -90f;
            float inner = data.hasCenterCircle() ? radius * data.getCenterCircleScale() : 0;
            for (int i = 0; i < values.size(); i++) {
                SliceValue v = values.get(i);
                float sweep = 360f * Math.abs(v.getValue()) / sum;
                boolean show = data.hasLabels() && !data.hasLabelsOnlyForSelected() || i == selected;
                if (show) {
                    double mid = Math.toRadians(start + sweep / 2);
                    float r = data.hasLabelsOutside() ? radius + dp(12) : (radius + inner) / 2;
                    paint.setColor(data.hasLabelsOutside() ? v.getColor() : 0xFFFFFFFF);
                    canvas.drawText(String.valueOf(Math.round(v.getValue())), cx + (float) Math.cos(mid) * r,
                            cy + (float) Math.sin(mid) * r + paint.getTextSize() / 3, paint);
                }
                start += sweep;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - getWidth() / 2f;
            float dy = event.getY() - getHeight() / 2f;
            float radius = Math.min(getWidth(), getHeight()) / 2f * fillRatio;
            int index = -1;
            float sum = total();
            if (Math.hypot(dx, dy) <= radius && sum > 0) {
                float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) + 90f;
                if (angle < 0) angle += 360f;
                float start = 0;
                List<SliceValue> values = data.getValues();
                for (int i = 0; i < values.size(); i++) {
                    float sweep = 360f * Math.abs(values.get(i).getValue()) / sum;
                    if (angle >= start && angle < start + sweep) index = i;
                    start += sweep;
                }
            }
            selected = selectionEnabled ? index : -1;
            if (listener != null) {
                if (index >= 0) listener.onValueSelected(index, data.getValues().get(index));
                else listener.onValueDeselected();
            }
            invalidate();
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

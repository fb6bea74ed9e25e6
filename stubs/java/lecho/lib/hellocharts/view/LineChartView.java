// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): LineChartView draws the grid lines and labels of its axes, then its lines (filled areas, straight or
// cubic strokes, points through the renderer's point hook, labels). A horizontal drag scrolls the current
// viewport inside the maximum one; a tap selects the nearest point (kept when value selection is on).
// startRevealAnimation(ms, fromLeft) reveals the lines over ms.
package lecho.lib.hellocharts.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.computator.ChartComputator;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.renderer.LineChartRenderer;

public class LineChartView extends View {
    private final ChartComputator computator = new ChartComputator();
    private final LineChartRenderer renderer = new LineChartRenderer();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int touchSlop;
    private LineChartData data = new LineChartData();
    private boolean viewportCalculation = true;
    private boolean valueSelection;
    private boolean zoomEnabled = true;
    private int selectedLine = -1;
    private int selectedValue = -1;
    private float progress = 1f;
    private float downX;
    private float lastX;
    private boolean scrolling;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLineChartData(LineChartData data) {
        // A null argument gives an empty chart in this stub, unlike hellocharts, whose
        // setLineChartData puts generated dummy data in its place.
        this.data = data == null ? new LineChartData() : data;
        selectedLine = -1;
        selectedValue = -1;
        if (viewportCalculation) {
            Viewport v = null;
            for (Line line : this.data.getLines()) {
                for (PointValue p : line.getValues()) {
                    if (v == null) v = new Viewport(p.getX(), p.getY(), p.getX(), p.getY());
                    v.left = Math.min(v.left, p.getX());
                    v.right = Math.max(v.right, p.getX());
                    v.top = Math.max(v.top, p.getY());
                    v.bottom = Math.min(v.bottom, p.getY());
                }
            }
            if (v != null) computator.setViewports(v, v);
        }
        invalidate();
    }

    public LineChartData getLineChartData() {
        return data;
    }

    public Viewport getMaximumViewport() {
        return computator.getMaximumViewport();
    }

    public void setMaximumViewport(Viewport v) {
        computator.setViewports(v, computator.getCurrentViewport());
        invalidate();
    }

    public Viewport getCurrentViewport() {
        return computator.getCurrentViewport();
    }

    public void setCurrentViewport(Viewport v) {
        Viewport max = computator.getMaximumViewport();
        Viewport cur = new Viewport(v);
        float w = cur.width();
        // Only the horizontal range is kept inside the maximum viewport, by shifting it, and a
        // wider viewport is not narrowed; top and bottom pass through as given, unlike
        // hellocharts, which constrains all four sides.
        if (cur.left < max.left) { cur.left = max.left; cur.right = max.left + w; }
        if (cur.right > max.right) { cur.right = max.right; cur.left = Math.max(max.left, max.right - w); }
        computator.setViewports(max, cur);
        invalidate();
    }

    public void setViewportCalculationEnabled(boolean enabled) {
        viewportCalculation = enabled;
    }

    public void setValueSelectionEnabled(boolean enabled) {
        valueSelection = enabled;
    }

    /**
     * The flag is only stored here, so this stub has no pinch or double-tap zoom, unlike
     * hellocharts, where zoom is on by default.
     */
    public void setZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public LineChartRenderer getChartRenderer() {
        return renderer;
    }

    public ChartComputator getChartComputator() {
        return computator;
    }

    /** Reveals the lines over the given time. */
    public void startRevealAnimation(long durationMs, boolean fromLeft) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(Math.max(0, durationMs));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                progress = (Float) a.getAnimatedValue();
                invalidate();
            }
        });
        progress = 0f;
        animator.start();
    }

    private float sp(int v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private void computeContent() {
        int left = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();
        Axis y = data.getAxisYLeft();
        if (y != null) {
            textPaint.setTextSize(sp(y.getTextSize()));
            float w = 0;
            for (AxisValue v : y.getValues()) w = Math.max(w, textPaint.measureText(v.getLabel(), 0, v.getLabel().length));
            left += (int) (w + y.getMargin() * 2);
        }
        Axis x = data.getAxisXBottom();
        if (x != null) {
            textPaint.setTextSize(sp(x.getTextSize()));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            bottom -= (int) (fm.descent - fm.ascent + x.getMargin() * 2);
        }
        computator.setContent(left, getPaddingTop(), getWidth() - getPaddingRight(), bottom);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeContent();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        computeContent();
        Rect c = computator.getContentRectMinusAllMargins();
        drawAxisY(canvas, c);
        drawAxisX(canvas, c);
        List<Line> lines = data.getLines();
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) if (lines.get(i).isBeneath()) order.add(i);
        for (int i = 0; i < lines.size(); i++) if (!lines.get(i).isBeneath()) order.add(i);
        int save = canvas.save();
        canvas.clipRect(c.left, 0, c.left + (c.width() * progress), getHeight());
        for (int i : order) drawLine(canvas, lines.get(i), c);
        for (int i : order) drawPoints(canvas, i, lines.get(i));
        canvas.restoreToCount(save);
    }

    private void drawAxisY(Canvas canvas, Rect c) {
        Axis y = data.getAxisYLeft();
        if (y == null) return;
        if (y.hasLines() && y.getLinePositions() != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(y.getLineWidth());
            paint.setColor(y.getLineColor());
            for (float f : y.getLinePositions()) {
                float py = c.bottom - f * c.height();
                canvas.drawLine(c.left, py, c.right, py, paint);
            }
        }
        textPaint.setTextSize(sp(y.getTextSize()));
        textPaint.setColor(y.getTextColor());
        textPaint.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (AxisValue v : y.getValues()) {
            float py = computator.computeRawY(v.getValue());
            if (py < c.top - 1 || py > c.bottom + 1) continue;
            char[] label = v.getLabel();
            canvas.drawText(label, 0, label.length, c.left - y.getMargin(), py - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    private void drawAxisX(Canvas canvas, Rect c) {
        Axis x = data.getAxisXBottom();
        if (x == null) return;
        if (x.hasLines() && x.getLinePositions() != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setStrokeWidth(x.getLineWidth());
            paint.setColor(x.getLineColor());
            for (float f : x.getLinePositions()) {
                float px = c.left + f * c.width();
                canvas.drawLine(px, c.bottom, px, c.bottom - x.getLineReach() * c.height(), paint);
            }
        }
        textPaint.setTextSize(sp(x.getTextSize()));
        textPaint.setColor(x.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (AxisValue v : x.getValues()) {
            float px = computator.computeRawX(v.getValue());
            if (px < c.left - 1 || px > c.right + 1) continue;
            char[] label = v.getLabel();
            canvas.drawText(label, 0, label.length, px, c.bottom + x.getMargin() - fm.ascent, textPaint);
        }
    }

    private void buildPath(Line line) {
        path.reset();
        List<PointValue> values = line.getValues();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < values.size(); i++) {
            float x = computator.computeRawX(values.get(i).getX());
            float y = computator.computeRawY(values.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (line.isCubic()) {
                float mid = (prevX + x) / 2;
                path.cubicTo(mid, prevY, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
    }

    private void drawLine(Canvas canvas, Line line, Rect c) {
        List<PointValue> values = line.getValues();
        if (values.isEmpty()) return;
        buildPath(line);
        if (line.isFilled()) {
            float base = Math.min(c.bottom, Math.max(c.top, computator.computeRawY(data.getBaseValue())));
            if (Float.isNaN(base)) base = c.bottom;
            Path area = new Path(path);
            area.lineTo(computator.computeRawX(values.get(values.size() - 1).getX()), base);
            area.lineTo(computator.computeRawX(values.get(0).getX()), base);
            area.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(line.getColor());
            paint.setAlpha(line.getAreaAlpha());
            canvas.drawPath(area, paint);
        }
        if (line.hasLines()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getColor());
            paint.setStrokeWidth(dp(line.getStrokeWidth()));
            canvas.drawPath(path, paint);
        }
    }

    private void drawPoints(Canvas canvas, int lineIndex, Line line) {
        List<PointValue> values = line.getValues();
        LineChartRenderer.PointHook hook = line.usesPointHook() ? renderer.getPointHook() : null;
        int selLine = selectedLine;
        int selValue = selectedValue;
        if (selLine < 0 && renderer.selectsLastByDefault() && !data.getLines().isEmpty()) {
            selLine = 0;
            selValue = data.getLines().get(0).getValues().size() - 1;
        }
        for (int i = 0; i < values.size(); i++) {
            PointValue v = values.get(i);
            float x = computator.computeRawX(v.getX());
            float y = computator.computeRawY(v.getY());
            boolean selected = lineIndex == selLine && i == selValue;
            if (selected) {
                if (hook == null || !hook.drawSelectedPoint(canvas, computator, line, v, x, y)) {
                    drawPlainPoint(canvas, line, x, y, 1.5f);
                    if (line.hasLabels() || line.hasLabelsOnlyForSelected()) drawLabel(canvas, line, v, x, y);
                }
            } else if (line.hasPoints()) {
                if (hook == null || !hook.drawPoint(canvas, computator, line, v, x, y)) {
                    drawPlainPoint(canvas, line, x, y, 1f);
                    if (line.hasLabels() && !line.hasLabelsOnlyForSelected()) drawLabel(canvas, line, v, x, y);
                }
            }
        }
    }

    private void drawPlainPoint(Canvas canvas, Line line, float x, float y, float scale) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(line.getColor());
        canvas.drawCircle(x, y, dp(3) * scale, paint);
    }

    private void drawLabel(Canvas canvas, Line line, PointValue v, float x, float y) {
        char[] label = v.getLabelAsChars();
        if (label == null) label = String.valueOf(v.getY()).toCharArray();
        textPaint.setTextSize(sp(12));
        textPaint.setColor(line.getColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(label, 0, label.length, x, y - dp(8), textPaint);
    }

    /**
     * Picks the point whose pixel column is nearest the touch, over all selectable lines and
     * however far away it is, ignoring height, unlike hellocharts, which selects a point only when
     * the touch falls within its radius plus a tolerance.
     */
    private void selectNearest(float touchX) {
        float best = Float.MAX_VALUE;
        int bestLine = -1, bestValue = -1;
        List<Line> lines = data.getLines();
        for (int li = 0; li < lines.size(); li++) {
            if (!lines.get(li).isSelectable()) continue;
            List<PointValue> values = lines.get(li).getValues();
            for (int i = 0; i < values.size(); i++) {
                float d = Math.abs(computator.computeRawX(values.get(i).getX()) - touchX);
                if (d < best) {
                    best = d;
                    bestLine = li;
                    bestValue = i;
                }
            }
        }
        selectedLine = bestLine;
        selectedValue = bestValue;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                scrolling = false;
                return true;
            // A drag scrolls only while the finger moves; this stub has no fling, unlike
            // hellocharts, which keeps scrolling after a fast drag.
            case MotionEvent.ACTION_MOVE:
                if (!scrolling && Math.abs(event.getX() - downX) > touchSlop) scrolling = true;
                if (scrolling) {
                    Viewport cur = new Viewport(computator.getCurrentViewport());
                    Rect c = computator.getContentRectMinusAllMargins();
                    float dx = (lastX - event.getX()) * cur.width() / Math.max(1, c.width());
                    cur.left += dx;
                    cur.right += dx;
                    setCurrentViewport(cur);
                } else if (valueSelection) {
                    selectNearest(event.getX());
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!scrolling) {
                    selectNearest(event.getX());
                    if (!valueSelection) {
                        selectedLine = -1;
                        selectedValue = -1;
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

/*
 * Draws each slice as a stroked arc on one circle and works out the geometry on every draw from
 * the current size. The outer radius leaves room for marker lines and label text, the ring is 35%
 * of that radius thick, and arcs follow one another from -90 degrees. setData copies the given
 * list's elements, so later changes to the caller's list are not drawn.
 */
package com.talveno.cbti.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring chart: each slice takes its share of the sum of all values, clockwise from the top.
 * A slice with a marker gets a line of markerLineLength px out from the middle of its arc and
 * its label at the line's end.
 */
public class PieChartView extends View {

    public static class PieSlice {
        final float value;
        final int color;
        final String label;
        final boolean showMarker;

        public PieSlice(float value, int color, String label, boolean showMarker) {
            this.value = value;
            this.color = color;
            this.label = label;
            this.showMarker = showMarker;
        }
    }

    private final List<PieSlice> slices = new ArrayList<>();
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private int markerLineLength;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(density);
        textPaint.setTextSize(11 * density);
        // The default marker line is 16 dp in pixels; setMarkerLineLength also takes pixels.
        markerLineLength = (int) (16 * density);
    }

    public void setMarkerLineLength(int length) {
        markerLineLength = length;
        invalidate();
    }

    public void setData(List<PieSlice> data) {
        slices.clear();
        if (data != null) {
            slices.addAll(data);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (PieSlice slice : slices) {
            total += slice.value;
        }
        // Nothing is drawn with no slices or a sum of zero or less, which also avoids dividing by
        // zero below.
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Room around the ring for the marker lines and their labels.
        float outer = Math.min(cx, cy) - markerLineLength - textPaint.getTextSize();
        // When the view is too small for the margin, the ring uses the full half-side and the
        // labels can fall outside the view.
        if (outer <= 0) {
            outer = Math.min(cx, cy);
        }
        float ringWidth = outer * 0.35f;
        // The stroke is centred on its path, so a path half a ring width inside puts the ring's
        // outer edge at outer: with outer 100 the ring is 35 wide, drawn on r = 82.5 and spanning
        // 65 to 100.
        float r = outer - ringWidth / 2;
        arcPaint.setStrokeWidth(ringWidth);
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float start = -90;
        for (PieSlice slice : slices) {
            // Each slice's angle is its share of 360: values 1, 1 and 2 sweep 90, 90 and 180
            // degrees.
            float sweep = slice.value / total * 360f;
            arcPaint.setColor(slice.color);
            canvas.drawArc(oval, start, sweep, false, arcPaint);
            if (slice.showMarker && slice.label != null) {
                // The angle through the middle of the slice's arc; the marker runs outward along
                // it from the ring's outer edge.
                double mid = Math.toRadians(start + sweep / 2);
                float cos = (float) Math.cos(mid);
                float sin = (float) Math.sin(mid);
                float x0 = cx + outer * cos;
                float y0 = cy + outer * sin;
                float x1 = cx + (outer + markerLineLength) * cos;
                float y1 = cy + (outer + markerLineLength) * sin;
                linePaint.setColor(slice.color);
                textPaint.setColor(slice.color);
                canvas.drawLine(x0, y0, x1, y1, linePaint);
                // Labels on the right half extend rightwards from the line's end and those on the
                // left extend leftwards, so the text points away from the ring.
                textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                // A 2 dp gap from the line's end; a third of the text size down roughly centres
                // the text on the line's end point.
                canvas.drawText(slice.label, x1 + (cos >= 0 ? 2 : -2) * density, y1 + textPaint.getTextSize() / 3, textPaint);
            }
            // The next slice starts where this one ended, so together the slices close the circle.
            start += sweep;
        }
    }
}

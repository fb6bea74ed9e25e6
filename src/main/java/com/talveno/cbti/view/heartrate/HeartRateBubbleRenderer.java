/*
 * Customises how a hellocharts line chart draws its points. A plain point is drawn as a filled dot
 * only when its line has a single value. The selected point gets a dashed vertical guide across a
 * fixed band of the viewport, a dot inside a ring and a bubble drawable above it holding the
 * point's label. A single Paint serves every shape, so each step sets the path effect, style,
 * colour or size it needs before drawing. getBubbleHeight reports how far the bubble reaches above
 * a point.
 */
package com.talveno.cbti.view.heartrate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import lecho.lib.hellocharts.computator.ChartComputator;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.renderer.LineChartRenderer;

public class HeartRateBubbleRenderer implements LineChartRenderer.PointHook {
  private Path linePath = new Path();
  private RectF ovalBounds = new RectF();
  private Rect textBounds = new Rect();
  private Paint paint;
  /**
   * Fractions of the viewport height above viewport.bottom where the guide line ends: 0 is the
   * bottom and 1 is the top.
   */
  private float upperFraction;
  private float lowerFraction;
  private int lineColor;
  private float lineWidth = 1.0f;
  /**
   * 4 px dashes with 4 px gaps, starting at phase 0.
   */
  private float[] dashIntervals = {4f, 4f};
  private DashPathEffect dashEffect = new DashPathEffect(dashIntervals, 0f);
  private float pointRadius;
  private float ringWidth;
  private float outerRadius;
  private float bubbleOffset;
  private int ringColor;
  private int textSize;
  private int textColor;
  private Drawable bubbleDrawable;

  public HeartRateBubbleRenderer(Context context, float upperFraction, float lowerFraction) {

    this.upperFraction = upperFraction;
    this.lowerFraction = lowerFraction;

    paint = new Paint(Paint.ANTI_ALIAS_FLAG);


    pointRadius = context.getResources().getDimension(R.dimen.mat_heart_chart_point_diameter) / 2.f;
    lineColor = ContextCompat.getColor(context, R.color.heart_rate_chart_line);
    ringWidth = CommentUtil.dpToPx(context, 3f);
    // The ring reaches ringWidth beyond the dot, so with a 4 px dot radius and a 9 px ring the
    // outer radius is 13 px.
    outerRadius = pointRadius + ringWidth;
    ringColor = ContextCompat.getColor(context, R.color.bg_mat);
    bubbleOffset = CommentUtil.dpToPx(context, 7f);
    textSize = context.getResources().getDimensionPixelSize(R.dimen.my14sp);
    textColor = ContextCompat.getColor(context, R.color.heart_rate_bubble_text);
    bubbleDrawable = ContextCompat.getDrawable(context, R.drawable.ic_mat_chart_bubble);
  }


  @Override
  public boolean drawPoint(Canvas canvas, ChartComputator chart, Line line, PointValue value, float x, float y) {
    // A dot is drawn here only when line.getValues() holds exactly one entry.
    if (line.getValues().size() == 1) {
      paint.setPathEffect(null);
      paint.setStyle(Paint.Style.FILL);
      paint.setColor(lineColor);
      ovalBounds.set(x - pointRadius, y - pointRadius, x + pointRadius, y + pointRadius);
      canvas.drawOval(ovalBounds, paint);
    }
    return true;
  }

  @Override
  public boolean drawSelectedPoint(Canvas canvas, ChartComputator chart, Line line, PointValue value, float x, float y) {
    // vertical line between upperFraction and lowerFraction of the viewport height
    Viewport viewport = chart.getCurrentViewport();
    // Both ends are linear steps from viewport.bottom toward viewport.top before chart.computeRawY is
    // applied. For example, bottom=40, top=200 and a fraction of 0.75 give 160.
    float maxPixel = chart.computeRawY(viewport.bottom + (upperFraction * (viewport.top - viewport.bottom)));
    // The fractions are applied in data units before conversion to pixels, e.g. bottom 40, top 200
    // and a fraction of 0.25 give 80.
    float minPixel = chart.computeRawY(viewport.bottom + (lowerFraction * (viewport.top - viewport.bottom)));


    // draw dashed line to low point
    paint.setPathEffect(dashEffect);
    // The dash effect only shows on stroked geometry, so the style is set to STROKE for the guide
    // line.
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(lineColor);

    linePath.reset();
    linePath.moveTo(x, maxPixel);
    linePath.lineTo(x, minPixel);
    canvas.drawPath(linePath, paint);

    // The dash effect is cleared so the filled ovals that follow are drawn solid.
    paint.setPathEffect(null);
    paint.setStyle(Paint.Style.FILL);

    // create the outline/area of clearance around the point.
    paint.setColor(ringColor);
    // The ring colour is drawn first at outerRadius, then the smaller dot on top, which leaves a
    // band ringWidth wide around the dot.
    ovalBounds.set(x - outerRadius, y - outerRadius, x + outerRadius, y + outerRadius);
    canvas.drawOval(ovalBounds, paint);

    paint.setColor(lineColor);
    ovalBounds.set(x - pointRadius, y - pointRadius, x + pointRadius, y + pointRadius);
    canvas.drawOval(ovalBounds, paint);
    // draw the bubble



    char[] heartRateText = value.getLabelAsChars();

    float dw = bubbleDrawable.getIntrinsicWidth();
    float dh = bubbleDrawable.getIntrinsicHeight();

    // The bubble is centred horizontally on x, with its bottom edge bubbleOffset above the point
    // and its intrinsic size.
    bubbleDrawable.setBounds((int) (x - dw / 2), (int) (y - bubbleOffset - dh), (int) (x + dw / 2), (int) (y - bubbleOffset));
    bubbleDrawable.draw(canvas);

    paint.setColor(textColor);
    // The text size is scaled so that "99" spans 59% of the bubble's width, whatever the label is.
    paint.setTextSize(fitTextSize(paint, dw * .59f, "99"));
    if (heartRateText != null && heartRateText.length > 0)
    {
      paint.getTextBounds(heartRateText, 0, heartRateText.length, textBounds);
      // The text is centred horizontally on x and vertically half the bubble's width below the
      // bubble's top edge.
      drawCenteredText(canvas, heartRateText, x, y - bubbleOffset - dh + dw / 2.f, textBounds, paint);
    }

    return true;
  }

  /**
   * Measures referenceString at textSize and scales linearly, e.g. textSize 42, a measured width
   * of 50 and maxWidth 59 give 42*59/50 = 49.56; p is left at textSize for the caller to reset.
   */
  private float fitTextSize(Paint p, float maxWidth, String referenceString)
  {
    p.setTextSize(textSize);
    float curWidth = p.measureText(referenceString);
    return (textSize * maxWidth) / curWidth;
  }

  private void drawCenteredText(Canvas c, char[] text, float centerX, float centerY, Rect textBounds, Paint textPaint)
  {
    // Bounds are relative to the baseline origin, so subtracting their midpoints centres the
    // text's ink box on the point, e.g. top -30 and bottom 0 place the baseline 15 px below
    // centerY; the /2 is integer division.
    c.drawText(text, 0, text.length, centerX - (textBounds.left + textBounds.right) / 2, centerY - (textBounds.top + textBounds.bottom) / 2, textPaint);
  }


  /**
   * Intrinsic bubble height plus the gap that separates it from the point.
   */
  public float getBubbleHeight()
  {
    return bubbleOffset + bubbleDrawable.getIntrinsicHeight();
  }
}

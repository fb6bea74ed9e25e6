/*
 * Hooks hellocharts axis label drawing so that drawsLabels claims only the axis with X index 1,
 * and drawLabel draws only the label at value index 1. That label is left-aligned and placed
 * labelHeight to the left of its computed x, then the paint's alignment is restored.
 */
package com.talveno.cbti.view.heartrate;

import android.graphics.Canvas;
import android.graphics.Paint;

public class LeftAlignLabelRenderer implements lecho.lib.hellocharts.renderer.AxesRenderer.LabelHook {
  @Override
  public void drawLabel(Canvas canvas, lecho.lib.hellocharts.model.AbstractChartData chartData, int valueIndex, int labelValueNumChars, char[] labelValuesChars, int startIndex, int charsNumber, float rawX, float rawY, Paint paint, int labelHeight, int labelWidth, int labelMargin) {
    // Labels at any other value index are skipped entirely.
    if (valueIndex != 1) {
      return;
    }

    final Paint.Align originAlign = paint.getTextAlign();
    // Draw label left to the origin
    paint.setTextAlign(Paint.Align.LEFT);


    // With LEFT alignment the text starts at the given x, so shifting by labelHeight moves its
    // start left of rawX.
    canvas.drawText(labelValuesChars, startIndex, charsNumber, rawX - labelHeight, rawY, paint);
    // Important!! Restore origin align
    paint.setTextAlign(originAlign);
  }

  @Override
  public boolean drawsLabels(lecho.lib.hellocharts.model.AbstractChartData data, int axisXIndex, int axisYIndex) {
    // true only when axisXIndex is 1; for any other index this hook does not claim the labels.
    return axisXIndex == 1;
  }
}

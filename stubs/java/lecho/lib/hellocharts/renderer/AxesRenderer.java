// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): the axes renderer (AxesRenderer) and its label hook (LabelHook, the fork's; named from its
// use): drawsLabels(data, axisX, axisY) = whether the hook draws that axis's labels, drawLabel(canvas, data,
// valueIndex, ...) draws one label.
package lecho.lib.hellocharts.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import lecho.lib.hellocharts.model.AbstractChartData;

public class AxesRenderer {
    public interface LabelHook {
        void drawLabel(Canvas canvas, AbstractChartData data, int valueIndex, int labelValueNumChars, char[] labelValuesChars,
                       int startIndex, int charsNumber, float rawX, float rawY, Paint paint, int labelHeight, int labelWidth, int labelMargin);

        boolean drawsLabels(AbstractChartData data, int axisXIndex, int axisYIndex);
    }
}

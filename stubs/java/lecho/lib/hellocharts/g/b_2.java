// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): the axes renderer's label hook (obfuscated `g.b_2.a_2`): a(data, axisX, axisY) =
// whether the hook draws that axis's labels, a(canvas, data, valueIndex, ...) draws one label.
package lecho.lib.hellocharts.g;

import android.graphics.Canvas;
import android.graphics.Paint;

public class b_2 {
    public interface a_2 {
        void a(Canvas canvas, lecho.lib.hellocharts.model.b_2 data, int valueIndex, int labelValueNumChars, char[] labelValuesChars,
               int startIndex, int charsNumber, float rawX, float rawY, Paint paint, int labelHeight, int labelWidth, int labelMargin);

        boolean a(lecho.lib.hellocharts.model.b_2 data, int axisXIndex, int axisYIndex);
    }
}

// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): the line chart renderer (LineChartRenderer). setPointHook(hook) sets the fork's point hook
// (PointHook, named from its use: drawPoint(...) draws a point, drawSelectedPoint(...) the selected point; true
// = drawn, skip the plain drawing); setSelectLastByDefault(true) shows the last point of the first line as
// selected while nothing is touched.
package lecho.lib.hellocharts.renderer;

import android.graphics.Canvas;

import lecho.lib.hellocharts.computator.ChartComputator;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.PointValue;

public class LineChartRenderer {
    public interface PointHook {
        boolean drawPoint(Canvas canvas, ChartComputator chart, Line line, PointValue value, float x, float y);

        boolean drawSelectedPoint(Canvas canvas, ChartComputator chart, Line line, PointValue value, float x, float y);
    }

    PointHook hook;
    boolean selectLastByDefault;

    public void setPointHook(PointHook hook) {
        this.hook = hook;
    }

    public void setSelectLastByDefault(boolean selectLast) {
        this.selectLastByDefault = selectLast;
    }

    public PointHook getPointHook() {
        return hook;
    }

    public boolean selectsLastByDefault() {
        return selectLastByDefault;
    }
}

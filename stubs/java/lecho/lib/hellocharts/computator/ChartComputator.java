// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): ChartComputator: maps values to pixels inside the content rectangle;
// getContentRectMinusAllMargins() = the content rectangle, getCurrentViewport() = the current viewport,
// computeRawY(y) = pixel row of value y, computeRawX(x) = pixel column of value x.
package lecho.lib.hellocharts.computator;

import android.graphics.Rect;

import lecho.lib.hellocharts.model.Viewport;

public class ChartComputator {
    final Rect content = new Rect();
    Viewport current = new Viewport(0, 1, 1, 0);
    Viewport maximum = new Viewport(0, 1, 1, 0);

    public Rect getContentRectMinusAllMargins() {
        return content;
    }

    public Viewport getCurrentViewport() {
        return current;
    }

    public Viewport getMaximumViewport() {
        return maximum;
    }

    public void setViewports(Viewport max, Viewport cur) {
        maximum = new Viewport(max);
        current = new Viewport(cur);
    }

    public void setContent(int left, int top, int right, int bottom) {
        content.set(left, top, right, bottom);
    }

    public float computeRawX(float x) {
        float w = current.width();
        return content.left + (w == 0 ? 0 : (x - current.left) * content.width() / w);
    }

    public float computeRawY(float y) {
        float h = current.height();
        return content.bottom - (h == 0 ? 0 : (y - current.bottom) * content.height() / h);
    }
}

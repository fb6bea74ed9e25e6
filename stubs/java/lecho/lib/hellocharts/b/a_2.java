// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): the chart computator (obfuscated `b.a_2`): maps values to pixels inside the content
// rectangle; c() = the content rectangle, g() = the current viewport, b(y) = pixel row of value y, a(x) = pixel
// column of value x.
package lecho.lib.hellocharts.b;

import android.graphics.Rect;

import lecho.lib.hellocharts.model.Viewport;

public class a_2 {
    final Rect content = new Rect();
    Viewport current = new Viewport(0, 1, 1, 0);
    Viewport maximum = new Viewport(0, 1, 1, 0);

    public Rect c() {
        return content;
    }

    public Viewport g() {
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

    public float a(float x) {
        float w = current.width();
        return content.left + (w == 0 ? 0 : (x - current.left) * content.width() / w);
    }

    public float b(float y) {
        float h = current.height();
        return content.bottom - (h == 0 ? 0 : (y - current.bottom) * content.height() / h);
    }
}

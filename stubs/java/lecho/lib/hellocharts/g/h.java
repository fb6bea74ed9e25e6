// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): the line chart renderer (obfuscated `g.h`). a(hook) sets the point hook (a_2: a(...)
// draws a point, b(...) the selected point; true = drawn, skip the plain drawing); b(true) shows the last point
// of the first line as selected while nothing is touched.
package lecho.lib.hellocharts.g;

import android.graphics.Canvas;

public class h {
    public interface a_2 {
        boolean a(Canvas canvas, lecho.lib.hellocharts.b.a_2 chart, lecho.lib.hellocharts.model.l line,
                  lecho.lib.hellocharts.model.o value, float x, float y);

        boolean b(Canvas canvas, lecho.lib.hellocharts.b.a_2 chart, lecho.lib.hellocharts.model.l line,
                  lecho.lib.hellocharts.model.o value, float x, float y);
    }

    a_2 hook;
    boolean selectLastByDefault;

    public void a(a_2 hook) {
        this.hook = hook;
    }

    public void b(boolean selectLast) {
        this.selectLastByDefault = selectLast;
    }

    public a_2 getPointHook() {
        return hook;
    }

    public boolean selectsLastByDefault() {
        return selectLastByDefault;
    }
}

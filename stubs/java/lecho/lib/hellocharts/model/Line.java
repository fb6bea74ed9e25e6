// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): Line(points); see l.
package lecho.lib.hellocharts.model;

import java.util.List;

public class Line extends l {
    public Line(List<PointValue> values) {
        if (values != null) this.values = values;
    }
}

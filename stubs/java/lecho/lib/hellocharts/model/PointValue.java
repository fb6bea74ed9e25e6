// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): PointValue(x, y); a(label) sets its label.
package lecho.lib.hellocharts.model;

public class PointValue extends o {
    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public PointValue a(String label) {
        this.label = label == null ? null : label.toCharArray();
        return this;
    }
}

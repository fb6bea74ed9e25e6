// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): PointValue(x, y), a point of a line; setLabel(label) sets its label, getLabelAsChars() gives
// it.
package lecho.lib.hellocharts.model;

public class PointValue {
    float x;
    float y;
    char[] label;

    public PointValue(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public PointValue setLabel(String label) {
        this.label = label == null ? null : label.toCharArray();
        return this;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public char[] getLabelAsChars() {
        return label;
    }
}

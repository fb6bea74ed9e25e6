// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): a point of a line (obfuscated `o`, the base of PointValue); g() = its label.
package lecho.lib.hellocharts.model;

public class o {
    float x;
    float y;
    char[] label;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public char[] g() {
        return label;
    }
}

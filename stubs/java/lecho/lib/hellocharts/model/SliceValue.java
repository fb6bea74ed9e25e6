// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): a pie slice (SliceValue): SliceValue(value, color[, separated]); a separated slice is
// pulled out from the centre by the slice spacing.
package lecho.lib.hellocharts.model;

public class SliceValue {
    float value;
    int color;
    boolean separated;

    public SliceValue(float value, int color) {
        this(value, color, false);
    }

    public SliceValue(float value, int color, boolean separated) {
        this.value = value;
        this.color = color;
        this.separated = separated;
    }

    public float getValue() { return value; }
    public int getColor() { return color; }
    public boolean isSeparated() { return separated; }
}

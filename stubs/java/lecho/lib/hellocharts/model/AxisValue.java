// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): an axis label at a value; setLabel(label) sets its text.
package lecho.lib.hellocharts.model;

public class AxisValue {
    float value;
    char[] label;

    public AxisValue(float value) {
        this.value = value;
    }

    public AxisValue setLabel(String label) {
        this.label = label == null ? null : label.toCharArray();
        return this;
    }

    public float getValue() {
        return value;
    }

    public char[] getLabel() {
        return label != null ? label : String.valueOf((int) value).toCharArray();
    }
}

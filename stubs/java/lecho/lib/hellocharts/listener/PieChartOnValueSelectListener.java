// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): PieChartOnValueSelectListener, the pie chart's value listener: onValueSelected(index, slice)
// = a slice touched, onValueDeselected() = the selection cleared.
package lecho.lib.hellocharts.listener;

import lecho.lib.hellocharts.model.SliceValue;

public interface PieChartOnValueSelectListener {
    void onValueSelected(int index, SliceValue value);

    void onValueDeselected();
}

// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): the lines of a line chart and its axes; setAxisXBottom, setAxisYLeft, setBaseValue = the
// value areas are filled down to.
package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

public class LineChartData extends AbstractChartData {
    List<Line> lines = new ArrayList<>();
    Axis axisX;
    Axis axisY;
    float baseValue;

    public LineChartData() {
    }

    public LineChartData(List<Line> lines) {
        if (lines != null) this.lines = lines;
    }

    public List<Line> getLines() { return lines; }

    public LineChartData setAxisXBottom(Axis axis) { axisX = axis; return this; }

    public LineChartData setAxisYLeft(Axis axis) { axisY = axis; return this; }

    public LineChartData setBaseValue(float baseValue) { this.baseValue = baseValue; return this; }

    public Axis getAxisXBottom() { return axisX; }
    public Axis getAxisYLeft() { return axisY; }
    public float getBaseValue() { return baseValue; }
}

// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): pie chart data (PieChartData): setValues(slices), setHasLabels, setHasLabelsOutside (outside
// the circle), setHasCenterCircle, setHasLabelsOnlyForSelected (the selected slice), setCenterCircleColor,
// setCenterCircleScale, setSlicesSpacing (dp).
package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

public class PieChartData extends AbstractChartData {
    List<SliceValue> values = new ArrayList<>();
    boolean hasLabels;
    boolean labelsOutside;
    boolean centerCircle;
    boolean labelsOnlyForSelected;
    int centerColor = 0xFFFFFFFF;
    float centerScale = 0.6f;
    int spacing = 2;

    public PieChartData setValues(List<SliceValue> values) { this.values = values == null ? new ArrayList<SliceValue>() : values; return this; }

    /**
     * The label flags are independent in this stub, unlike hellocharts, where turning on
     * setHasLabels clears labels-only-for-selected and turning on setHasLabelsOnlyForSelected
     * clears labels.
     */
    public PieChartData setHasLabels(boolean v) { hasLabels = v; return this; }

    public PieChartData setHasLabelsOutside(boolean v) { labelsOutside = v; return this; }

    public PieChartData setHasCenterCircle(boolean v) { centerCircle = v; return this; }

    public PieChartData setHasLabelsOnlyForSelected(boolean v) { labelsOnlyForSelected = v; return this; }

    public PieChartData setCenterCircleColor(int color) { centerColor = color; return this; }

    public PieChartData setCenterCircleScale(float scale) { centerScale = scale; return this; }

    public PieChartData setSlicesSpacing(int spacingDp) { spacing = spacingDp; return this; }

    public List<SliceValue> getValues() { return values; }
    public boolean hasLabels() { return hasLabels; }
    public boolean hasLabelsOutside() { return labelsOutside; }
    public boolean hasCenterCircle() { return centerCircle; }
    public boolean hasLabelsOnlyForSelected() { return labelsOnlyForSelected; }
    public int getCenterCircleColor() { return centerColor; }
    public float getCenterCircleScale() { return centerScale; }
    public int getSlicesSpacing() { return spacing; }
}

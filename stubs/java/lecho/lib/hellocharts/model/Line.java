// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): Line(points); getValues() = its points. Setters as the fork's callers use them: setColor,
// setStrokeWidth (dp), setAreaTransparency (area alpha 0-255); the fork's setUsesPointHook = the chart's point
// hook applies, setHasLabels, setHasLabelsOnlyForSelected (the selected point), setHasPoints, setCubic,
// setFilled (down to the base value), setHasLines, the fork's setNotSelectable and setBeneath (drawn beneath the
// other lines).
package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

public class Line {
    List<PointValue> values = new ArrayList<>();
    int color = 0xFF33B5E5;
    int strokeWidth = 3;
    int areaAlpha = 64;
    boolean pointHook;
    boolean hasLabels;
    boolean labelsOnlyForSelected;
    boolean hasPoints = true;
    boolean cubic;
    boolean filled;
    boolean hasLines = true;
    boolean notSelectable;
    boolean beneath;

    public Line(List<PointValue> values) {
        if (values != null) this.values = values;
    }

    public List<PointValue> getValues() {
        return values;
    }

    public Line setColor(int color) { this.color = color; return this; }

    public Line setStrokeWidth(int strokeWidthDp) { this.strokeWidth = strokeWidthDp; return this; }

    public Line setAreaTransparency(int areaAlpha) { this.areaAlpha = areaAlpha; return this; }

    public Line setUsesPointHook(boolean v) { pointHook = v; return this; }

    public Line setHasLabels(boolean v) { hasLabels = v; return this; }

    public Line setHasLabelsOnlyForSelected(boolean v) { labelsOnlyForSelected = v; return this; }

    public Line setHasPoints(boolean v) { hasPoints = v; return this; }

    public Line setCubic(boolean v) { cubic = v; return this; }

    public Line setFilled(boolean v) { filled = v; return this; }

    public Line setHasLines(boolean v) { hasLines = v; return this; }

    public Line setNotSelectable(boolean v) { notSelectable = v; return this; }

    public Line setBeneath(boolean v) { beneath = v; return this; }

    public int getColor() { return color; }
    public int getStrokeWidth() { return strokeWidth; }
    public int getAreaAlpha() { return areaAlpha; }
    public boolean usesPointHook() { return pointHook; }
    public boolean hasLabels() { return hasLabels; }
    public boolean hasLabelsOnlyForSelected() { return labelsOnlyForSelected; }
    public boolean hasPoints() { return hasPoints; }
    public boolean isCubic() { return cubic; }
    public boolean isFilled() { return filled; }
    public boolean hasLines() { return hasLines; }
    public boolean isSelectable() { return !notSelectable; }
    public boolean isBeneath() { return beneath; }
}

// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): a line (obfuscated `l`, the base of Line); b() = its points. Setters as the fork's callers use them:
// a(color), d(stroke width dp), c(area alpha 0-255); a(bool) = the chart's point hook applies, b = labels,
// c = labels only for the selected point, d = points, e = cubic, f = filled down to the base value, g = lines,
// k = not selectable, l = drawn beneath the other lines.
package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

public class l {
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

    public List<PointValue> b() {
        return values;
    }

    public l a(int color) { this.color = color; return this; }

    public l d(int strokeWidthDp) { this.strokeWidth = strokeWidthDp; return this; }

    public l c(int areaAlpha) { this.areaAlpha = areaAlpha; return this; }

    public l a(boolean v) { pointHook = v; return this; }

    public l b(boolean v) { hasLabels = v; return this; }

    public l c(boolean v) { labelsOnlyForSelected = v; return this; }

    public l d(boolean v) { hasPoints = v; return this; }

    public l e(boolean v) { cubic = v; return this; }

    public l f(boolean v) { filled = v; return this; }

    public l g(boolean v) { hasLines = v; return this; }

    public l k(boolean v) { notSelectable = v; return this; }

    public l l(boolean v) { beneath = v; return this; }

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

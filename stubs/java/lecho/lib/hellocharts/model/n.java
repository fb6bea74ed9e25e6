// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): pie chart data (obfuscated `n`): a(slices); c(bool) = labels, d(bool) = labels
// outside the circle, e(bool) = centre circle, f(bool) = labels only for the selected slice; e(int) = centre
// circle colour, b(float) = centre circle scale, j(int) = slice spacing dp.
package lecho.lib.hellocharts.model;

import java.util.ArrayList;
import java.util.List;

public class n extends b_2 {
    List<q> values = new ArrayList<>();
    boolean hasLabels;
    boolean labelsOutside;
    boolean centerCircle;
    boolean labelsOnlyForSelected;
    int centerColor = 0xFFFFFFFF;
    float centerScale = 0.6f;
    int spacing = 2;

    public n a(List<q> values) { this.values = values == null ? new ArrayList<q>() : values; return this; }

    public n c(boolean v) { hasLabels = v; return this; }

    public n d(boolean v) { labelsOutside = v; return this; }

    public n e(boolean v) { centerCircle = v; return this; }

    public n f(boolean v) { labelsOnlyForSelected = v; return this; }

    public n e(int color) { centerColor = color; return this; }

    public n b(float scale) { centerScale = scale; return this; }

    public n j(int spacingDp) { spacing = spacingDp; return this; }

    public List<q> getValues() { return values; }
    public boolean hasLabels() { return hasLabels; }
    public boolean hasLabelsOutside() { return labelsOutside; }
    public boolean hasCenterCircle() { return centerCircle; }
    public boolean hasLabelsOnlyForSelected() { return labelsOnlyForSelected; }
    public int getCenterCircleColor() { return centerColor; }
    public float getCenterCircleScale() { return centerScale; }
    public int getSlicesSpacing() { return spacing; }
}

// Stand-in for a modified fork of hellocharts (lecho.lib.hellocharts; the served 1.5.8 lacks the fork's hooks and
// names): the chart data base (AbstractChartData), handed to the label hooks.
package lecho.lib.hellocharts.model;

public abstract class AbstractChartData {
}

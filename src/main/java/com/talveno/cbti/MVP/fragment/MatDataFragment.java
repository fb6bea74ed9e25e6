/*
 * Shows one night's mat data on a pager page: six sleep summary values and a heart-rate line
 * chart. initViews builds a view model from the three string arguments stored by newInstance and
 * observes its chart data through a MatDataLoadObserver that holds this fragment. It then runs
 * onEdit to set up the chart. bindChart turns a SleepChartModel into chart data and viewports, and
 * setSleepInfo fills the summary views. buildChartData and updateViewport both call computeMaxY on
 * the same values, so the grid, the decoration line and the viewport top agree on one maximum.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.BindViews;

import com.talveno.cbti.MVP.model.SleepChartModel;
import com.talveno.cbti.MVP.viewmodel.MatDataFragmentViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.view.LoadingView;
import com.talveno.cbti.view.SleepInfoView;
import com.talveno.cbti.view.heartrate.HeartRateBubbleRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

public class MatDataFragment extends ViewPagerLifecycleFragment {
    /**
     * Argument keys written by newInstance and read back through getArgument.
     */
    private static final String deviceTypeKey = "EXTRA_DEVICE_TYPE";
    private static final String equipmentKey = "EXTRA_EQUIPMENT";
    private static final String dateKey = "EXTRA_DATE";
    static final String TAG = "MatDataFragment";

    /**
     * Delay in milliseconds handed to startRevealAnimation when bindChart is asked to animate.
     */
    private static final long ANIMATION_DELAY_MS = 1500;
    /**
     * Saved-state key for animationPlayed, written in onSaveInstanceState and read in onCreate.
     */
    private static final String animationPlayedKey = "EXTRA_ANIMATION_PLAYED";
    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.chart_heart)
    LineChartView chart_heart;
    @BindView(R.id.loading_view)
    LoadingView loading_view;
    /**
     * The id order here fixes the list order, and setSleepInfo writes its six values by index, so
     * reordering ids without reordering that array puts values in the wrong views.
     */
    @BindViews({
            R.id.sleep_info_length,
            R.id.sleep_info_fanshen,
            R.id.sleep_info_deep_sleep_length,
            R.id.sleep_info_shallow_sleep_length,
            R.id.sleep_info_in_bed,
            R.id.sleep_info_out_bed
    })
    List<SleepInfoView> sleepInfoViews;

    /**
     * Kept across recreation through the saved instance state; a fresh instance starts at false.
     */
    boolean animationPlayed = false;
    /**
     * One seventh of the content height. The 0.85714287F used below is 6/7 as a float, so maxY
     * sits at six sevenths of the viewport and the top seventh stays free.
     */
    private static final float CHART_SCALE = 1f / 7f;
    /**
     * Smallest result computeMaxY returns, and its result for null or empty data.
     */
    private static final int MIN_Y_RANGE = 100;
    /**
     * Step between y labels and horizontal grid lines; computeMaxY always returns a multiple of
     * it.
     */
    private static final int Y_STEP = 20;
    /**
     * Extra x units added before index 0 and after the last index, in both the maximum viewport
     * and the decoration line.
     */
    private static final float X_PADDING = 0.44f;
    /**
     * Width of the scrolled window when the data is wide: right edge 6 shows indices 0 to 6.
     */
    private static final int VISIBLE_POINTS = 7;
    /**
     * Created in onEdit and installed as the point hook. computeMaxY reads its bubble height, so
     * onEdit must run before any chart is built.
     */
    private HeartRateBubbleRenderer heartRateMargins;

    /**
     * Each value may be null; getArgument then returns null for it.
     */
    public static MatDataFragment newInstance(String deviceType, String equipment, String date) {
        Bundle args = new Bundle();
        args.putString(deviceTypeKey, deviceType);
        args.putString(equipmentKey, equipment);
        args.putString(dateKey, date);
        MatDataFragment fragment = new MatDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(animationPlayedKey, animationPlayed);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state, and a missing key also gives false.
        if (savedInstanceState != null) {
            animationPlayed = savedInstanceState.getBoolean(animationPlayedKey, false);
        }
    }

    @Override
    protected void initViews(View view) {
        // Any of these may be null when the fragment was not made through newInstance.
        ViewModelProvider.Factory factory = new MatDataFragmentViewModel.MatDataFactory(
                getArgument(deviceTypeKey),
                getArgument(equipmentKey),
                getArgument(dateKey)
        );
        ViewModelProvider viewModelProvider = ViewModelProviders.of(this, factory);
        viewModelProvider.get(MatDataFragmentViewModel.class).getChart().observe(this, new MatDataLoadObserver(this));
        // Sets up the chart and creates heartRateMargins, which computeMaxY depends on.
        onEdit();
    }

    void setSleepInfo(SleepChartModel.Graph graph) {
        // Six values for six views, in the same order as sleepInfoViews, so the two must change
        // together.
        String[] infos = new String[]{graph.sleepminutes, graph.truntimes, graph.deepminutes, graph.lightminutes, graph.onbedminutes, graph.leavebedtimes};
        for (int i = 0; i < infos.length; i++) {
            sleepInfoViews.get(i).setContent(infos[i]);
        }
    }

    private void onEdit() {
        heartRateMargins = new HeartRateBubbleRenderer(getContext(), 0f, 0.85714287F);
        MatDataChartTouchListener touchListener = new MatDataChartTouchListener(this);
        chart_heart.setOnTouchListener(touchListener);
        chart_heart.setZoomEnabled(false);
        // With automatic viewport calculation off, the viewports set in updateViewport are used as
        // given rather than recomputed from the data.
        chart_heart.setViewportCalculationEnabled(false);
        chart_heart.setEnabled(false);
        chart_heart.setValueSelectionEnabled(true);
        chart_heart.getChartRenderer().setPointHook(heartRateMargins);
        // Together with showing labels only for selected points in buildChartData, this makes the
        // last point's label visible before any touch.
        chart_heart.getChartRenderer().setSelectLastByDefault(true);
    }

    void bindChart(LineChartView chartView, SleepChartModel data, boolean animated) {
        // Chart data is set before the viewports; both steps call computeMaxY on the same values,
        // so they agree on the top.
        chartView.setLineChartData(buildChartData(data.hrdata));
        updateViewport(chartView, data.hrdata);
        if (animated) {
            chartView.startRevealAnimation(ANIMATION_DELAY_MS, true);
        }
    }

    /**
     * Returns the y top: the data maximum rounded up to a step of 20, at least 100, and raised
     * further to clear the bubble height. Example: a max of 87 rounds to 100; if scaledMax works
     * out to 110, then 110/20+1 = 6.5 truncates to 6, giving 120, which wins.
     */
    private int computeMaxY(List<Integer> data) {
        if (data == null || data.isEmpty()) {
            return MIN_Y_RANGE;
        }
        int max = Collections.max(data);
        // Pixel height of the plotting area, so the result depends on the chart's current layout.
        float entire = chart_heart.getChartComputator().getContentRectMinusAllMargins().height();

        // scale the maximum so the value still fits below the space the renderer reserves at the top
        float scaledMax = max / (1f - (heartRateMargins.getBubbleHeight() - CHART_SCALE * entire - chart_heart.getPaddingTop()) / 0.85714287F / entire);
        // The last term always lands on the step strictly above scaledMax: 100 gives 120, not 100.
        return Math.max(Math.max((max + Y_STEP - 1) / Y_STEP * Y_STEP, MIN_Y_RANGE), (int) (scaledMax / Y_STEP + 1f) * Y_STEP);
    }

    private void updateViewport(LineChartView chartView, SleepChartModel.HeartRateData data) {
        List<Integer> values = data.getDataAsInt();
        int maxY = computeMaxY(values);

        // Copies the maximum viewport so nothing changes on the chart until it is set back below.
        Viewport maxViewport = new Viewport(chartView.getMaximumViewport());
        maxViewport.bottom = 0f;
        // Example: maxY 120 gives top 140, placing 120 at six sevenths of the height.
        maxViewport.top = maxY / 0.85714287F;
        // Copied here so the current viewport shares the vertical range; only its x range differs
        // below.
        Viewport currentViewport = new Viewport(maxViewport);

        float maxX = values.size() - 1;
        maxViewport.left = getViewportLeft();
        maxViewport.right = computeMaxX(values);
        // Example: 5 points give maxX 4, and 4 + 0.88 = 4.88 is below 6, so all of -0.44..4.44
        // shows. With 7 points the sum is 6.88, so only x 0..6 shows and the rest is reached by
        // scrolling.
        if (maxX + X_PADDING * 2 >= VISIBLE_POINTS - 1) {
            currentViewport.left = 0f;
            currentViewport.right = VISIBLE_POINTS - 1;
        } else {
            currentViewport.left = maxViewport.left;
            currentViewport.right = maxViewport.right;
        }
        chartView.setMaximumViewport(maxViewport);
        chartView.setCurrentViewport(currentViewport);
    }

    /**
     * Shared left edge, so the decoration band spans exactly the maximum viewport's width.
     */
    private float getViewportLeft() {
        return -X_PADDING;
    }

    private float computeMaxX(List<Integer> data) {
        return data.size() - 1 + X_PADDING;
    }

    /**
     * 心率的chart
     */
    private LineChartData buildChartData(SleepChartModel.HeartRateData data) {
        // Points use the list index as x, so values and xAxis labels line up only when both lists
        // are in the same order.
        List<Integer> values = data.getDataAsInt();
        List<String> xValues = data.xAxis;
        int maxY = computeMaxY(values);

        List<Line> lines = new ArrayList<>();
        List<PointValue> points = new ArrayList<>();
        for (int i = 0; i < values.size(); ++i) {
            points.add(new PointValue(i, values.get(i)).setLabel(
                    getString(R.string.heart_rate_chart_y_label, values.get(i))));
        }

        Line valueLine = new Line(points);
        valueLine.setColor(ContextCompat.getColor(getHostContext(), R.color.heart_rate_chart_line));
        valueLine.setStrokeWidth(2);
        valueLine.setHasLines(true);
        valueLine.setHasPoints(true);
        valueLine.setCubic(true);
        valueLine.setHasLabelsOnlyForSelected(true);
        valueLine.setHasLabels(true);
        valueLine.setUsesPointHook(true);
        lines.add(valueLine);

        // Decoration: a flat line at maxY from left pad to right pad, filled, drawn beneath the
        // data line and never selectable.
        List<PointValue> decorationPoints = new ArrayList<>();
        decorationPoints.add(new PointValue(getViewportLeft(), maxY));
        decorationPoints.add(new PointValue(computeMaxX(values), maxY));
        Line decorationLine = new Line(decorationPoints);
        decorationLine.setColor(ContextCompat.getColor(getHostContext(), R.color.heart_rate_chart_decoration_line));
        decorationLine.setStrokeWidth(2);
        decorationLine.setHasLines(true);
        decorationLine.setNotSelectable(true);
        decorationLine.setHasPoints(false);
        decorationLine.setHasLabelsOnlyForSelected(true);
        decorationLine.setHasLabels(false);
        decorationLine.setFilled(true);
        decorationLine.setBeneath(true);
        // Evaluates to 178, an area alpha of 178 out of 255.
        decorationLine.setAreaTransparency(Math.min(178, 255));
        decorationLine.setUsesPointHook(true);
        lines.add(decorationLine);

        LineChartData data2 = new LineChartData(lines);
        List<AxisValue> xAxisValues = new ArrayList<>();
        for (int i = 0; i < xValues.size(); ++i) {
            xAxisValues.add(new AxisValue(i).setLabel(xValues.get(i)));
        }
        // Despite its name, this builds the y labels: 0 to maxY in steps of 20.
        List<AxisValue> yAxisValues = buildXAxisLabels(maxY);

        int chartTextColor = ContextCompat.getColor(getHostContext(), R.color.heart_rate_chart_text);
        int axisColor = ContextCompat.getColor(getHostContext(), R.color.heart_rate_chart_grid);
        float interval = maxY;
        // One grid line per y label, spread evenly over 0 to 6/7. With maxY 120 that is 7 lines at
        // 0, 1/7 … 6/7, which land on 0, 20 … 120 because the top is 140.
        float[] yLines = new float[maxY / Y_STEP + 1];
        for (int i = 0; i < yLines.length; ++i) {
            yLines[i] = 1f * i / (yLines.length - 1) * 0.85714287F;
        }

        // Six fixed positions, (6i + 5)/40: 0.125, 0.275 … 0.875, whatever the number of points.
        float[] xLines = new float[6];
        for (int i = 0; i < xLines.length; ++i) {
            int index = i * 6 + 5;
            xLines[i] = index * 1f / 40;
        }

        // Line reach is (maxY + 10) over the viewport top; for maxY 120 that is 130/140, about
        // 0.93.
        Axis xAxis = new Axis()
                .setValues(xAxisValues).setAutoGenerated(false).setHasTiltedLabels(false).setHasLines(true)
                .setLinePositions(xLines)
                .setLineWidth(1f).setLineColor(axisColor).setLineReach((maxY + 10) * 1f / (interval / 0.85714287F))
                .setMargin(getResources().getDimensionPixelOffset(R.dimen.my4dp))
                .setTextSize(12).setTextColor(chartTextColor).setNameColor(chartTextColor);
        Axis yAxis = new Axis()
                .setValues(yAxisValues).setAutoGenerated(false).setHasTiltedLabels(false).setHasLines(true)
                .setLinePositions(yLines)
                .setLineWidth(getResources().getDimensionPixelSize(R.dimen.my1dp)).setLineColor(axisColor)
                .setMargin(getResources().getDimensionPixelOffset(R.dimen.my3dp))
                .setTextSize(12).setTextColor(chartTextColor).setNameColor(chartTextColor);
        data2.setAxisXBottom(xAxis);
        data2.setAxisYLeft(yAxis);
        data2.setBaseValue(Float.NEGATIVE_INFINITY);
        return data2;
    }

    private List<AxisValue> buildXAxisLabels(int maxY) {
        List<AxisValue> labels = new ArrayList<>();
        for (int i = 0; i <= maxY; i += Y_STEP) {
            labels.add(new AxisValue(i).setLabel(Integer.toString(i)));
        }
        return labels;
    }

    /**
     * Null when there are no arguments or the key is absent.
     */
    String getArgument(String key) {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getString(key) : null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mat_data;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean hasCustomLayout() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy " + getArgument(dateKey));
    }
}

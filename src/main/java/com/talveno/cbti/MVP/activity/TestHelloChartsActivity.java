/*
 * Shows a five-slice donut chart with fixed values, colours and labels on a PieChartView2. The
 * constructor creates the slice list and the touch listener. initView then finds the chart,
 * attaches the listener, fills pieValues and builds pieChartData, in that order. The finished data
 * is handed to a runnable posted on the chart view. formatPercent turns one slice's value into a
 * percentage of the total.
 */
package com.talveno.cbti.MVP.activity;

import android.graphics.Color;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView2;

public class TestHelloChartsActivity extends BaseActivity {

    private static final String  TAG   = "TestHelloChartsActivity";
    PieChartView2                pieChartView;
    List<SliceValue>             pieValues;
    PieChartData                 pieChartData;

    /**
     * sliceValues, sliceColors and sliceLabels are parallel arrays indexed by slice. initPieData
     * loops over sliceValues.length and indexes sliceColors with the same index, so the colour
     * array must be at least as long.
     */
    private int[]             sliceValues = {58, 22, 14, 2, 4};
    private int[]             sliceColors = {Color.parseColor("#ec063d"), Color.parseColor("#f1c704"),
            Color.parseColor("#c9c9c9"), Color.parseColor("#2bc208"), Color.parseColor("#333333")};
    private String[]          sliceLabels = {"报警", "故障", "离线", "正常", "未激活"};
    private PieChartOnValueSelectListener valueTouchListener;

    public TestHelloChartsActivity() {
        super();
        pieValues = new ArrayList<SliceValue>();
        // The listener is created once, in the constructor, and given this activity. initView
        // later attaches it to the chart.
        valueTouchListener = new TestHelloChartsListener(TestHelloChartsActivity.this);
    }

    @Override
    protected void initHttpData() {
    }

    @Override
    protected void initView() {
        pieChartView = (PieChartView2) findViewById(R.id.pie_chart);
        pieChartView.setOnValueTouchListener(valueTouchListener);
        initPieData();
        initChart();
    }

    /**
     * 定义饼状图的数据
     */
    private void initPieData() {
        // 设置每块的值和颜色
        for (int i = 0; i < sliceValues.length; ++i) {
            SliceValue sliceValue;
            // Only slice 0 is built with the two-argument constructor. The other slices pass an
            // extra true.
            if (i == 0) {
                sliceValue = new SliceValue(sliceValues[i], sliceColors[i]);
            } else {
                sliceValue = new SliceValue(sliceValues[i], sliceColors[i], true);
            }
            pieValues.add(sliceValue);
        }
    }

    /**
     * 绘制饼状图样
     */
    private void initChart() {
        pieChartData = new PieChartData();
        pieChartData.setHasLabels(true);
        pieChartData.setHasLabelsOutside(false);
        pieChartData.setHasCenterCircle(true);
        pieChartData.setHasLabelsOnlyForSelected(false);

        pieChartData.setValues(pieValues);
        pieChartData.setCenterCircleColor(Color.WHITE);
        // The white centre circle covers 0.50 of the pie's scale, which leaves a ring.
        pieChartData.setCenterCircleScale(0.50f);
        pieChartData.setSlicesSpacing(5);
        // The runnable goes onto the view's message queue instead of running inside initView.
        pieChartView.post(new TestHelloChartsPieRunnable(this));
    }

    /**
     * The total is summed on every call. With the current values it is 58+22+14+2+4 = 100, so
     * index 0 gives 58*100f/100 = 58.0 and returns "58.00%". The division is in float, so a total
     * of 0 would give NaN or Infinity rather than throw.
     */
    private String formatPercent(int index) {
        int sum = 0;
        for (int i = 0; i < sliceValues.length; i++) {
            sum += sliceValues[i];
        }
        float dValue = sliceValues[index] * 100f / sum;
        return String.format("%.2f", dValue) + "%";
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_test_hello_charts;
    }
}

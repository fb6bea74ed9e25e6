/*
 * Draws the daily sleep report. It reads the report model once from a view model shared through
 * the host activity, then either shows the no-data view or fills five line charts and their y-axis
 * label views. initViews runs onSave, which calls showCharts to build dot lists and axis ranges,
 * then onBack to attach drag listeners and a scroll listener. showCharts also schedules a refresh
 * runnable 300 ms later. The host must be a SleepReport4Activity, since onAttach casts to it and
 * the view model is scoped to it.
 */
package com.talveno.cbti.MVP.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.MVP.activity.SleepReport4Activity;
import com.talveno.cbti.MVP.model.SleepReport4Model;
import com.talveno.cbti.MVP.viewmodel.SleepReport4ViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment;
import com.talveno.cbti.model.DotModel;
import com.talveno.cbti.model.MyChartModel;
import com.talveno.cbti.view.Version4NoDataView;
import com.talveno.cbti.view.chart.LineChart;
import com.talveno.cbti.view.chart.NewLineChartAxisXY;
import com.talveno.cbti.view.scrollview.WebViewScrollview;

import java.util.ArrayList;
import java.util.List;

public class SleepReportDailyFragment extends BaseFragment {
    /**
     * Each y-axis view carries the labels for the chart with the same suffix: chartY for chart,
     * chartY1 for chart1, and so on.
     */
    @BindView(R.id.chart_y)
    NewLineChartAxisXY chartY;
    @BindView(R.id.chart_y1)
    NewLineChartAxisXY chartY1;
    @BindView(R.id.chart_y2)
    NewLineChartAxisXY chartY2;
    @BindView(R.id.chart_y3)
    NewLineChartAxisXY chartY3;
    @BindView(R.id.chart_y4)
    NewLineChartAxisXY chartY4;
    @BindView(R.id.chart)
    LineChart chart;

    @BindView(R.id.chart1)
    LineChart chart1;
    @BindView(R.id.chart2)
    LineChart chart2;
    @BindView(R.id.chart3)
    LineChart chart3;
    @BindView(R.id.chart4)
    LineChart chart4;
    @BindView(R.id.report_scroll)
    WebViewScrollview reportScroll;
    @BindView(R.id.sleep_report_no_data)
    Version4NoDataView version4NoDataView;


    /**
     * Set in onAttach and used as the scope for the view model, so this fragment gets the same
     * SleepReport4ViewModel instance as its activity.
     */
    private SleepReport4Activity hostActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any other activity.
        hostActivity = (SleepReport4Activity) context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sleep_report_daily;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        setTitleText("睡眠报告");
        onSave();//展示数据
    }

    @Override
    protected void initData() {

    }

    private void onSave() {
        // getValue() reads the current LiveData value once and nothing observes it, so a result
        // posted after this call is not drawn by this fragment.
        SleepReport4ViewModel sleepReport4ViewModel = ViewModelProviders.of(hostActivity).get(SleepReport4ViewModel.class);
        SleepReport4Model model = sleepReport4ViewModel.getResult().getValue();//拿到数据
        // With no model or no charts, the scroll view is hidden and the no-data view is shown.
        // onBack is skipped as well, so no listeners are set.
        if (model == null || model.charts == null) {
            //刷新无数据界面
            reportScroll.setVisibility(View.GONE);
            version4NoDataView.setVisibility(View.VISIBLE);
            return;
        }

        showCharts(model);
        onBack();
    }

    boolean isFirstLoad = true;
    boolean isChartEnabled = true;
    boolean isScrollEnabled = true;

    /**
     * 绘制每日报告的各项图表
     */
    public void showCharts(SleepReport4Model model) {
        // Labels run 35, 45, … 95 in steps of 10. The axis of chart is set below to 35 and 95 to
        // match the first and last label.
        List<String> label_y = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            label_y.add((35 + i * 10) + "");
        }
        // There is one dot list per chart, and chart2 takes a second list for its second line.
        List<DotModel> chart2Dots = new ArrayList<>();
        List<DotModel> chart2SecondDots = new ArrayList<>();      //第二条线的数据
        List<DotModel> chart3Dots = new ArrayList<>();
        List<DotModel> chart1Dots = new ArrayList<>();
        List<DotModel> chartDots = new ArrayList<>();
        List<DotModel> chart4Dots = new ArrayList<>();

        // Labels run 3 to 9 in steps of 1.
        List<String> label_y1 = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            label_y1.add((3 + i) + "");
        }
        // Labels run 5, 15, … 65 in steps of 10.
        List<String> label_y2 = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            label_y2.add((5 + i * 10) + "");
        }
        // Six labels, 0 to 5.
        List<String> label_y3 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            label_y3.add(i + "");
        }

        // Three text labels, while chart4 uses a numeric range of 0 to 2, one step per label.
        List<String> label_y4 = new ArrayList<>();
        label_y4.add("好");
        label_y4.add("一般");
        label_y4.add("差");
        // The symbol is first mapped to an index, then to a drawable. An unknown symbol leaves
        // symbolIndex at -1 and the dot plain. A null symbol throws in the string switch, and a
        // non-numeric value throws in parseFloat.
        for (int i = 0; i < model.charts.chartValues.size(); i++) {
            MyChartModel chartModel = model.charts.chartValues.get(i);
            DotModel dotModel = new DotModel(Float.parseFloat(chartModel.value));
            int symbolIndex = -1;
            switch (chartModel.symbol) {
                case "diary_icon_01":
                    symbolIndex = 0;
                    break;
                case "diary_icon_02":
                    symbolIndex = 1;
                    break;
                case "diary_icon_03":
                    symbolIndex = 2;
                    break;
            }
            switch (symbolIndex) {
                case 0:
                    dotModel.setPointType(2);
                    dotModel.setPointImage(R.drawable.sleep_report4_medicine);
                    break;
                case 1:
                    dotModel.setPointType(2);
                    dotModel.setPointImage(R.drawable.sleep_report4_line);
                    break;
                case 2:
                    dotModel.setPointType(2);
                    dotModel.setPointImage(R.drawable.sleep_report4_error);
                    break;
            }
            chartDots.add(dotModel);
        }
        // Uses the same symbol-to-drawable mapping as the loop above, done in one switch. Any
        // other symbol gives a plain dot, and a null symbol or a non-numeric value throws.
        for (int i = 0; i < model.charts.chart1Values.size(); i++) {
            MyChartModel chartModel = model.charts.chart1Values.get(i);
            DotModel dotModel = new DotModel(Float.parseFloat(chartModel.value));
            switch (chartModel.symbol) {
                case "diary_icon_01":
                    dotModel.setPointType(2);
                    dotModel.setPointImage(R.drawable.sleep_report4_medicine);
                    break;
                case "diary_icon_02":
                    dotModel.setPointType(2);
                    dotModel.setPointImage(R.drawable.sleep_report4_line);
                    break;
                case "diary_icon_03":
                    dotModel.setPointType(2);
                    dotModel.setPointImage(R.drawable.sleep_report4_error);
                    break;
            }
            chart1Dots.add(dotModel);
        }

        for (int i = 0; i < model.charts.chart2Values.size(); i++) {
            MyChartModel chartModel = model.charts.chart2Values.get(i);
            // The second line is read by the same index as the first, so chart2SecondValues must
            // have at least as many items as chart2Values, or get throws
            // IndexOutOfBoundsException. Extra items are ignored, and neither line gets symbol
            // images.
            MyChartModel secondChartModel = model.charts.chart2SecondValues.get(i);
            DotModel dotModel = new DotModel(Float.parseFloat(chartModel.value));
            DotModel dotModel2 = new DotModel(Float.parseFloat(secondChartModel.value));
            chart2SecondDots.add(dotModel2);
            chart2Dots.add(dotModel);
        }
        // chart3 and chart4 follow the same per-dot rules as chart1.
        for (int i = 0; i < model.charts.chart3Values.size(); i++) {
            MyChartModel chartModel = model.charts.chart3Values.get(i);
            DotModel dotModel = new DotModel(Float.parseFloat(chartModel.value));
            switch (chartModel.symbol) {
                case "diary_icon_01":
                    dotModel.setPointType(2);
                    dotModel.setPointImage(R.drawable.sleep_report4_medicine);
                    break;
                case "diary_icon_02":
                    dotModel.setPointType(2);
                    dotModel.setPointImage(R.drawable.sleep_report4_line);
                    break;
                case "diary_icon_03":
                    dotModel.setPointType(2);
                    dotModel.setPointImage(R.drawable.sleep_report4_error);
                    break;
            }
            chart3Dots.add(dotModel);
        }
        for (int i = 0; i < model.charts.chart4Values.size(); i++) {
            MyChartModel chartModel = model.charts.chart4Values.get(i);
            DotModel dotModel = new DotModel(Float.parseFloat(chartModel.value));
            switch (chartModel.symbol) {
                case "diary_icon_01":
                    dotModel.setPointType(2);
                    dotModel.setPointImage(R.drawable.sleep_report4_medicine);
                    break;
                case "diary_icon_02":
                    dotModel.setPointType(2);
                    dotModel.setPointImage(R.drawable.sleep_report4_line);
                    break;
                case "diary_icon_03":
                    dotModel.setPointType(2);
                    dotModel.setPointImage(R.drawable.sleep_report4_error);
                    break;
            }
            chart4Dots.add(dotModel);
        }
        chartY.setLable(label_y);
        chartY1.setLable(label_y1);
        chartY2.setLable(label_y2);
        chartY3.setLable(label_y3);
        chartY4.setLable(label_y4);

        // The y count equals the label count, so each label has a row. With 7 labels, chart spans
        // 35 to 95 in six steps of 10.
        chart.setYCount(label_y.size());
        chart.setAxisMaxY(95f);
        chart.setAxisMinY(35f);
        // All five charts share the same x labels, model.x.
        chart.setXLabels(model.x);
        chart.setPoints(chartDots);

        chart1.setYCount(label_y1.size());
        // The axis ends are parsed back from the first and last labels, giving 3 and 9 for chart1.
        chart1.setAxisMaxY(Integer.parseInt(label_y1.get(label_y1.size() - 1)));
        chart1.setAxisMinY(Integer.parseInt(label_y1.get(0)));
        chart1.setXLabels(model.x);
        chart1.setPoints(chart1Dots);

        chart2.setYCount(label_y2.size());
        // This gives 5 and 65 for chart2.
        chart2.setAxisMaxY(Integer.parseInt(label_y2.get(label_y2.size() - 1)));
        chart2.setAxisMinY(Integer.parseInt(label_y2.get(0)));
        chart2.setXLabels(model.x);
        chart2.setPoints(chart2Dots);
        chart2.setSecondPoints(chart2SecondDots);

        chart3.setYCount(label_y3.size());
        // This gives 0 and 5 for chart3.
        chart3.setAxisMaxY(Integer.parseInt(label_y3.get(label_y3.size() - 1)));
        chart3.setAxisMinY(Integer.parseInt(label_y3.get(0)));
        chart3.setXLabels(model.x);
        chart3.setPoints(chart3Dots);

        chart4.setYCount(label_y4.size());
        // A range of 0 to 2 with three labels gives one unit per label.
        chart4.setAxisMaxY(2f);
        chart4.setAxisMinY(0f);
        chart4.setXLabels(model.x);
        chart4.setPoints(chart4Dots);



        // The scroll view is made visible only after all five charts are filled.
        reportScroll.setVisibility(View.VISIBLE);

        // Handler() binds to the calling thread's Looper, here the UI thread, so the runnable runs
        // on that thread 300 ms later. The runnable holds this fragment.
        new Handler().postDelayed(new SleepReportChartRefreshRunnable(this), 300);

    }

    /**
     * chart, chart1 and chart2 each get their own listener object holding this fragment, while
     * chart3 and chart4 get none. onSave calls this only after showCharts, so no listeners are set
     * while the no-data view is shown.
     */
    public void onBack() {
        chart.setOnMoveXListener(new SleepReportChart1And2SyncListener(this));
        chart1.setOnMoveXListener(new SleepReportChart0And2SyncListener(this));
        chart2.setOnMoveXListener(new SleepReportChart1And0SyncListener(this));

        reportScroll.setOnScrollChangedListener(new SleepReportDailyScrollListener(this));
    }


    boolean isLoading = false;
    boolean isError = false;


}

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

/**
 * Draws five daily report line charts from the activity's SleepReport4ViewModel. Each chart has
 * its own Y-axis label view.
 */
public class SleepReportDailyFragment extends BaseFragment {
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


    private SleepReport4Activity activity7;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SleepReport4Activity, otherwise this cast throws ClassCastException.
        activity7 = (SleepReport4Activity) context;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sleep_report_daily;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        setTitleText("睡眠报告");
        // Data is read once, when the view is built. The result must already be in the view model
        // at this point, because nothing observes it for later updates.
        onSave();//展示数据
    }

    @Override
    protected void initData() {

    }

    private void onSave() {
        // The view model is scoped to the activity, so this reads the result the activity already
        // holds. getValue() returns only the current value.
        SleepReport4ViewModel sleepReport4ViewModel = ViewModelProviders.of(activity7).get(SleepReport4ViewModel.class);
        SleepReport4Model model = sleepReport4ViewModel.getResult().getValue();//拿到数据
        // With no model or no charts, the no-data view is shown and the move and scroll listeners
        // are never attached.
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
        // Gives the labels 35, 45 … 95: seven values that match the fixed 35–95 range set on chart
        // below.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            strings.add((35 + i * 10) + "");
        }
        List<DotModel> dotModels = new ArrayList<>();
        List<DotModel> dotModels2 = new ArrayList<>();      //第二条线的数据
        List<DotModel> dotModels3 = new ArrayList<>();
        List<DotModel> dotModels41 = new ArrayList<>();
        List<DotModel> dotModels5 = new ArrayList<>();
        List<DotModel> dotModels4 = new ArrayList<>();

        List<String> strings2 = new ArrayList<>();
        // Gives 3 to 9, and chart1's range is read back from the first and last of these.
        for (int i = 0; i < 7; i++) {
            strings2.add((3 + i) + "");
        }
        List<String> label_y2 = new ArrayList<>();
        // Gives 5, 15 … 65, which become chart2's range.
        for (int i = 0; i < 7; i++) {
            label_y2.add((5 + i * 10) + "");
        }
        List<String> label_y3 = new ArrayList<>();
        // Gives 0 to 5 (six labels), which become chart3's range.
        for (int i = 0; i < 6; i++) {
            label_y3.add(i + "");
        }

        // Three text labels, matching chart4's fixed range of 0 to 2.
        List<String> label_y4 = new ArrayList<>();
        label_y4.add("好");
        label_y4.add("一般");
        label_y4.add("差");
        // The symbol is first mapped to an index, then to a drawable. An unknown symbol leaves i2
        // at -1 and the dot plain. A null symbol throws in the string switch, and a non-numeric
        // value throws in parseFloat.
        for (int i = 0; i < model.charts.chartValues.size(); i++) {
            MyChartModel chartModel = model.charts.chartValues.get(i);
            DotModel dotModel = new DotModel(Float.parseFloat(chartModel.value));
            int i2 = -1;
            switch (chartModel.symbol) {
                case "diary_icon_01":
                    i2 = 0;
                    break;
                case "diary_icon_02":
                    i2 = 1;
                    break;
                case "diary_icon_03":
                    i2 = 2;
                    break;
            }
            switch (i2) {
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
            dotModels5.add(dotModel);
        }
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
            dotModels41.add(dotModel);
        }

        for (int i = 0; i < model.charts.chart2Values.size(); i++) {
            MyChartModel chartModel = model.charts.chart2Values.get(i);
            // chart2SecondValues is read at the same index, so it must be at least as long as
            // chart2Values or get() throws.
            MyChartModel secondChartModel = model.charts.chart2SecondValues.get(i);
            DotModel dotModel = new DotModel(Float.parseFloat(chartModel.value));
            DotModel dotModel2 = new DotModel(Float.parseFloat(secondChartModel.value));
            dotModels2.add(dotModel2);
            dotModels.add(dotModel);
        }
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
            dotModels3.add(dotModel);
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
            dotModels4.add(dotModel);
        }
        chartY.setLable(strings);
        chartY1.setLable(strings2);
        chartY2.setLable(label_y2);
        chartY3.setLable(label_y3);
        chartY4.setLable(label_y4);

        // chart's range is hard-coded to the first and last of its labels (35 and 95) instead of
        // being parsed.
        chart.setYCount(strings.size());
        chart.setAxisMaxY(95f);
        chart.setAxisMinY(35f);
        chart.setXLabels(model.x);
        chart.setPoints(dotModels5);

        chart1.setYCount(strings2.size());
        // The range comes from the label ends: 3.0 to 9.0. Changing the label loop also changes
        // the axis.
        chart1.setAxisMaxY(Integer.parseInt(strings2.get(strings2.size() - 1)));
        chart1.setAxisMinY(Integer.parseInt(strings2.get(0)));
        chart1.setXLabels(model.x);
        chart1.setPoints(dotModels41);

        chart2.setYCount(label_y2.size());
        chart2.setAxisMaxY(Integer.parseInt(label_y2.get(label_y2.size() - 1)));
        chart2.setAxisMinY(Integer.parseInt(label_y2.get(0)));
        chart2.setXLabels(model.x);
        chart2.setPoints(dotModels);
        chart2.setSecondPoints(dotModels2);

        chart3.setYCount(label_y3.size());
        chart3.setAxisMaxY(Integer.parseInt(label_y3.get(label_y3.size() - 1)));
        chart3.setAxisMinY(Integer.parseInt(label_y3.get(0)));
        chart3.setXLabels(model.x);
        chart3.setPoints(dotModels3);

        chart4.setYCount(label_y4.size());
        // Three labels cover the values 0, 1 and 2.
        chart4.setAxisMaxY(2f);
        chart4.setAxisMinY(0f);
        chart4.setXLabels(model.x);
        chart4.setPoints(dotModels4);



        // The scroll view is shown only after all five charts have their data.
        reportScroll.setVisibility(View.VISIBLE);

        // The refresh runs 300 ms later. Handler() uses the calling thread's looper, which is the
        // main thread here.
        new Handler().postDelayed(new SleepReportChartRefreshRunnable(this), 300);

    }

    /**
     * Called only after showCharts. Only the first three charts get a move listener; chart3 and
     * chart4 get none.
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

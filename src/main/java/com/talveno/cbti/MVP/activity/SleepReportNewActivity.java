/*
 * Renders a sleep report as five stacked line charts, each paired with its own Y-axis label view,
 * inside a scroll view. initView hides the content, and refreshView reaches initHttpData, which
 * attaches the request presenter; data then comes back through the SleepReportView callbacks.
 * showReport turns each model series into DotModel points and gives every chart a fixed range
 * whose label count matches its Y count. It then reveals the scroll view and posts a delayed
 * ScrollToTopTask. showLoading wires move listeners on three charts and a scroll listener to
 * helper objects built around this activity.
 */
package com.talveno.cbti.MVP.activity;

import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.talveno.cbti.MVP.model.SleepReportModel;
import com.talveno.cbti.MVP.presenter2.ActivityPresenter;
import com.talveno.cbti.MVP.presenter2.RequestPresenter;
import com.talveno.cbti.MVP.view.SleepReportView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.model.DotModel;
import com.talveno.cbti.model.MyChartModel;
import com.talveno.cbti.view.chart.LineChart;
import com.talveno.cbti.view.chart.NewLineChartAxisXY;
import com.talveno.cbti.view.scrollview.WebViewScrollview;

import java.util.ArrayList;
import java.util.List;

/**
 * 已废弃
 */
@Deprecated
public class SleepReportNewActivity extends BaseActivity implements SleepReportView {


    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.chart_y)
    NewLineChartAxisXY chartY;
    @BindView(R.id.chart1)
    LineChart chart1;
    @BindView(R.id.chart_y1)
    NewLineChartAxisXY chartY1;
    @BindView(R.id.chart2)
    LineChart chart2;
    @BindView(R.id.chart_y2)
    NewLineChartAxisXY chartY2;
    @BindView(R.id.chart3)
    LineChart chart3;
    @BindView(R.id.chart_y3)
    NewLineChartAxisXY chartY3;
    @BindView(R.id.chart4)
    LineChart chart4;
    @BindView(R.id.chart_y4)
    NewLineChartAxisXY chartY4;
    @BindView(R.id.report_scroll)
    WebViewScrollview reportScroll;

    boolean hasDiaryData = true;
    boolean hasBedData = true;
    boolean hasCostData = true;
    boolean isAwakeDataShown = false, isEfficiencyDataShown = false;

    /**
     * Built during field initialisation with this activity, so it exists before initView runs;
     * initHttpData only attaches it.
     */
    private ActivityPresenter presenter = new RequestPresenter(this);
    @Override
    protected void initView() {
        // Content starts hidden before any data arrives; showReport is what later sets
        // reportScroll to VISIBLE.
        setMyTitle("睡眠报告");goneAllView();
    }

    @Override
    protected void refreshView() {
        // The base refresh runs before initHttpData, so every refresh goes through
        // presenter.attach again.
        super.refreshView();initHttpData();
    }

    @Override
    protected void initHttpData() {
        presenter.attach(this);
    }

    @Override
    public void showReport(SleepReportModel model) {
        //初始化Y轴数组。
        List<String> y = new ArrayList<String>();
        // i*10+35 for i = 0..6 gives 35, 45, ..., 95: seven steps of ten that match chart's range
        // of 35f to 95f and its setYCount(7).
        for (int i = 0; i < 7; i++) {
            y.add((i * 10 + 35) + "");
        }
        // i+3 gives 3 to 9, seven labels for chart1's range of 3 to 9.
        List<String> y1 = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            y1.add((i + 3) + "");
        }
        // i*10+5 gives 5, 15, ..., 65, seven labels for chart2's range of 5 to 65.
        List<String> y2 = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            y2.add((i * 10 + 5) + "");
        }
        // Six labels, 0 to 5, matching chart3's setYCount(6) and its range of 0 to 5.
        List<String> y3 = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            y3.add(i + "");
        }
        // Three text labels for chart4, matching setYCount(3) over the range 0 to 2.
        List<String> y4 = new ArrayList<>();
        y4.add("好");
        y4.add("一般");
        y4.add("差");

        //点集合
        List<DotModel> dotModels = new ArrayList<>();
        // Each entry's value must parse as a float, or parseFloat throws. Its symbol must be
        // non-null, because switching on a null String throws. Any symbol other than the three
        // diary icons leaves the point with DotModel's default type and no image.
        for (int i = 0; i < model.ds.size(); i++) {
            MyChartModel m = model.ds.get(i);
            DotModel m1 = new DotModel(Float.parseFloat(m.value));
            switch (m.symbol) {
                case "diary_icon_01":
                    m1.setPointType(2);
                    m1.setPointImage(R.drawable.diary_icon_01);
                    break;
                case "diary_icon_02":
                    m1.setPointType(2);
                    m1.setPointImage(R.drawable.diary_icon_02);
                    break;
                case "diary_icon_03":
                    m1.setPointType(2);
                    m1.setPointImage(R.drawable.diary_icon_03);
                    break;
            }
            dotModels.add(m1);
        }
        List<DotModel> dotModels1 = new ArrayList<>();
        for (int i = 0; i < model.cs.size(); i++) {
            MyChartModel m = model.cs.get(i);
            DotModel m1 = new DotModel(Float.parseFloat(m.value));
            switch (m.symbol) {
                case "diary_icon_01":
                    m1.setPointType(2);
                    m1.setPointImage(R.drawable.diary_icon_01);
                    break;
                case "diary_icon_02":
                    m1.setPointType(2);
                    m1.setPointImage(R.drawable.diary_icon_02);
                    break;
                case "diary_icon_03":
                    m1.setPointType(2);
                    m1.setPointImage(R.drawable.diary_icon_03);
                    break;
            }
            dotModels1.add(m1);
        }
        List<DotModel> dotModels2 = new ArrayList<>();
        List<DotModel> awakeModels = new ArrayList<>();
        // bs and hs are read at the same index, so hs must hold at least as many entries as bs;
        // the hs values become chart2's second series.
        for (int i = 0; i < model.bs.size(); i++) {
            MyChartModel model_b = model.bs.get(i);
            MyChartModel model_a = model.hs.get(i);

            DotModel m1 = new DotModel(Float.parseFloat(model_b.value));
            DotModel m2 = new DotModel(Float.parseFloat(model_a.value));
            awakeModels.add(m2);

            dotModels2.add(m1);
        }
        List<DotModel> dotModels3 = new ArrayList<>();
        for (int i = 0; i < model.es.size(); i++) {
            MyChartModel m = model.es.get(i);
            DotModel m1 = new DotModel(Float.parseFloat(m.value));
            switch (m.symbol) {
                case "diary_icon_01":
                    m1.setPointType(2);
                    m1.setPointImage(R.drawable.diary_icon_01);
                    break;
                case "diary_icon_02":
                    m1.setPointType(2);
                    m1.setPointImage(R.drawable.diary_icon_02);
                    break;
                case "diary_icon_03":
                    m1.setPointType(2);
                    m1.setPointImage(R.drawable.diary_icon_03);
                    break;
            }
            dotModels3.add(m1);
        }
        List<DotModel> dotModels4 = new ArrayList<>();
        for (int i = 0; i < model.as.size(); i++) {
            MyChartModel m = model.as.get(i);
            DotModel m1 = new DotModel(Float.parseFloat(m.value));
            switch (m.symbol) {
                case "diary_icon_01":
                    m1.setPointType(2);
                    m1.setPointImage(R.drawable.diary_icon_01);
                    break;
                case "diary_icon_02":
                    m1.setPointType(2);
                    m1.setPointImage(R.drawable.diary_icon_02);
                    break;
                case "diary_icon_03":
                    m1.setPointType(2);
                    m1.setPointImage(R.drawable.diary_icon_03);
                    break;
            }
            dotModels4.add(m1);
        }

        // Label lists go to the separate Y-axis views; the charts themselves only get a count and
        // a range below.
        chartY.setLable(y);
        chartY1.setLable(y1);
        chartY2.setLable(y2);
        chartY3.setLable(y3);
        chartY4.setLable(y4);

        //给每个LineChart设置比例尺。
        chart.setYCount(7);
        chart.setAxisMaxY(95f);//设置最大值
        chart.setAxisMinY(35f);//设置最小值
        // All five charts take the same model.xs list as their X labels.
        chart.setXLabels(model.xs);//设置x轴显示图例
        chart.setPoints(dotModels);//设置点。

        chart1.setYCount(7);
        chart1.setAxisMaxY(9);
        chart1.setAxisMinY(3);
        chart1.setXLabels(model.xs);//设置x轴显示图例
        chart1.setPoints(dotModels1);//设置点。

        chart2.setYCount(7);
        chart2.setAxisMaxY(65);
        chart2.setAxisMinY(5);
        chart2.setXLabels(model.xs);//设置x轴显示图例
        chart2.setPoints(dotModels2);//设置点。
        // Only chart2 gets a second series: the awake points built alongside dotModels2.
        chart2.setSecondPoints(awakeModels);

        chart3.setYCount(6);
        chart3.setAxisMaxY(5);
        chart3.setAxisMinY(0);
        chart3.setXLabels(model.xs);//设置x轴显示图例
        chart3.setPoints(dotModels3);//设置点。

        chart4.setYCount(3);
        chart4.setAxisMaxY(2);
        chart4.setAxisMinY(0);
        chart4.setXLabels(model.xs);//设置x轴显示图例
        chart4.setPoints(dotModels4);//设置点。

        // The view is revealed only after every chart has its data, undoing the hiding done in
        // initView.
        reportScroll.setVisibility(View.VISIBLE);
        // new Handler() binds to the calling thread's Looper, so showReport must run on a thread
        // that has one; the task runs 300 ms after the charts are filled.
        new Handler().postDelayed(new ScrollToTopTask(this), 300);
    }

    @Override
    public void showLoading() {
        // Chart-move and scroll listeners are wired when loading is reported, not in initView;
        // chart3 and chart4 get no move listener.
        chart.setOnMoveXListener(new DiaryChartMoveXListener(this));
        chart1.setOnMoveXListener(new Chart1MoveXListener(this));
        chart2.setOnMoveXListener(new SleepReportChartSyncListener(this));
        reportScroll.setOnScrollChangedListener(new SleepReportScrollListener(this));
    }
    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_report_new;
    }


}

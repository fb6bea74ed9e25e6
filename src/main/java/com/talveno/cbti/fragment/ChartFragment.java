/*
 * Shows a bar chart for one evaluation. The id comes from the "evaid" argument; SleepGraphObserver
 * watches ChartFragmentViewModel's result, and initData asks the view model to load that id. A
 * received SleepGraphModel fills the Y-axis labels, title and description. Its x, data and x1
 * lists are then zipped into BarChartModel items, which go to a ChartDataRunnable posted on
 * chatRcy. drawBars scales the tallest bar from the measured Y-axis height and shows the bars in a
 * horizontal RecyclerView.
 */
package com.talveno.cbti.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.talveno.cbti.MVP.viewmodel.ChartFragmentViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.BarChartAdapter;
import com.talveno.cbti.model.BarChartModel;
import com.talveno.cbti.model.SleepGraphModel;
import com.talveno.cbti.view.chart.BarChartAxisXY;
import com.talveno.cbti.view.chart.LineChart;
import com.talveno.cbti.view.scrollview.MyScrollview;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChartFragment extends BaseFragment {
    private final static String TAG = ChartFragment.class.getSimpleName();

    @BindView(R.id.lineCharAxisY)
    BarChartAxisXY lineCharAxisY;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    /**
     * x轴行
     */
    @BindView(R.id.chart_rcy)
    RecyclerView chatRcy;

    @BindView(R.id.tv_chart_title)
    TextView tv_chart_title;
    String evaId;
    private ChartFragmentViewModel viewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_chart;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        onBack();
    }

    @Override
    protected void initData() {
        // viewModel is created in onBack, which initViews calls; if this runs before initViews,
        // viewModel is still null.
        viewModel.loadEvaluateDesc(evaId);

    }

    private void onBack() {

        // The arguments bundle must exist. A missing "evaid" key gives a null id, which is passed
        // on to loadEvaluateDesc unchanged.
        evaId = getArguments().getString("evaid");
        viewModel = ViewModelProviders.of(this).get(ChartFragmentViewModel.class);
        // With this fragment as lifecycle owner, the observer is removed when the fragment is
        // destroyed.
        viewModel.getResult().observe(this, new SleepGraphObserver(this));


    }

    void bindChartData(SleepGraphModel tdBody) {
        List<String> yAxis = tdBody.getY();
        List<String> data = tdBody.getData();
        List<String> lable = new ArrayList<>();
        // The labels are copied into a new list, so the axis view does not share the model's list.
        lable.addAll(yAxis);
        lineCharAxisY.setLable(lable);


        String description = tdBody.getContent();
        tv_desc.setText(description);
        tv_chart_title.setText(tdBody.getTitle());

        List<String> x = tdBody.getX();
        List<BarChartModel> list = new ArrayList<>();
        List<String> x1 = tdBody.getX1();
        // The three lists are read by the same index, so data and x1 need at least x.size()
        // entries, or get throws IndexOutOfBoundsException. For example, 7 entries in each list
        // give 7 bars.
        for (int i = 0; i < x.size(); i++) {
            BarChartModel model = new BarChartModel(x.get(i), data.get(i), x1.get(i));
            list.add(model);
        }
        chatRcy.post(new ChartDataRunnable(this, yAxis, description, list));
    }

    final void drawBars(List<BarChartModel> list, float maxY, float axisMaxY) {
        Log.d(TAG, "maxY " + maxY + " axisMaxY " + axisMaxY + ", bigHeight " +
                (lineCharAxisY.getYAxisHeight() * (maxY) / axisMaxY)
                + ", linechartH " + lineCharAxisY.getYAxisHeight());
        LinearLayoutManager manager = new LinearLayoutManager(getHostContext(), OrientationHelper.HORIZONTAL, false);
        chatRcy.setLayoutManager(manager);
        // Full bar height in pixels is the axis height times maxY over axisMaxY, truncated to int.
        // For example, a 400 px axis with maxY 6 and axisMaxY 8 gives 300.
        BarChartAdapter adapter = new BarChartAdapter(list, getHostContext(), maxY,
                (int) (lineCharAxisY.getYAxisHeight() * (maxY) / axisMaxY),
                new BarChartHeightProvider(this, maxY, axisMaxY));
        chatRcy.setAdapter(adapter);
        // Scrolls to the last item, so the chart opens on the end of the series.
        chatRcy.scrollToPosition(list.size() - 1);


        // The click listener gets both the item list and the adapter, so it can read the tapped
        // item and refresh the adapter.
        adapter.setOnItemClickListener(new BarChartItemClickListener(this, list, adapter));
    }

    /**
     * Any exception while cutting or parsing, including a null value, is swallowed. The result
     * then stays 0, so the method returns defValue; a parsed amount of zero or less returns
     * defValue too.
     */
    float parseValue(String value, float defValue) {
        float amount = 0;
        try {
            String tmp = value.substring(2);
            tmp = tmp.substring(0, tmp.indexOf(""));
            amount = Float.parseFloat(tmp);
        } catch (Exception e) {
        }
        if (amount <= 0) {
            amount = defValue;
        }
        return amount;
    }

    private String formatDateTime(String date) {
        // The input must match yyyy-MM-dd HH:mm:ss. On a parse error the stack trace is printed
        // and etimeDate stays null.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date etimeDate = null;
        try {
            etimeDate = formatter.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat format = new SimpleDateFormat("");
        String sendTime = format.format(etimeDate);
        return sendTime;
    }

    private String formatDateTimeAlt(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date etimeDate = null;
        try {
            etimeDate = formatter.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat format = new SimpleDateFormat("");
        String sendTime = format.format(etimeDate);
        return sendTime;
    }

    private void bindScrollListener(MyScrollview scrollView, final LineChart line_chart_yl) {
        // The chart receives a touch listener that holds both this fragment and the enclosing
        // scroll view.
        line_chart_yl.setOnTouchListener(new ScrollviewTouchListener(this, scrollView));
    }
}

/*
 * Shows sleep evaluation charts for one evaluation id. initViews hides the title bar, reads
 * "evaid" from the arguments, and calls initData. initData posts that id to the evaluation data
 * endpoint through HttpUtils, and SleepChartCallback handles the reply. The package-private
 * methods onBack and initBarChart are not called in this class. They build the two-column score
 * grid from scoreList and the horizontal bar chart.
 */
package com.talveno.cbti.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.BarChartNewAdapter;
import com.talveno.cbti.adapter.recyclerview.SleepChartScoreAdapter;
import com.talveno.cbti.model.BarChartModel;
import com.talveno.cbti.model.BarChartScoreModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.chart.BarChartAxisXY;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SleepChartFragment extends BaseFragment {

    /**
     * Set in initViews before initData reads it into the request.
     */
    String evaId;

    @BindView(R.id.chart_rcy)
    RecyclerView chatRcy;
    @BindView(R.id.score_reciclerview)
    RecyclerView recyclerView;
    @BindView(R.id.lineCharAxisY)
    BarChartAxisXY lineCharAxisY;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.subtitle)
    TextView tvSubTitle;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rl_show_bar)
    RelativeLayout rlShowBar;

    /**
     * Filled outside this class. onBack shows whatever it holds at that moment, so an empty list
     * gives an empty grid.
     */
    List<BarChartScoreModel> scoreList = new ArrayList<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sleep_chart;
    }

    @Override
    protected void initViews(View view) {
        hideTitleBar();
        // Assumes the arguments are non-null. A missing key sends a null "evaid" parameter.
        evaId = getArguments().getString("evaid");
        initData();
    }

    @Override
    protected void initData() {
        String url = "https://api.app.example/v3/patient/EvaCount/evaData";
        Map<String, String> params = new HashMap<String, String>();
        params.put("evaid", evaId);
        // The reply goes to SleepChartCallback, which holds a reference to this fragment.
        new HttpUtils(getHostContext()).request(url, params, new SleepChartCallback(this));
    }

    final void onBack(){
        System.out.println("initStandardRcy size===" + scoreList.size());
        // Each call makes a new two-column manager and adapter, replacing whatever grid was there
        // before.
        GridLayoutManager manager = new GridLayoutManager(getHostContext(), 2);
        recyclerView.setLayoutManager(manager);
        SleepChartScoreAdapter adapter = new SleepChartScoreAdapter(scoreList,getHostContext());
        recyclerView.setAdapter(adapter);
    }

    final void initBarChart(List<BarChartModel> list,float width, float barHeight){
        LinearLayoutManager manager = new LinearLayoutManager(getHostContext(), LinearLayoutManager.HORIZONTAL, false);
        chatRcy.setLayoutManager(manager);
        // The number of bar widths that fit the axis, scaled by axisHeight * width / barHeight and
        // truncated by the int cast. For example, axis height 600, width 40 and barHeight 300 give
        // 80.
        int  ySize = (int)(lineCharAxisY.getYAxisHeight()*width / barHeight);
        BarChartNewAdapter adapter = new BarChartNewAdapter(list, chatRcy, getHostContext(),width,ySize, new BarChartCallback(this, width, barHeight));
        chatRcy.setAdapter(adapter);
        // Scrolls so the last entry in the list is visible. With an empty list the position passed
        // is -1.
        chatRcy.scrollToPosition(list.size() - 1);
        // The click listener gets the same list that the adapter shows.
        adapter.setOnItemClickListener(new SleepChartItemClickListener(this, list));
    }
}

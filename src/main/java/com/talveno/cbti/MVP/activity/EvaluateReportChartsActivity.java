/*
 * Shows charts for the evaluations whose ids arrive in the "evaids" extra, usually through
 * start(). initHttpData sends those ids as the evaids parameter, asks HttpUtils to parse the reply
 * as EvaluateDescModel and passes it to EvaluateReportChartsCallback. setupTitleList and
 * setupViewPager are package-visible, so code outside the class can build the title strip and the
 * pages from the result. Page begin and end are reported to StatsReporter on resume and pause.
 */
package com.talveno.cbti.MVP.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.recyclerview.ChartsIndicatorAdapter;
import com.talveno.cbti.adapter.recyclerview.SleepEvaluateDescAdapter;
import com.talveno.cbti.adapter.viewpager.MyFragmentAdapter;
import com.talveno.cbti.model.EvaluateDescModel;
import com.talveno.cbti.model.EvaluateDescResult;
import com.talveno.cbti.stats.StatsReporter;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.cbti.view.recyclerview.SpaceItemDecoration;
import com.talveno.cbti.view.viewpager.MyViewPager;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateReportChartsActivity extends BaseActivity {

    @BindView(R.id.tv_charts_back)
    ImageView tvChartsBack;
    @BindView(R.id.rcy_charts_title)
    RecyclerView rcyChartsTitle;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.rcy_indicator)
    RecyclerView rcyIndicator;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    /**
     * Pages for the pager. It must be filled before setupViewPager, which sizes the indicator and
     * the offscreen limit from it.
     */
    List<Fragment> fragments = new ArrayList<>();
    private String evaIds;
    /**
     * Created in initView; the null checks in onResume and onPause cover calls made before it
     * exists.
     */
    private StatsReporter tracker;

    public static void start(Context context, String evaids) {
        Intent intent = new Intent(context, EvaluateReportChartsActivity.class);
        intent.putExtra("evaids", evaids);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tracker = new StatsReporter();
        setStatueBarColor("#F9F8F9");
        hideTitleBar();
        evaIds = getIntent().getStringExtra("evaids");

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(tracker != null){
        tracker.reportPageBegin(this, "p011");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(tracker != null){
        tracker.reportPageEnd(this, "p011");
        }
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        // A refresh repeats the same request with the unchanged evaIds.
        initHttpData();
    }

    @Override
    protected void initHttpData() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String,String> map = new HashMap<>();
        map.put("evaids",evaIds);
        httpUtils.setFastParseJsonType(1, EvaluateDescModel.class);
        httpUtils.request("https://api.example/v3/patient/Sleepdata/evaluats", map, new EvaluateReportChartsCallback(this));
    }

    @OnClick(R.id.tv_charts_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_charts_back:
                removeActivity(this);
                break;
        }
    }

    final void setupTitleList(List<EvaluateDescResult> resultsContent) {
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcyChartsTitle.setLayoutManager(llm);
        // Marks the first entry as selected so the strip opens with a highlight; an empty list
        // skips this and gets an empty adapter.
        if(resultsContent.size()>0){
            resultsContent.get(0).setSelected(true);
        }
        // 3 dp converted to pixels for this screen's density, used as item spacing.
        int spacing = (int) CommentUtil.dpToPx(this, 3.0f);
        rcyChartsTitle.addItemDecoration(new SpaceItemDecoration(0, 0, spacing, spacing));
        SleepEvaluateDescAdapter adapter = new SleepEvaluateDescAdapter(EvaluateReportChartsActivity.this, resultsContent);
        adapter.setOnItemClickListener(new EvaluateReportChartsPageListener(EvaluateReportChartsActivity.this));
        rcyChartsTitle.setAdapter(adapter);
    }

    final void setupViewPager() {
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcyIndicator.setLayoutManager(llm);
        int pdd = CommentUtil.dip2px(this, 2);
        // Indicator items get 2 dp of spacing, computed with dip2px.
        rcyIndicator.addItemDecoration(new SpaceItemDecoration(0, 0, pdd, pdd));
        ChartsIndicatorAdapter indicatorAdapter = new ChartsIndicatorAdapter(this, fragments.size());
        rcyIndicator.setAdapter(indicatorAdapter);
        viewPager.addOnPageChangeListener(new ChartPageChangeListener(this, indicatorAdapter));
        viewPager.setNoScroll(true);
        // With the limit equal to the page count, ViewPager keeps every page alive instead of
        // recreating it when the user moves away and back.
        viewPager.setOffscreenPageLimit(fragments.size());
        MyFragmentAdapter pageAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pageAdapter);
        viewPager.setCurrentItem(0);
        // The pager already sits at position 0, so setCurrentItem(0) fires no page change; the
        // indicator is set to 0 directly so it matches.
        indicatorAdapter.setSelectedPosition(0);
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_evaluate_report_charts;
    }
}

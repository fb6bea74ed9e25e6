/*
 * Shows an analysis report with two fixed tab titles over a pager that cannot be swiped. The pages
 * come from initTabs, which this class never calls itself. It has package access, so code in this
 * package, such as the observer given this activity, can reach it. initView sets up the title bar,
 * the view model and its observer. initHttpData and refreshView ask the view model to load data.
 * initTabs clears and rebuilds the fragment list and adapter, so each call replaces both tabs with
 * fresh fragments.
 */
package com.talveno.cbti.MVP.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.MVP.fragment.SleepReportBreathFragment;
import com.talveno.cbti.MVP.fragment.SleepReportDailyFragment;
import com.talveno.cbti.MVP.viewmodel.SleepReport4ViewModel;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity;
import com.talveno.cbti.adapter.viewpager.XTabPagerAdapter;
import com.talveno.cbti.fragment.LazyLoadFragment;
import com.talveno.cbti.view.titlebar.WhiteTitleBarViewWithLine;
import com.talveno.cbti.view.viewpager.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class SleepReport4Activity extends BaseActivity {
    @BindView(R.id.xTabLayout)
    XTabLayout xTabLayout;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;
    @BindView(R.id.white_title_bar)
    WhiteTitleBarViewWithLine white_title_bar;
    /**
     * Null until initTitlesAndViewModel runs from initView, which is why the load calls below
     * check it.
     */
    SleepReport4ViewModel viewModel;
    private XTabPagerAdapter pagerAdapter;
    /**
     * Index 0 is the daily tab and index 1 the breathing tab; this order must match the order of
     * tabFragments.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_sleep_report4;
    }

    @Override
    protected void initView() {
        setStatueBarColor("#F9F8F9");
        hideTitleBar();
        white_title_bar.setBackgroundColor(Color.parseColor("#F9F8F9"));
        white_title_bar.getBottomLine().setVisibility(View.GONE);
        white_title_bar.setTittle("分析报告");
        initTitlesAndViewModel();
    }

    private void initTitlesAndViewModel() {
        tabTitles.add("日常情况");
        tabTitles.add("呼吸障碍");
        // ViewModelProviders scopes the view model to this activity. Observing with this activity
        // as lifecycle owner delivers results only while it is started and removes the observer
        // when it is destroyed.
        viewModel = ViewModelProviders.of(this).get(SleepReport4ViewModel.class);
        viewModel.getResult().observe(this, new SleepReport4ViewModelObserver(this));
    }

    final void initTabs() {
        // Clearing first means a rebuild always ends with exactly two fragments, even after
        // earlier calls.
        tabFragments.clear();
        tabFragments.add(new SleepReportDailyFragment());
        tabFragments.add(LazyLoadFragment.newInstance(SleepReportBreathFragment.class));
        viewpager.setNoScroll(true);
        pagerAdapter = new XTabPagerAdapter(getSupportFragmentManager(), this, tabFragments, tabTitles);
        // A limit of 2 keeps both report pages alive, so switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(tabFragments.size());
        viewpager.setAdapter(pagerAdapter);
        xTabLayout.setTabMode(XTabLayout.MODE_FIXED);
        // Called after setAdapter so the tabs are built from the adapter's titles.
        xTabLayout.setupWithViewPager(viewpager);
    }

    @Override
    protected void initHttpData() {
        // Skips loading if this runs before initView has created the view model.
        if (viewModel != null) {
            viewModel.loadDiaryGraph();
        }
    }

    @Override
    protected void refreshView() {
        super.refreshView();
        if (viewModel != null) {
            viewModel.loadDiaryGraph();
        }
    }
}

/*
 * Shows evaluation trend charts as tabs. initView and refreshView both call loadEvaCount, which
 * posts the evaids from the launching intent to the EvaCount endpoint with a ReportDataCallback
 * holding this activity. createFragments turns sleepChartMenus into one SleepChartFragment and one
 * tab title each. setupViewPager then attaches a TabPagerAdapter, the XTabLayout and the
 * MagicIndicator to the same ViewPager, so createFragments must run before setupViewPager. Both
 * tab strips change layout when there are more than five titles.
 */
package com.talveno.cbti.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.adapter.recyclerview.TabPagerAdapter;
import com.talveno.cbti.fragment.SleepChartFragment;
import com.talveno.cbti.model.SleepChartMenuModel;
import com.talveno.cbti.utils.http.HttpUtils;
import com.talveno.common_lib.CommentUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class EvaluateReportActivity extends BaseActivity {
    private TabPagerAdapter pagerAdapter;
    @BindView(R.id.four_magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.sliding_tabs)
    XTabLayout tabLayout;
    List<SleepChartMenuModel> sleepChartMenus = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private String evaIds;


    /**
     * Left empty; the request is made from initView, and again on refreshView, through
     * loadEvaCount.
     */
    @Override
    protected void initHttpData() {
    }

    @Override
    protected int getContentLayoutRes() {
        return R.layout.activity_four_new;
    }

    @Override
    protected void initView() {
        setMyTitle("病情趋势");
        getMyTitleBarView().setRightImage(R.drawable.ic_report_intro, new ReportIntroClickListener(this));
        // May be null when the extra is absent; it goes into the params map as it is.
        evaIds = getIntent().getStringExtra("evaids");
        loadEvaCount();
    }

    private void loadEvaCount() {
        HttpUtils httpUtils = new HttpUtils(this);
        Map<String, String> params = new HashMap<>();
        params.put("evaids", evaIds);
        httpUtils.request("https://backend.example/v3/patient/EvaCount/index", params, new ReportDataCallback(this));
    }


    @Override
    protected void refreshView() {
        super.refreshView();
        loadEvaCount();
    }

    /**
     * Appends to tabTitles and fragments in menu order, so index i of both lists matches
     * sleepChartMenus.get(i), which the adapter also receives; each fragment gets its menu's
     * eva_id under the argument key "evaid".
     */
    final void createFragments() {
        for (SleepChartMenuModel menu : sleepChartMenus) {
            tabTitles.add(menu.title);
            SleepChartFragment sleepChartFragment = new SleepChartFragment();
            Bundle bundle = new Bundle();
            bundle.putString("evaid", menu.eva_id);
            sleepChartFragment.setArguments(bundle);
            fragments.add(sleepChartFragment);
        }
    }

    final void setupViewPager() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, tabTitles, sleepChartMenus);
        // Keeps one page per tab alive offscreen, so 4 titles give a limit of 4 and no tab's
        // fragment view is torn down while swiping.
        mViewPager.setOffscreenPageLimit(tabTitles.size());
        mViewPager.setAdapter(pagerAdapter);
        if (tabTitles.size() > 5) {
            tabLayout.setTabMode(0);
        } else {
            tabLayout.setTabMode(1);
        }
        tabLayout.setupWithViewPager(mViewPager);

        // Replaces each tab's default view with the adapter's custom view for the same index; null
        // tabs are skipped.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(pagerAdapter.getTabView(i));
            }
        }
        tabLayout.setOnTabSelectedListener(new ReportTabSelectListener(this));
        tabLayout.setTabMode(tabTitles.size() > 5 ? 0 : 1);
        mViewPager.setCurrentItem(0);
        setupMagicIndicator();
    }

    private void setupMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setFollowTouch(true);
        // With six titles adjust mode is off, so the titles can scroll; with one to five titles
        // they are spread across the width; an empty list leaves the navigator default.
        if (!CommentUtil.isEmpty(tabTitles)) {
            if (tabTitles.size() > 5) {
                navigator.setAdjustMode(false);
            } else {
                navigator.setAdjustMode(true);
            }
        }
        navigator.setAdapter(new EvaluateReportTitleAdapter(this));
        mMagicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }
}

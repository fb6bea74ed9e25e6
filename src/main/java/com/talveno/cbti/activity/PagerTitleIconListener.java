/*
 * Swaps one tab's icon as the navigator changes selection. It uses the SleepChartMenuModel at the
 * same index, loading sicon through Glide when selected and oicon when deselected.
 */
package com.talveno.cbti.activity;

import android.text.TextUtils;
import android.widget.ImageView;

import com.talveno.cbti.model.SleepChartMenuModel;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class PagerTitleIconListener implements CommonPagerTitleView.OnPagerTitleChangeListener {

    final ImageView iconView;
    final EvaluateReportTitleAdapter adapter;

    PagerTitleIconListener(EvaluateReportTitleAdapter evaluateReportTitleAdapter, ImageView imageView) {
        this.adapter = evaluateReportTitleAdapter;
        this.iconView = imageView;
    }

    // Loads the menu's sicon image into the title icon.
    @Override
    public void onSelected(int index, int totalCount) {
        // sleepChartMenus is read with the tab index, so it needs at least as many entries as
        // tabTitles, or get throws.
        SleepChartMenuModel scmodel = this.adapter.activity.sleepChartMenus.get(index);
        // An empty URL skips the load and leaves the current icon in place.
        if (!TextUtils.isEmpty(scmodel.sicon)) {
            com.bumptech.glide.Glide.with(this.adapter.activity).load(scmodel.sicon).into(iconView);
        }
    }

    // Loads the menu's oicon image into the title icon.
    @Override
    public void onDeselected(int index, int totalCount) {
        SleepChartMenuModel scmodel2 = this.adapter.activity.sleepChartMenus.get(index);
        // The same index precondition and empty-URL skip apply here as in onSelected.
        if (!TextUtils.isEmpty(scmodel2.oicon)) {
            com.bumptech.glide.Glide.with(this.adapter.activity).load(scmodel2.oicon).into(iconView);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {

    }

    @Override
    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {

    }
}

/*
 * Supplies a CommonNavigator with the tabs of EvaluateReportActivity. The tab count and labels
 * come from the activity's tabTitles. Each title view is inflated from a layout and gets a
 * PagerTitleIconListener, which swaps its icon as selection changes. Each also gets a
 * PagerTitleClickListener, which moves the activity's mViewPager to that tab. One green line
 * indicator is drawn under the selected tab.
 */
package com.talveno.cbti.activity;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class EvaluateReportTitleAdapter extends CommonNavigatorAdapter {

    final EvaluateReportActivity activity;

    EvaluateReportTitleAdapter(EvaluateReportActivity activity) {
        this.activity = activity;
    }

    // Number of tab titles.
    @Override
    public int getCount() {
        return this.activity.tabTitles.size();
    }

    // Builds the title view for the tab at the given index.
    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(this.activity);
        simplePagerTitleView.setContentView(R.layout.sleep_chart_menu_item);
        ImageView iv = (ImageView) simplePagerTitleView.findViewById(R.id.pager_title_icon);
        TextView tv = (TextView) simplePagerTitleView.findViewById(R.id.pager_title_tv);
        // The navigator asks for index values from 0 to getCount() - 1, so each index is a valid
        // position in tabTitles while the list is unchanged.
        tv.setText(this.activity.tabTitles.get(index));

        // This tab's own icon view goes to the listener, so selecting or leaving the tab reloads
        // only this icon.
        simplePagerTitleView.setOnPagerTitleChangeListener(new PagerTitleIconListener(this, iv));

        // The index is captured per title, so a tap on the tab at index 2 always sets the pager to
        // page 2.
        simplePagerTitleView.setOnClickListener(new PagerTitleClickListener(this, index));
        return simplePagerTitleView;
    }

    // Builds the line indicator under the tabs.
    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // Both sizes are converted from dp to pixels, so the 30 by 3 dp line has the same physical
        // size on any screen density.
        linePagerIndicator.setLineWidth(CommentUtil.dpToPx(context, 30.0f));
        linePagerIndicator.setLineHeight(CommentUtil.dpToPx(context, 3.0f));
        linePagerIndicator.setColors(Color.parseColor("#00AB04"));
        return linePagerIndicator;
    }
}

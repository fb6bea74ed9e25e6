/*
 * Supplies the tab titles and the line indicator for the work plan MagicIndicator navigator. The
 * tab count and texts come from the activity's tabTitles, so that list must be filled before the
 * navigator asks for views. Each title shifts from gray to white as it becomes selected. Each also
 * gets a WorkPlanTabClickListener bound to its index, which moves mViewPager to that page.
 */
package com.talveno.cbti.activity;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class WorkPlanTitleAdapter extends CommonNavigatorAdapter {
        final WorkPlanActivity activity;

        WorkPlanTitleAdapter(WorkPlanActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return activity.tabTitles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            // ColorTransitionPagerTitleView blends from the normal to the selected color while
            // swiping instead of switching at once.
            SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            simplePagerTitleView.setNormalColor(Color.GRAY);
            simplePagerTitleView.setTextSize(16);
            simplePagerTitleView.setSelectedColor(Color.WHITE);
            simplePagerTitleView.setText(activity.tabTitles.get(index));
            // The index is captured per view, so each title moves the pager to its own page.
            simplePagerTitleView.setOnClickListener(new WorkPlanTabClickListener(this,index));

            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(1);
            indicator.setColors(Color.WHITE);
            return indicator;
        }
    }

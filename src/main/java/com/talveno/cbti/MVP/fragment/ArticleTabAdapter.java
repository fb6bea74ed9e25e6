/*
 * Supplies the tab strip of a MagicIndicator CommonNavigator, with one title per entry in the
 * fragment's titles list and a line indicator under the selected tab. Each title is a
 * color-transition view that shifts between the normal and selected colors as the pager moves.
 * Clicks are handed to ArticleTabClickListener along with that tab's index.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class ArticleTabAdapter extends CommonNavigatorAdapter {

    final ArticleFragment fragment;

    ArticleTabAdapter(ArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // The count is read from titles on each call, so titles must already hold every entry
        // before the navigator asks for views; indexes run from 0 to size - 1.
        return fragment.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {

        SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        titleView.setSelectedColor(Color.parseColor("#22def0"));
        titleView.setText(fragment.titles.get(index));
        // The listener keeps this adapter and the index, so each tab gets its own listener.
        titleView.setOnClickListener(new ArticleTabClickListener(this, index));
        return titleView;

    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(1);
        // The same color as the selected title text, so the line and the active title match.
        indicator.setColors(Color.parseColor("#22def0"));
        return indicator;
    }
}

/*
 * Feeds MagicIndicator's CommonNavigator one badge-capable title per entry in the fragment's
 * tabTitles, plus a fixed-width underline indicator. Each title wraps a color-transition text
 * view. Clicking it moves the fragment's ViewPager to that tab's index. Each badge wrapper is also
 * added to the fragment's badgeTitleViews so badges can be changed after the tabs are built.
 */
package com.talveno.cbti.MVP.fragment;

import android.content.Context;
import android.graphics.Color;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

class AdviceTabAdapter extends CommonNavigatorAdapter {
    final DoctorAdviceFragment fragment;

    AdviceTabAdapter(DoctorAdviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // A null title list gives zero tabs, so the navigator builds no titles.
        return fragment.tabTitles == null ? 0 : fragment.tabTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        // The text fades from the grey normal color to the dark selected color as the pager
        // scrolls between tabs.
        SimplePagerTitleView simpleTitleView = new ColorTransitionPagerTitleView(context);
        simpleTitleView.setText(fragment.tabTitles.get(index));
        simpleTitleView.setTextSize(16);
        simpleTitleView.setNormalColor(Color.parseColor("#A3A4B5"));
        simpleTitleView.setSelectedColor(Color.parseColor("#29294D"));
        simpleTitleView.setOnClickListener(new AdviceTabClickListener(this, index));
        badgePagerTitleView.setInnerPagerTitleView(simpleTitleView);

        // The badge is placed relative to the text's right and top edges, with offsets of -2dp and
        // -6dp converted to pixels for this device.
        badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 2.0)));
        badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 6.0)));
        // A view is appended on each call, so the list grows by getCount() entries every time the
        // titles are rebuilt. Entry i matches tab i only if the list starts empty.
        fragment.badgeTitleViews.add(badgePagerTitleView);

        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(Color.parseColor("#2C294C"));
        indicator.setLineHeight(UIUtil.dip2px(fragment.getHostContext(), 2));
        // MODE_EXACTLY fixes the line at the 35dp width set below instead of matching the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(UIUtil.dip2px(fragment.getHostContext(), 35));
        return indicator;
    }
}

/*
 * Supplies the tab strip for MarketProductInfoActivity: one color-changing title per entry of
 * activity.titles, with a line indicator beneath. Each title gets a MarketProductTabClick holding
 * its index, which moves the product pager to that page, so titles and pager pages must share one
 * order.
 */
package com.talveno.cbti.activity;

import android.content.Context;

import com.talveno.common_lib.CommentUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

class MarketProductTabAdapter extends CommonNavigatorAdapter {
  final MarketProductInfoActivity activity;

  MarketProductTabAdapter(MarketProductInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    // The count is read live from titles, so titles must be filled before the navigator builds its
    // views.
    return activity.titles.size();
  }

  @Override
  public IPagerTitleView getTitleView(Context context, final int i) {
    SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
    // Unselected titles use 0xFF251848 and the selected one 0xFF603FF2, the same opaque ARGB color
    // as the indicator line below.
    simplePagerTitleView.setNormalColor(0xFF251848);
    simplePagerTitleView.setTextSize(15);
    simplePagerTitleView.setSelectedColor(0xFF603FF2);
    simplePagerTitleView.setText(activity.titles.get(i));
    simplePagerTitleView.setOnClickListener(new MarketProductTabClick(this, i));
    return simplePagerTitleView;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    indicator.setMode(1);
    indicator.setLineHeight(CommentUtil.dip2px(activity, 3));
    indicator.setColors(0xFF603FF2);
    return indicator;
  }
}

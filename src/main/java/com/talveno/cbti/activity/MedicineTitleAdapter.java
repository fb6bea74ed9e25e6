/*
 * Builds MagicIndicator tab titles and the underline for MedicineActivity. There is one
 * color-transition title per entry in titles, each wired to a TabClickListener that moves the
 * pager to its index. The line indicator is sized to the width of its title.
 */
package com.talveno.cbti.activity;

import android.content.Context;
import android.graphics.Color;

import com.talveno.cbti.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 标题适配器
 */
class MedicineTitleAdapter extends CommonNavigatorAdapter {
    final MedicineActivity activity;
    /**
     * Raw list whose entries are cast to CharSequence; its size sets the tab count, and each tab
     * index it yields goes straight to setCurrentItem.
     */
    final List titles;

    MedicineTitleAdapter(MedicineActivity activity, List titles) {

        this.activity = activity;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // A new view is built for each index; the normal color comes from resources and the
        // selected color from the parsed hex string, and the title fades between the two as the
        // pager scrolls.
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(activity.getResources().getColor(R.color.black_low));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#825DD4"));
        simplePagerTitleView.setText((CharSequence) titles.get(index));
        // Example: the third title (index 2) makes its TabClickListener call setCurrentItem(2) on
        // the activity's viewPager.
        simplePagerTitleView.setOnClickListener(new TabClickListener(this, index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT makes the line match the title text's width rather than the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);//线条的宽
        indicator.setColors(Color.parseColor("#825DD4"));//设置线的颜色
        return indicator;
    }
}

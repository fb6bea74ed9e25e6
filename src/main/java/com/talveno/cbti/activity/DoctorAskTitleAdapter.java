/*
 * Builds the tab strip of MyDoctorAskActivity: one title view per entry of the activity's
 * tabTitleList, and one line indicator under the selected tab. Each title gets its own color
 * listener, which recolors its text on selection, and its own click listener, which moves the
 * pager and indicator to that tab. The activity field is package-visible so that those listeners
 * can reach the activity's pager and indicator.
 */
package com.talveno.cbti.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talveno.cbti.App.App;
import com.talveno.cbti.R;
import com.talveno.common_lib.CommentUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

class DoctorAskTitleAdapter extends CommonNavigatorAdapter {
    final MyDoctorAskActivity activity;

    DoctorAskTitleAdapter(MyDoctorAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The tab count follows tabTitleList, so the titles shown match the list at the moment the
        // navigator asks.
        return activity.tabTitleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Inflated without a parent, so the layout root's own layout attributes are dropped and
        // the CommonPagerTitleView sizes it as its content.
        View inflate = LayoutInflater.from(context).inflate(R.layout.doctor_ask_type_title, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_img);
        final TextView textView = (TextView) inflate.findViewById(R.id.tv_text);
        textView.setText(activity.tabTitleList.get(i));
        commonPagerTitleView.setContentView(inflate);
        commonPagerTitleView.setOnPagerTitleChangeListener(new DoctorAskTitleColorListener(this, textView));
        // The listener keeps i, so a click on this title always selects this tab's position.
        commonPagerTitleView.setOnClickListener(new DoctorAskTitleClickListener(this, i));

        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);

        // Same color as the selected title text in DoctorAskTitleColorListener.
        indicator.setColors(Color.parseColor("#603FF2"));
        indicator.setLineHeight(CommentUtil.dpToPx(App.getInstance(), 2));
        indicator.setLineWidth(CommentUtil.dpToPx(App.getInstance(), 55));

        return indicator;
    }
}

/*
 * Keeps the report tabs and view pager in step: selecting a tab moves the pager to that page and
 * shows the tab's selected icon and dark title, while unselecting shows the other icon and a grey
 * title. Reselecting does nothing.
 */
package com.talveno.cbti.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.model.SleepChartMenuModel;

class ReportTabSelectListener implements XTabLayout.OnTabSelectedListener {
  private final EvaluateReportActivity activity;

  ReportTabSelectListener(EvaluateReportActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(XTabLayout.Tab tab) {
    int position = tab.getPosition();
    activity.mViewPager.setCurrentItem(position);
    // Tab positions must match indexes in sleepChartMenus, and each tab needs a custom view
    // containing pager_title_icon and pager_title_tv.
    SleepChartMenuModel model = activity.sleepChartMenus.get(position);
    // With an empty icon URL the image view keeps whatever it last showed; only the text colour
    // changes.
    if (!TextUtils.isEmpty(model.sicon)) {
      ImageView pager_title_icon = (ImageView) tab.getCustomView().findViewById(R.id.pager_title_icon);
      com.bumptech.glide.Glide
          .with(activity)
          .load(model.sicon)
          .into(pager_title_icon);
    }
    TextView pager_title_tv = (TextView) tab.getCustomView().findViewById(R.id.pager_title_tv);
    pager_title_tv.setTextColor(Color.parseColor("#29294D"));
  }

  @Override
  public void onTabUnselected(XTabLayout.Tab tab) {
    int position = tab.getPosition();
    SleepChartMenuModel model = activity.sleepChartMenus.get(position);
    if (!TextUtils.isEmpty(model.oicon)) {
      ImageView pager_title_icon = (ImageView) tab.getCustomView().findViewById(R.id.pager_title_icon);
      com.bumptech.glide.Glide
          .with(activity)
          .load(model.oicon)
          .into(pager_title_icon);
    }
    TextView default_pager_title_tv = (TextView) tab.getCustomView().findViewById(R.id.pager_title_tv);
    default_pager_title_tv.setTextColor(Color.parseColor("#A3A4B5"));
  }

  @Override
  public void onTabReselected(XTabLayout.Tab tab) {

  }
}

/*
 * ButterKnife binding for MatDataFragment: the constructor finds each required view in the
 * inflated layout and assigns it to the fragment's fields, and unbind clears those fields after
 * the base binding unbinds.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.LoadingView;
import com.talveno.cbti.view.SleepInfoView;

import lecho.lib.hellocharts.view.LineChartView;

public class MatDataFragment_ViewBinding<T extends MatDataFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public MatDataFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup names its field in the error message it raises when the view is absent or of
    // another type.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.chart_heart = Utils.findRequiredViewAsType(source, R.id.chart_heart, "field 'chart_heart'", LineChartView.class);
    target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", LoadingView.class);
    // List order follows the ids as written here, which setSleepInfo relies on when it writes by
    // index.
    target.sleepInfoViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sleep_info_length, "field 'sleepInfoViews'", SleepInfoView.class), 
        Utils.findRequiredViewAsType(source, R.id.sleep_info_fanshen, "field 'sleepInfoViews'", SleepInfoView.class), 
        Utils.findRequiredViewAsType(source, R.id.sleep_info_deep_sleep_length, "field 'sleepInfoViews'", SleepInfoView.class), 
        Utils.findRequiredViewAsType(source, R.id.sleep_info_shallow_sleep_length, "field 'sleepInfoViews'", SleepInfoView.class), 
        Utils.findRequiredViewAsType(source, R.id.sleep_info_in_bed, "field 'sleepInfoViews'", SleepInfoView.class), 
        Utils.findRequiredViewAsType(source, R.id.sleep_info_out_bed, "field 'sleepInfoViews'", SleepInfoView.class));
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind so the fields can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.scroll_view = null;
    target.chart_heart = null;
    target.loading_view = null;
    target.sleepInfoViews = null;
  }
}

/*
 * Binds SleepBedDetailFragment's annotated fields to views by id and sends clicks on the
 * sleep-detail and exception views to onViewClick, which tells them apart by id. Each required
 * lookup fails with an error naming the field if the id is missing or the view's type does not
 * match. unbind nulls all eleven fields and removes both click listeners, in the order the views
 * were wired.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.widget.circleprogressbar.SleepDeviceProgressBar;

public class SleepBedDetailFragment_ViewBinding<T extends SleepBedDetailFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * The two clickable views are kept separately from the fragment fields, so unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View exceptionView;

  private View sleepDetailView;

  @UiThread
  public SleepBedDetailFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvSleepStatistical = Utils.findRequiredViewAsType(source, R.id.tv_sleep_statistical, "field 'tvSleepStatistical'", TextView.class);
    target.tvGoBedTime = Utils.findRequiredViewAsType(source, R.id.tv_go_bed_time, "field 'tvGoBedTime'", TextView.class);
    target.tvSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_time, "field 'tvSleepTime'", TextView.class);
    target.tvSleepDuration = Utils.findRequiredViewAsType(source, R.id.tv_sleep_duration, "field 'tvSleepDuration'", TextView.class);
    target.tvAverageHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_average_heart_rate, "field 'tvAverageHeartRate'", TextView.class);
    target.tvMaxHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_max_heart_rate, "field 'tvMaxHeartRate'", TextView.class);
    target.tvMinHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_min_heart_rate, "field 'tvMinHeartRate'", TextView.class);
    target.llSleepStatistical = Utils.findRequiredViewAsType(source, R.id.ll_sleep_statistical, "field 'llSleepStatistical'", LinearLayout.class);
    // The local view is reused for the second clickable view, so each one is saved to its own
    // field before the variable is reassigned.
    View view = Utils.findRequiredView(source, R.id.tv_sleep_detail, "field 'tvSleepDetail' and method 'onViewClick'");
    target.tvSleepDetail = Utils.castView(view, R.id.tv_sleep_detail, "field 'tvSleepDetail'", TextView.class);
    sleepDetailView = view;
    // Both listeners forward to the same onViewClick; the debouncing base ignores a click that
    // follows another too closely, so one tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exception, "field 'tvException' and method 'onViewClick'");
    target.tvException = Utils.castView(view, R.id.tv_exception, "field 'tvException'", TextView.class);
    exceptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mainProgressBar = Utils.findRequiredViewAsType(source, R.id.main_progress_bar, "field 'mainProgressBar'", SleepDeviceProgressBar.class);
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the fields below can still be cleared.
    T target = this.target;
    super.unbind();

    target.tvSleepStatistical = null;
    target.tvGoBedTime = null;
    target.tvSleepTime = null;
    target.tvSleepDuration = null;
    target.tvAverageHeartRate = null;
    target.tvMaxHeartRate = null;
    target.tvMinHeartRate = null;
    target.llSleepStatistical = null;
    target.tvSleepDetail = null;
    target.tvException = null;
    target.mainProgressBar = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the fragment.
    sleepDetailView.setOnClickListener(null);
    sleepDetailView = null;
    exceptionView.setOnClickListener(null);
    exceptionView = null;
  }
}

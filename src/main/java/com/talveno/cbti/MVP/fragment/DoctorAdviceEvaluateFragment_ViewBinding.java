/*
 * Binds DoctorAdviceEvaluateFragment's annotated fields to views in its layout, attaches click
 * listeners to four views, and reverses both in unbind. Lookups go through butterknife's Utils
 * after the base binding and fail with the quoted description when an id is missing or has another
 * type. rl_course_today is both a field and a click target. tv_all_course, rl_sleep_report and
 * rl_eva_report are looked up only to receive listeners, so only this binding holds them.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.scrollview.MyScrollview;

public class DoctorAdviceEvaluateFragment_ViewBinding<T extends DoctorAdviceEvaluateFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept so unbind can detach each listener; three of these four views have no field on the
   * fragment at all.
   */
  private View rlCourseTodayView;

  private View tvAllCourseView;

  private View rlSleepReportView;

  private View rlEvaReportView;

  @UiThread
  public DoctorAdviceEvaluateFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.ll_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'll_evaluate'", LinearLayout.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_course_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_course_sub_title, "field 'tv_course_sub_title'", TextView.class);
    target.iv_learn_status = Utils.findRequiredViewAsType(source, R.id.iv_learn_status, "field 'iv_learn_status'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_course_today, "field 'rl_course_today' and method 'onClick'");
    target.rl_course_today = Utils.castView(view, R.id.rl_course_today, "field 'rl_course_today'", RelativeLayout.class);
    rlCourseTodayView = view;
    // Each listener object is built with this binding and the target fragment.
    view.setOnClickListener(new CourseTodayClickListener(this, target));
    target.rl_eva_course_today = Utils.findRequiredViewAsType(source, R.id.rl_eva_course_today, "field 'rl_eva_course_today'", RelativeLayout.class);
    target.badgeTextView = Utils.findRequiredViewAsType(source, R.id.badgeTextView, "field 'badgeTextView'", BGABadgeTextView.class);
    target.sleep_badge_textview = Utils.findRequiredViewAsType(source, R.id.sleep_badge_textview, "field 'sleep_badge_textview'", BGABadgeTextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollview.class);
    // The description names only the method, because the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_all_course, "method 'onClick'");
    tvAllCourseView = view;
    view.setOnClickListener(new AllCourseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_sleep_report, "method 'onClick'");
    rlSleepReportView = view;
    view.setOnClickListener(new SleepReportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_eva_report, "method 'onClick'");
    rlEvaReportView = view;
    view.setOnClickListener(new EvaReportClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Copied before super.unbind() so the fragment's fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.ll_evaluate = null;
    target.tv_course_title = null;
    target.tv_course_sub_title = null;
    target.iv_learn_status = null;
    target.rl_course_today = null;
    target.rl_eva_course_today = null;
    target.badgeTextView = null;
    target.sleep_badge_textview = null;
    target.swipeRefreshLayout = null;
    target.scrollview = null;

    // Listeners are removed through the binding's own references, and each reference is dropped
    // right after.
    rlCourseTodayView.setOnClickListener(null);
    rlCourseTodayView = null;
    tvAllCourseView.setOnClickListener(null);
    tvAllCourseView = null;
    rlSleepReportView.setOnClickListener(null);
    rlSleepReportView = null;
    rlEvaReportView.setOnClickListener(null);
    rlEvaReportView = null;
  }
}

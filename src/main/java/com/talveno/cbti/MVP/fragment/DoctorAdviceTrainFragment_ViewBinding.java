/*
 * Connects the training fragment's @BindView fields and its onClick handler to views in the
 * inflated layout, and disconnects them on unbind. Non-clickable fields use
 * findRequiredViewAsType. The five clickable views each get a debouncing listener that calls
 * target.onClick, and each is kept in a private field so unbind can clear its listener. Only the
 * bedtime layout is also stored in a fragment field; the consult, music, all-course and today
 * views are held only here. A missing id in the layout makes the required lookup fail while the
 * binding is being built.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeTextView;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;
import com.talveno.cbti.view.scrollview.MyScrollview;

public class DoctorAdviceTrainFragment_ViewBinding<T extends DoctorAdviceTrainFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Clickable views are held so unbind can detach their listeners; only bedtimeLayoutView has a
   * matching fragment field.
   */
  private View bedtimeLayoutView;
  private View consultView;
  private View allMusicView;
  private View allCourseView;
  private View todayView;

  @UiThread
  public DoctorAdviceTrainFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.tv_bedtime_uptime = Utils.findRequiredViewAsType(source, R.id.tv_bedtime_uptime, "field 'tv_bedtime_uptime'", TextView.class);
    target.ll_music = Utils.findRequiredViewAsType(source, R.id.ll_music, "field 'll_music'", LinearLayout.class);
    target.tv_course_title = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tv_course_title'", TextView.class);
    target.tv_course_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_course_sub_title, "field 'tv_course_sub_title'", TextView.class);
    target.iv_learn_status = Utils.findRequiredViewAsType(source, R.id.iv_learn_status, "field 'iv_learn_status'", ImageView.class);
    target.badgeTextView = Utils.findRequiredViewAsType(source, R.id.badgeTextView, "field 'badgeTextView'", BGABadgeTextView.class);
    target.bedtime_badge_textview = Utils.findRequiredViewAsType(source, R.id.bedtime_badge_textview, "field 'bedtime_badge_textview'", BGABadgeTextView.class);
    View view;
    // findRequiredView fetches the view once. castView checks that it is a RelativeLayout for the
    // field, and the same instance then gets the click listener.
    target.bedtime_uptime_layout = Utils.castView(view = Utils.findRequiredView(source, R.id.bedtime_uptime_layout, "field 'bedtime_uptime_layout' and method 'onClick'"), R.id.bedtime_uptime_layout, "field 'bedtime_uptime_layout'", RelativeLayout.class);
    bedtimeLayoutView = view;
    // Debounced so a quick second tap is ignored before onClick switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.music_badge_textview = Utils.findRequiredViewAsType(source, R.id.music_badge_textview, "field 'music_badge_textview'", BGABadgeTextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollview.class);
    target.textInfo = Utils.findRequiredViewAsType(source, R.id.text_info, "field 'textInfo'", TextView.class);
    // These lookups have no field: the description names only the onClick method, which is used in
    // the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_go_to_consult, "method 'onClick'");
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_music, "method 'onClick'");
    allMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_course, "method 'onClick'");
    allCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cbt_today, "method 'onClick'");
    todayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Taken into a local before super.unbind, so the field clears do not depend on this.target
    // afterwards.
    DoctorAdviceTrainFragment target = (DoctorAdviceTrainFragment) this.target;

    super.unbind();

    target.tv_bedtime_uptime = null;
    target.ll_music = null;
    target.tv_course_title = null;
    target.tv_course_sub_title = null;
    target.iv_learn_status = null;
    target.badgeTextView = null;
    target.bedtime_badge_textview = null;
    target.bedtime_uptime_layout = null;
    target.music_badge_textview = null;
    target.swipeRefreshLayout = null;
    target.scrollview = null;
    target.textInfo = null;

    // Clearing each listener drops the anonymous class's reference to the fragment before the view
    // reference itself is dropped.
    bedtimeLayoutView.setOnClickListener(null);
    bedtimeLayoutView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    allMusicView.setOnClickListener(null);
    allMusicView = null;
    allCourseView.setOnClickListener(null);
    allCourseView = null;
    todayView.setOnClickListener(null);
    todayView = null;
  }
}

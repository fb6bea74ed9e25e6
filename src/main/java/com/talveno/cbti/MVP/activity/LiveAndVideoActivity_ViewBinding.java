/*
 * Butter Knife view binding for LiveAndVideoActivity. The constructor assigns the header, tab,
 * pager, toolbar and layout fields, and it hooks a click listener onto the live button. unbind
 * clears all of them and removes the listener. Every lookup is required, so a layout missing any
 * of these ids fails during binding with the quoted field or method description.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class LiveAndVideoActivity_ViewBinding<T extends LiveAndVideoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can detach the click listener from the live button.
   */
  private View liveButtonView;

  @UiThread
  public LiveAndVideoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.liveHeaderImg = Utils.findRequiredViewAsType(source, R.id.live_header_img, "field 'liveHeaderImg'", ImageView.class);
    target.liveHeaderTitle = Utils.findRequiredViewAsType(source, R.id.live_header_title, "field 'liveHeaderTitle'", TextView.class);
    target.liveHeaderContent = Utils.findRequiredViewAsType(source, R.id.live_header_content, "field 'liveHeaderContent'", TextView.class);
    target.liveIndicator = Utils.findRequiredViewAsType(source, R.id.live_and_video_indicator, "field 'liveIndicator'", XTabLayout.class);
    target.liveViewPager = Utils.findRequiredViewAsType(source, R.id.live_view_pager, "field 'liveViewPager'", ViewPager.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    // The divider field is a plain View, so it uses the untyped lookup without a type check or
    // cast.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.live_button_click, "method 'onViewClicked'");
    liveButtonView = view;
    // The listener is built from this binding and the target, and the quoted description names the
    // activity's onViewClicked as the method it serves.
    view.setOnClickListener(new LiveAndVideoViewClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the fields below are cleared on
    // the same object that was bound.
    T target = (T)this.target;

    super.unbind();

    target.liveHeaderImg = null;
    target.liveHeaderTitle = null;
    target.liveHeaderContent = null;
    target.liveIndicator = null;
    target.liveViewPager = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.app_bar_layout = null;
    target.divider = null;
    target.head_layout = null;

    liveButtonView.setOnClickListener(null);
    liveButtonView = null;
  }
}

/*
 * Binds RelaxMusicActivity's bound fields and click handlers to views in the inflated layout, and
 * clears them again in unbind. The constructor looks up each required view by id and throws if one
 * is missing or has the wrong type. It attaches click listeners to the close and share buttons and
 * keeps both buttons so that unbind can detach them.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class RelaxMusicActivity_ViewBinding<T extends RelaxMusicActivity> extends BaseActivity_ViewBinding<T> {
  private View closeView;
  private View shareView;

  @UiThread
  public RelaxMusicActivity_ViewBinding(T target, View source) {
    super(target, source);

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.layoutGuider = Utils.findRequiredViewAsType(source, R.id.layout_guider, "field 'layoutGuider'", LinearLayout.class);
    target.page_indicator = Utils.findRequiredView(source, R.id.page_indicator, "field 'page_indicator'");
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickView'");
    closeView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClickView'");
    shareView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
    // List order follows the ids, so dots.get(0) is dot_1, the dot that initView selects for page
    // 0.
    target.dots = Utils.listOf(
        Utils.findRequiredView(source, R.id.dot_1, "field 'dots'"),
        Utils.findRequiredView(source, R.id.dot_2, "field 'dots'"));
  }

  @Override
  public void unbind() {
    // The target is captured before super.unbind, so its fields can still be cleared afterwards.
    RelaxMusicActivity target = this.target;
    super.unbind();

    target.view_pager = null;
    target.drawer_layout = null;
    target.animationView = null;
    target.layoutGuider = null;
    target.page_indicator = null;
    target.dots = null;

    // Detaching the listeners drops their references to the activity, so the buttons no longer
    // call into it after unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}

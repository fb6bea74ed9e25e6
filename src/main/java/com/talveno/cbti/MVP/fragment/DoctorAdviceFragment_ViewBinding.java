/*
 * Connects DoctorAdviceFragment's view fields and click handlers to the inflated layout, following
 * ButterKnife's binding pattern. The constructor looks up each id in source; ButterKnife's Utils
 * throws, naming the field, when a required view is missing or has the wrong type. It also
 * attaches listeners to the three clickable views and keeps references to them. unbind nulls every
 * bound field and detaches those listeners, so the fragment must not touch these views once its
 * view has been destroyed.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.baoyachi.stepview.HorizontalStepView;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DoctorAdviceFragment_ViewBinding<T extends DoctorAdviceFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * These three views are held only so that unbind can remove their click listeners.
   */
  private View rlVipTipView;

  private View mainFrNoDataView;

  private View introView;

  @UiThread
  public DoctorAdviceFragment_ViewBinding(final T target, View source) {
    super(target, source);

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    // rl_vip_tip is first looked up as a plain View because it serves both a field and the onClick
    // method. The cast to RelativeLayout follows.
    View view = Utils.findRequiredView(source, R.id.rl_vip_tip, "field 'rl_vip_tip' and method 'onClick'");
    target.rl_vip_tip = Utils.castView(view, R.id.rl_vip_tip, "field 'rl_vip_tip'", RelativeLayout.class);
    rlVipTipView = view;
    // Each listener receives this binding and the target fragment.
    view.setOnClickListener(new AdviceClickListener(this, target));
    target.tv_vip_tips_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips_title, "field 'tv_vip_tips_title'", TextView.class);
    target.tv_vip_tips_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_tips_subtitle, "field 'tv_vip_tips_subtitle'", TextView.class);
    target.horizontalStepView = Utils.findRequiredViewAsType(source, R.id.stepview, "field 'horizontalStepView'", HorizontalStepView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", LinearLayout.class);
    target.loadingNodataShowBase = Utils.findRequiredViewAsType(source, R.id.loading_nodata_show_base, "field 'loadingNodataShowBase'", TextView.class);
    target.loadingImgShowBase = Utils.findRequiredViewAsType(source, R.id.loading_img_show_base, "field 'loadingImgShowBase'", ImageView.class);
    target.loadingTextShowBase = Utils.findRequiredViewAsType(source, R.id.loading_text_show_base, "field 'loadingTextShowBase'", TextView.class);
    // The retry text is bound the same way, because it is both a field and the trigger for
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.main_fr_no_data_click_base, "field 'mainFrNoDataClickBase' and method 'onViewClicked'");
    target.mainFrNoDataClickBase = Utils.castView(view, R.id.main_fr_no_data_click_base, "field 'mainFrNoDataClickBase'", TextView.class);
    mainFrNoDataView = view;
    view.setOnClickListener(new AdviceViewClickListener(this, target));
    target.noDataShowBase = Utils.findRequiredViewAsType(source, R.id.no_data_show_base, "field 'noDataShowBase'", LinearLayout.class);
    target.ivNowclassVipTip = Utils.findRequiredViewAsType(source, R.id.iv_nowclass_vip_tip, "field 'ivNowclassVipTip'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // iv_intro has no field; it is looked up only to attach the onClick listener.
    view = Utils.findRequiredView(source, R.id.iv_intro, "method 'onClick'");
    introView = view;
    view.setOnClickListener(new AdviceSecondClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is captured in a local first, so its fields can still be cleared after the base
    // class's unbind has run.
    DoctorAdviceFragment target = (DoctorAdviceFragment) this.target;

    super.unbind();

    target.magicIndicator = null;
    target.viewPager = null;
    target.ll_content = null;
    target.rl_vip_tip = null;
    target.tv_vip_tips_title = null;
    target.tv_vip_tips_subtitle = null;
    target.horizontalStepView = null;
    target.topBar = null;
    target.loadingNodataShowBase = null;
    target.loadingImgShowBase = null;
    target.loadingTextShowBase = null;
    target.mainFrNoDataClickBase = null;
    target.noDataShowBase = null;
    target.ivNowclassVipTip = null;
    target.container = null;

    // Removing the listeners drops their references to the fragment from views that may outlive
    // this binding.
    rlVipTipView.setOnClickListener(null);
    rlVipTipView = null;
    mainFrNoDataView.setOnClickListener(null);
    mainFrNoDataView = null;
    introView.setOnClickListener(null);
    introView = null;
  }
}

/*
 * Connects a FirstLoadingActivity to its views: each required view is found by id and cast to its
 * field type, failing with the field's name if it is missing. The four agreement TextViews are
 * also kept here as plain View fields. Each gets a DebouncingOnClickListener that forwards to
 * target.onViewClicked, so unbind can detach those listeners. unbind clears every field and
 * listener and may be called only once.
 */
package com.talveno.cbti.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FirstLoadingActivity_ViewBinding<T extends FirstLoadingActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null marks the bindings as released.
   */
  protected T target;

  private View viewFwxy;

  private View viewYszc;

  private View viewUnagree;

  private View viewAgree;

  @UiThread
  public FirstLoadingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewpagerLoading = Utils.findRequiredViewAsType(source, R.id.viewpager_loading, "field 'viewpagerLoading'", ViewPager.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", MagicIndicator.class);
    // Found as a plain View so the click listener can be attached and later removed; for a missing
    // view the message names both the field and the handler method.
    viewFwxy = Utils.findRequiredView(source, R.id.loading_fwxy, "field 'loading_fwxy' and method 'onViewClicked'");
    target.loading_fwxy = Utils.castView(viewFwxy, R.id.loading_fwxy, "field 'loading_fwxy'", TextView.class);
    // The debouncing wrapper ignores clicks that arrive in quick succession, so a rapid double tap
    // reaches onViewClicked once.
    viewFwxy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewYszc = Utils.findRequiredView(source, R.id.loading_yszc, "field 'loading_yszc' and method 'onViewClicked'");
    target.loading_yszc = Utils.castView(viewYszc, R.id.loading_yszc, "field 'loading_yszc'", TextView.class);
    viewYszc.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewUnagree = Utils.findRequiredView(source, R.id.loading_unagree, "field 'loading_unagree' and method 'onViewClicked'");
    target.loading_unagree = Utils.castView(viewUnagree, R.id.loading_unagree, "field 'loading_unagree'", TextView.class);
    viewUnagree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    viewAgree = Utils.findRequiredView(source, R.id.loading_agree, "field 'loading_agree' and method 'onViewClicked'");
    target.loading_agree = Utils.castView(viewAgree, R.id.loading_agree, "field 'loading_agree'", TextView.class);
    viewAgree.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loading_zcRL = Utils.findRequiredViewAsType(source, R.id.loading_zcRL, "field 'loading_zcRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of with a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpagerLoading = null;
    target.loadingIndicator = null;
    target.loading_fwxy = null;
    target.loading_yszc = null;
    target.loading_unagree = null;
    target.loading_agree = null;
    target.loading_zcRL = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    viewFwxy.setOnClickListener(null);
    viewFwxy = null;
    viewYszc.setOnClickListener(null);
    viewYszc = null;
    viewUnagree.setOnClickListener(null);
    viewUnagree = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;

    this.target = null;
  }
}

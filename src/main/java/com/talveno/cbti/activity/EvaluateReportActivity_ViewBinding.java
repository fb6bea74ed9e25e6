/*
 * Looks up the indicator, view pager and tab layout of an EvaluateReportActivity by id, failing
 * with the named field if any view is missing or of the wrong type, and nulls those fields on
 * unbind after the base binding is released.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class EvaluateReportActivity_ViewBinding<T extends EvaluateReportActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public EvaluateReportActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.four_magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind() so the three fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.tabLayout = null;
  }
}

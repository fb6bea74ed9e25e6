/*
 * Sets stepViewPager to the view with id step_viewPager in the source. The lookup throws if the
 * view is missing or is not a ViewPager. unbind releases the base binding first and then clears
 * the field.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;

public class SleepBedGuideActivity_ViewBinding<T extends SleepBedGuideActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SleepBedGuideActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.stepViewPager = Utils.findRequiredViewAsType(source, R.id.step_viewPager, "field 'stepViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Keeps a local reference taken before super.unbind, so the field below is cleared on that
    // same activity.
    T target = this.target;
    super.unbind();

    target.stepViewPager = null;
  }
}

/*
 * Binds MyDoctorAskActivity's title indicator and pager fields to their views by id, throwing
 * through ButterKnife when either view is missing or of another type. unbind nulls both fields
 * after the base binding's unbind has run.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.viewpager.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDoctorAskActivity_ViewBinding<T extends MyDoctorAskActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyDoctorAskActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    MyDoctorAskActivity target = this.target;

    super.unbind();

    target.magic_indicator = null;
    target.myViewPager = null;
  }
}

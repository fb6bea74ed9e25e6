/*
 * Binds BuyVipGiftActivity's indicator and custom view pager by id, and unbind sets both back to
 * null. Both lookups are required, so a layout missing either id fails when the activity binds.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.view.viewpager.MyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BuyVipGiftActivity_ViewBinding<T extends BuyVipGiftActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public BuyVipGiftActivity_ViewBinding(T target, View source) {
    super(target, source);

    // The type check ensures the pager really is a MyViewPager, which the activity relies on for
    // its page margin and adapter calls.
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.myviewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'myviewpager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind(), and both fields are then cleared so the activity
    // keeps no view references.
    T target = this.target;
    super.unbind();

    target.magic_indicator = null;
    target.myviewpager = null;
  }
}

/*
 * Binds MyBaseInfoActivity's tab layout, pager and info container to their views by id, with
 * ButterKnife throwing an exception naming the field if an id is missing or its view has another
 * type. unbind nulls the three fields after the base binding's unbind has run.
 */
package com.talveno.cbti.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.view.viewpager.MyViewPager;

public class MyBaseInfoActivity_ViewBinding<T extends MyBaseInfoActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public MyBaseInfoActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.baseTabLayout = Utils.findRequiredViewAsType(source, R.id.base_tabLayout, "field 'baseTabLayout'", XTabLayout.class);
    target.infoViewPager = Utils.findRequiredViewAsType(source, R.id.info_view_pager, "field 'infoViewPager'", MyViewPager.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyBaseInfoActivity target = this.target;

    super.unbind();

    target.baseTabLayout = null;
    target.infoViewPager = null;
    target.llInfo = null;
  }
}

/*
 * Binds the tab layout, the pager and the title bar of SleepReport4Activity to views in the source
 * by id. It throws if any is missing or of the wrong type. unbind releases the base binding first
 * and then nulls all three fields. No click views are held, so no listeners need detaching.
 */
package com.talveno.cbti.MVP.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.activity.BaseActivity_ViewBinding;
import com.talveno.cbti.view.titlebar.WhiteTitleBarViewWithLine;
import com.talveno.cbti.view.viewpager.MyViewPager;

public class SleepReport4Activity_ViewBinding<T extends SleepReport4Activity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public SleepReport4Activity_ViewBinding(T target, View source) {
    super(target, source);

    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xTabLayout, "field 'xTabLayout'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", MyViewPager.class);
    target.white_title_bar = Utils.findRequiredViewAsType(source, R.id.white_title_bar, "field 'white_title_bar'", WhiteTitleBarViewWithLine.class);
  }

  @Override
  public void unbind() {
    // Taken before super.unbind so the three fields below are cleared on that same activity.
    T target = this.target;
    super.unbind();

    target.xTabLayout = null;
    target.viewpager = null;
    target.white_title_bar = null;
  }
}

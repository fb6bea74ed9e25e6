/*
 * Binds DiscoverFragment's tab layout and view pager to its two fields after the base binding,
 * failing with the quoted description if either id is missing or has another type, and clears both
 * fields in unbind.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class DiscoverFragment_ViewBinding<T extends DiscoverFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public DiscoverFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.tabDiscover = Utils.findRequiredViewAsType(source, R.id.tab_discover, "field 'tabDiscover'", XTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager_discover, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Copied before super.unbind() so both fields below can still be cleared.
    T target = this.target;
    super.unbind();

    target.tabDiscover = null;
    target.viewpager = null;
  }
}

/*
 * Standalone Butter Knife binding for LookbigpicActivity: the constructor stores the target and
 * finds the root LinearLayout and the HackyViewPager in source, failing if either id is absent,
 * and unbind nulls both fields and the stored target.
 */
package com.talveno.cbti.packagelv.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.packagelv.view.HackyViewPager;

public class LookbigpicActivity_ViewBinding<T extends LookbigpicActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LookbigpicActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.activityLookbigpic = Utils.findRequiredViewAsType(source, R.id.activity_lookbigpic, "field 'activityLookbigpic'", LinearLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null at the end, a second unbind call lands here and throws, so
    // each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityLookbigpic = null;
    target.mPager = null;

    // Cleared last so the bound fields above are nulled through the still-valid target.
    this.target = null;
  }
}

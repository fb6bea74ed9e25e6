/*
 * Binds the outer fragment's single ViewPager field to the required view with that id when
 * constructed. It nulls the field again in unbind(), after the base binding has released its
 * state.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class RecordBreathAndSleepFragment_ViewBinding<T extends RecordBreathAndSleepFragment> extends BaseFragment_ViewBinding<T> {
  @UiThread
  public RecordBreathAndSleepFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.viewPager = null;
  }
}

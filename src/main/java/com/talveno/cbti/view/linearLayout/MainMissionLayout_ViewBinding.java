/*
 * Fills MainMissionLayout's two TextView lists from its inflated views and clears them again on
 * unbind. Each list is built in a fixed id order: top, middle-right, bottom-right, middle-left.
 * That order sets the slot indexes the layout uses for missions, clicks and animations.
 */
package com.talveno.cbti.view.linearLayout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talveno.cbti.R;

public class MainMissionLayout_ViewBinding<T extends MainMissionLayout> implements Unbinder {
  protected T target;

  @UiThread
  public MainMissionLayout_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and be a TextView; the string names the field in the
    // error raised otherwise.
    target.tvGrayList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ll_top_gray, "field 'tvGrayList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_middle_right_gray, "field 'tvGrayList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_bottom_right_gray, "field 'tvGrayList'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.ll_middle_left_gray, "field 'tvGrayList'", TextView.class));
    target.tvLightList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ll_top_light, "field 'tvLightList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_middle_right_light, "field 'tvLightList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ll_bottom_right_light, "field 'tvLightList'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.ll_middle_left_light, "field 'tvLightList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGrayList = null;
    target.tvLightList = null;

    this.target = null;
  }
}

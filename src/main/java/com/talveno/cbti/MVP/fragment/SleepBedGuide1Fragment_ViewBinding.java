/*
 * Wires the first guide step's layout to its fragment: the constructor finds the confirm button
 * and the right step label, stores the button on the fragment and gives each view its own click
 * listener, and unbind undoes all of this.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class SleepBedGuide1Fragment_ViewBinding<T extends SleepBedGuide1Fragment> extends BaseFragment_ViewBinding<T> {
  private View viewConfirm;

  private View viewStepRight;

  @UiThread
  public SleepBedGuide1Fragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Both lookups are required, so a layout without one of these ids stops binding with an error
    // that quotes this description.
    view = Utils.findRequiredView(source, R.id.guide1_btn_confirm, "field 'btnConfirm' and method 'onViewClick'");
    target.btnConfirm = Utils.castView(view, R.id.guide1_btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new SleepBedGuide1ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.step_tv_right, "method 'onViewClick'");
    viewStepRight = view;
    view.setOnClickListener(new SleepBedGuide1AltClickListener(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.btnConfirm = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewStepRight.setOnClickListener(null);
    viewStepRight = null;
  }
}

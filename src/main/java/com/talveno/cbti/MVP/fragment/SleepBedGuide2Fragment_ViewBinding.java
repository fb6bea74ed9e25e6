/*
 * Attaches click listeners to the confirm button and the left step label of the second guide step.
 * It keeps both views so that unbind can remove the listeners, and it assigns no fields on the
 * fragment.
 */
package com.talveno.cbti.MVP.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.talveno.cbti.R;
import com.talveno.cbti.fragment.BaseFragment_ViewBinding;

public class SleepBedGuide2Fragment_ViewBinding<T extends SleepBedGuide2Fragment> extends BaseFragment_ViewBinding<T> {
  private View viewConfirm;

  private View viewStepLeft;

  @UiThread
  public SleepBedGuide2Fragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Both ids are required, so a missing one makes the lookup fail with this description in its
    // message.
    view = Utils.findRequiredView(source, R.id.guide2_btn_confirm, "method 'onViewClick'");
    viewConfirm = view;
    view.setOnClickListener(new SleepBedGuide2ClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.step_tv_left, "method 'onViewClick'");
    viewStepLeft = view;
    view.setOnClickListener(new SleepBedGuide2AltClickListener(this, target));
  }

  @Override
  public void unbind() {
    super.unbind();

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewStepLeft.setOnClickListener(null);
    viewStepLeft = null;
  }
}

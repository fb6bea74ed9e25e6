/*
 * Click listener for DoctorInfoActivity views: ButterKnife's debouncing base class filters rapid
 * repeat taps, then doClick forwards the view to the activity's onClick.
 */
package com.talveno.cbti.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DoctorInfoViewClick extends DebouncingOnClickListener {
  private final DoctorInfoActivity_ViewBinding binding;
  private final DoctorInfoActivity activity;

  DoctorInfoViewClick(DoctorInfoActivity_ViewBinding viewBinding, DoctorInfoActivity target) {
    binding = viewBinding;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

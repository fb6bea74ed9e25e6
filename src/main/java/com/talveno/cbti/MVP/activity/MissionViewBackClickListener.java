/*
 * Debounced click listener holding the mission screen's binding and activity; each click that
 * passes the debounce is handed to activity.onClick, which decides what to do by the clicked view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MissionViewBackClickListener extends DebouncingOnClickListener {
  final MyDoctorAdviceMissionActivity_ViewBinding binding;

  final MyDoctorAdviceMissionActivity activity;

  MissionViewBackClickListener(MyDoctorAdviceMissionActivity_ViewBinding binding,
      MyDoctorAdviceMissionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}

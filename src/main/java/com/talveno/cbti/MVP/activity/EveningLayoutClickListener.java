package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends a click, after Butter Knife's debounce filters quick repeats, to
 * AddMedicineDiaryActivity.onViewClicked with the clicked view, so the activity's shared handler
 * sees this control.
 */
class EveningLayoutClickListener extends DebouncingOnClickListener {
  final AddMedicineDiaryActivity_ViewBinding binding;
  final AddMedicineDiaryActivity activity;

  EveningLayoutClickListener(AddMedicineDiaryActivity_ViewBinding binding,
      AddMedicineDiaryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

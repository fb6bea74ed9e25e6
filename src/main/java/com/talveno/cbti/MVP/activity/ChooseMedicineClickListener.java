/*
 * Forwards a debounced click to AddMedicineDiaryActivity.onViewClicked, passing the view
 * unchanged; clicks that the base class's debounce rejects never reach doClick or the activity.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseMedicineClickListener extends DebouncingOnClickListener {
  final AddMedicineDiaryActivity_ViewBinding binding;
  final AddMedicineDiaryActivity activity;

  ChooseMedicineClickListener(AddMedicineDiaryActivity_ViewBinding binding,
      AddMedicineDiaryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

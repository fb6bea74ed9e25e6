/*
 * Filters rapid repeat taps through ButterKnife's debouncing base class, then passes the tapped
 * view to AddMedicineDiaryActivity.onViewClicked, where the shared handler tells the controls
 * apart by view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final AddMedicineDiaryActivity_ViewBinding binding;
  final AddMedicineDiaryActivity activity;

  ConfirmClickListener(AddMedicineDiaryActivity_ViewBinding binding,
      AddMedicineDiaryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

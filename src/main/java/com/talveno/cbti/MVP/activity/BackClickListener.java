/*
 * Passes a debounced click on to AddMedicineDiaryActivity.onViewClicked, handing over the clicked
 * view so that one shared handler can act on whichever control was pressed.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final AddMedicineDiaryActivity_ViewBinding binding;
  final AddMedicineDiaryActivity activity;

  BackClickListener(AddMedicineDiaryActivity_ViewBinding binding,
      AddMedicineDiaryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

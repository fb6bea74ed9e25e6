package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Bridges a debounced click to AddMedicineDiaryActivity.onViewClicked; the view passed in is
 * forwarded as is, letting that common handler tell this row apart from others.
 */
class EveningRowClickListener extends DebouncingOnClickListener {
  final AddMedicineDiaryActivity_ViewBinding binding;
  final AddMedicineDiaryActivity activity;

  EveningRowClickListener(AddMedicineDiaryActivity_ViewBinding binding,
      AddMedicineDiaryActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}

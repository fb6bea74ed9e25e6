/*
 * A second debounced click listener wired the same way: it stores the binding and the activity,
 * and each accepted click passes the clicked view to the activity's onClickView.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomServiceSecondClickListener extends DebouncingOnClickListener {
  final MyCustomServiceActivity_ViewBinding binding;

  final MyCustomServiceActivity activity;

  CustomServiceSecondClickListener(MyCustomServiceActivity_ViewBinding binding,
      MyCustomServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}

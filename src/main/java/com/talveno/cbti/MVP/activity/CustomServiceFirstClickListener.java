/*
 * Debounced click listener that keeps the view binding and its activity, and hands each accepted
 * click's view to onClickView, where the activity chooses the action by view.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomServiceFirstClickListener extends DebouncingOnClickListener {
  final MyCustomServiceActivity_ViewBinding binding;

  final MyCustomServiceActivity activity;

  CustomServiceFirstClickListener(MyCustomServiceActivity_ViewBinding binding,
      MyCustomServiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}

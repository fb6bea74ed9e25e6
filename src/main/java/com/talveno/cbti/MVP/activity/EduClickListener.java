/*
 * Hands each debounced click to WskxPersonalInfoActivity.onClickView together with the clicked
 * view; the Butter Knife base class decides whether a click is passed on at all.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EduClickListener extends DebouncingOnClickListener {
  final WskxPersonalInfoActivity_ViewBinding binding;
  final WskxPersonalInfoActivity activity;

  EduClickListener(WskxPersonalInfoActivity_ViewBinding binding,
      WskxPersonalInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}

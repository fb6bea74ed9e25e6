/*
 * Routes a click, once Butter Knife's debounce has let it through, to
 * WskxPersonalInfoActivity.onClickView along with the clicked view that identifies the pressed
 * control.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthClickListener extends DebouncingOnClickListener {
  final WskxPersonalInfoActivity_ViewBinding binding;
  final WskxPersonalInfoActivity activity;

  BirthClickListener(WskxPersonalInfoActivity_ViewBinding binding,
      WskxPersonalInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}

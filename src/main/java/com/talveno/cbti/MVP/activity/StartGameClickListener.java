/*
 * Hands a click, once Butter Knife's debounce accepts it, to WskxPersonalInfoActivity.onClickView
 * with the clicked view so the activity's shared handler can respond.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StartGameClickListener extends DebouncingOnClickListener {
  final WskxPersonalInfoActivity_ViewBinding binding;
  final WskxPersonalInfoActivity activity;

  StartGameClickListener(WskxPersonalInfoActivity_ViewBinding binding,
      WskxPersonalInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}

/*
 * Forwards a debounced click to WskxPersonalInfoActivity.onClickView, the same handler the other
 * personal-info listeners use, passing the view that tells them apart.
 */
package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoBackClickListener extends DebouncingOnClickListener {
  final WskxPersonalInfoActivity_ViewBinding binding;
  final WskxPersonalInfoActivity activity;

  PersonalInfoBackClickListener(WskxPersonalInfoActivity_ViewBinding binding,
      WskxPersonalInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}

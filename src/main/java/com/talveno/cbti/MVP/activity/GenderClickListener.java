package com.talveno.cbti.MVP.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Delivers a debounced click to WskxPersonalInfoActivity.onClickView with the pressed view; the
 * base class calls doClick only for clicks its debounce lets through.
 */
class GenderClickListener extends DebouncingOnClickListener {
  final WskxPersonalInfoActivity_ViewBinding binding;
  final WskxPersonalInfoActivity activity;

  GenderClickListener(WskxPersonalInfoActivity_ViewBinding binding,
      WskxPersonalInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickView(view);
  }
}

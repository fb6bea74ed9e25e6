/*
 * Debounced ButterKnife click listener that passes the clicked view to the no-doctor advice
 * fragment's onClickView. The fragment receives the view itself rather than any value computed
 * here.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDoctorAdviceNoDoctorViewClickListener extends DebouncingOnClickListener {
  final MyDoctorAdviceNoDoctorFragment_ViewBinding binding;

  final MyDoctorAdviceNoDoctorFragment fragment;

  MyDoctorAdviceNoDoctorViewClickListener(
      MyDoctorAdviceNoDoctorFragment_ViewBinding binding, MyDoctorAdviceNoDoctorFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickView(view);
  }
}

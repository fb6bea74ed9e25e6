/*
 * Click listener that keeps a reference to the no-doctor advice fragment. Its onClick changes no
 * state and calls nothing.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

class MyDoctorAdviceNoDoctorClickListener implements View.OnClickListener {
  final MyDoctorAdviceNoDoctorFragment fragment;

  MyDoctorAdviceNoDoctorClickListener(MyDoctorAdviceNoDoctorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
  }
}

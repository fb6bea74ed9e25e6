/*
 * Closes the address picker dialog without committing any selection; if the fragment holds no
 * dialog, the click is ignored.
 */
package com.talveno.cbti.MVP.fragment;

import android.view.View;

class MedicalAddressDismissClickListener implements View.OnClickListener {
  final MedicalPatientAddressFragment fragment;

  MedicalAddressDismissClickListener(MedicalPatientAddressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (fragment.dialog != null) {
      fragment.dialog.dismiss();
    }
  }

}

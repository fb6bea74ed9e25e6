/*
 * Confirms the revisit dialog by flagging the doctor page for refresh and keeping the dialog as
 * pendingDialog; returning true lets the caller dismiss it.
 */
package com.talveno.cbti.activity;

import android.app.Dialog;

class RevisitConfirmListener implements DoctorInfoActivity.DialogCallback {
  private final DoctorInfoActivity activity;

  RevisitConfirmListener(DoctorInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean confirm(Dialog d_Dialog) {
    activity.needsRefresh = true;
    activity.pendingDialog = d_Dialog;
    return true;
  }
}

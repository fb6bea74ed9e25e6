/*
 * Shows the dialog stored in pendingDialog, which must already be set, for example by
 * RevisitConfirmListener.
 */
package com.talveno.cbti.activity;

class ShowDialogRunnable implements Runnable {
  private final DoctorInfoActivity activity;

  ShowDialogRunnable(DoctorInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.pendingDialog.show();
  }
}

/*
 * Drives the update flow for an activity. start() shows the ask dialog, and confirming it shows
 * the checking dialog and runs updater.check with this wizard as the CheckCallback. onCheckResult
 * closes that dialog, stores the UpdateInfo and, on status 0, starts the download with this wizard
 * as the DownloadCallback. onDownloading closes the dialogs on a final status, reports it and
 * shows a message or the retry dialog. The listener classes call back into the package-visible
 * members, so those members and their order are shared state.
 */
package com.huawei.hms.update.ui;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hms.sdk.R;
import com.huawei.hms.update.network.UpdateClient;
import com.huawei.hms.update.network.callback.CheckCallback;
import com.huawei.hms.update.network.callback.DownloadCallback;
import com.huawei.hms.update.network.callback.UpdateInfo;
import com.huawei.hms.update.ui.dialog.DownloadDialog;
import com.huawei.hms.update.ui.dialog.UpdateDialog;
import com.huawei.hms.update.wizard.UpdateWizard;
import com.huawei.hms.update.wizard.UpdateWizardCallback;
import com.huawei.hms.utils.Checker;

/**
 * Drives the update flow: check, then download with a progress dialog, reporting every status to
 * the callback.
 */
public class UpdateWizardImpl extends UpdateWizard implements CheckCallback, DownloadCallback {
  /**
   * Set by onCheckResult and read by startDownload, so a retry from the invalid-package dialog
   * downloads the same update again.
   */
  private  UpdateInfo updateInfo;
  private final Activity activity;
  private final UpdateWizardCallback callback;
  private UpdateDialog checkingDialog;
  private UpdateDialog abortDialog;
  private DownloadDialog downloadDialog;
  /**
   * Package-visible so that AskUpdateConfirmListener can start the check and
   * AbortDownloadConfirmListener can cancel the download.
   */
  final  Updater updater;
  /**
   * Set to true by AbortDownloadConfirmListener and cleared by startDownload; volatile, so a write
   * made on one thread is seen by reads on another.
   */
  volatile boolean downloadStopped;

  public UpdateWizardImpl(Activity activity, UpdateWizardCallback callback) {
    this.activity = activity;
    this.callback = callback;
    this.updater = new Updater(activity, new UpdateClient(activity));
  }

  private void showMessage(String message) {
    UpdateDialog dialog = new MessageDialog(this.activity);
    dialog.setMessage(message);
    dialog.show();
  }

  final void showCheckingDialog() {
    this.checkingDialog = new CheckingDialog(this.activity);
    this.checkingDialog.setOnCancelListener(new CheckingCancelListener(this));
    // The UI-thread check runs after the cancel listener is attached, so a call off the UI thread
    // fails before the dialog is shown.
    Checker.checkUiThread("must be called on ui-thread.");
    this.checkingDialog.show();
  }

  /**
   * Forwards the status unchanged; listeners pass Updater.CANCELLED (101) with zero counts.
   */
  final void reportStatus(int status, int current, int total) {
    this.callback.onStatus(status, current, total);
  }

  private void showToast(String text) {
    Checker.checkUiThread("must be called on ui-thread.");
    Toast.makeText(this.activity, text, Toast.LENGTH_SHORT).show();
  }

  private void dismissCheckingDialog() {
    if (this.checkingDialog != null) {
      this.checkingDialog.dismiss();
      this.checkingDialog = null;
    }
  }

  private void showAskUpdateDialog() {
    UpdateDialog dialog = new AskUpdateDialog(this.activity);
    dialog.setOnConfirmListener(new AskUpdateConfirmListener(this));
    dialog.setOnCancelListener(new AskUpdateCancelListener(this));
    Checker.checkUiThread("must be called on ui-thread.");
    dialog.show();
  }

  private void showInvalidPackageDialog() {
    UpdateDialog dialog = new InvalidPackageDialog(this.activity);
    dialog.setOnConfirmListener(new InvalidPackageRetryListener(this));
    dialog.setOnCancelListener(new InvalidPackageCancelListener(this));
    Checker.checkUiThread("must be called on ui-thread.");
    dialog.show();
  }

  final void startDownload() {
    // downloadStopped is cleared, then the progress dialog is shown before updater.download
    // starts, so the first progress update finds downloadDialog set.
    this.downloadStopped = false;
    this.showDownloadDialog();
    // A null executor makes Updater run its start task on this thread, so finding the download
    // file happens before this call returns.
    this.updater.download(this.updateInfo, null, this);
  }

  private void showDownloadDialog() {
    this.downloadDialog = new DownloadProgressDialog(this.activity);
    this.downloadDialog.setOnCancelListener(new DownloadCancelListener(this));
    Checker.checkUiThread("must be called on ui-thread.");
    this.downloadDialog.show();
  }

  final void dismissDownloadDialog() {
    if (this.downloadDialog != null) {
      this.downloadDialog.dismiss();
      this.downloadDialog = null;
    }
  }

  final void showAbortDialog() {
    this.abortDialog = new AbortDownloadDialog(this.activity);
    this.abortDialog.setOnConfirmListener(new AbortDownloadConfirmListener(this));
    this.abortDialog.setOnCancelListener(new AbortDownloadCancelListener(this));
    Checker.checkUiThread("must be called on ui-thread.");
    this.abortDialog.show();
  }

  private void dismissAbortDialog() {
    if (this.abortDialog != null) {
      this.abortDialog.dismiss();
      this.abortDialog = null;
    }
  }

  /**
   * Hands over Updater.downloadFile, which is set when a download starts.
   */
  private void reportDownloaded() {
    this.callback.onDownloaded(this.updater.getDownloadFile());
  }

  @Override
  public void start() {
    Checker.checkUiThread("must be called on ui-thread.");
    this.showAskUpdateDialog();
  }

  @Override
  public void onDownloading(int status, int current, int total) {
    Log.d("UpdateWizardImpl", "Enter onDownloading, status: " + status);
    int stringId;
    // 201 is a progress update; any other status ends the download
    if (status != 201) {
      this.dismissDownloadDialog();
      // The abort dialog is closed on a final status only while downloadStopped is false;
      // startDownload() resets it before each download.
      if (!this.downloadStopped) {
        this.dismissAbortDialog();
      }
    }

    // For example, status 202 closes the progress dialog (and the abort dialog unless stopped),
    // sends (202, 0, 0) to the callback, then shows the no-space message.
    switch (status) {
      case 0:
        // A finished download is delivered through onDownloaded with the file, not through
        // onStatus.
        this.reportDownloaded();
        break;
      case 1:
        this.reportStatus(status, 0, 0);
        stringId = R.string.hms_download_failure;
        this.showMessage(this.activity.getString(stringId));
        break;
      case 201:
        this.reportStatus(status, current, total);
        // downloadDialog is null once dismissDownloadDialog() has dismissed it; later progress
        // goes only to the callback.
        if (this.downloadDialog != null) {
          this.downloadDialog.setProgress(current, total);
        }
        break;
      case 202:
        this.reportStatus(status, 0, 0);
        stringId = R.string.hms_download_no_space;
        this.showMessage(this.activity.getString(stringId));
        break;
      case 203:
        this.reportStatus(status, 0, 0);
        this.showInvalidPackageDialog();
        break;
      default:
        // Any other code, such as 101, is only reported with zero counts and shows nothing.
        this.reportStatus(status, 0, 0);
    }

  }

  @Override
  public void onCheckResult(int status, UpdateInfo result) {
    int stringId;
    Log.d("UpdateWizardImpl", "Enter onCheckResult, status: " + status);
    // Closed first for every status, so no outcome leaves the checking dialog on screen.
    this.dismissCheckingDialog();
    // updateInfo must be stored before startDownload(), which passes it on to updater.download.
    this.updateInfo = result;
    if (status == 0) {
      // A found update is reported as 200 rather than the check's 0, because 0 from the download
      // later means the file is ready.
      this.reportStatus(200, 0, 0);
      this.startDownload();
    } else {
      this.reportStatus(status, 0, 0);
    }

    // Runs after the status is reported; status 0 reaches the default branch, since the download
    // is already under way.
    switch (status) {
      case 1:
        stringId = R.string.hms_check_failure;
        this.showMessage(this.activity.getString(stringId));
        break;
      case 103:
        stringId = R.string.hms_check_no_update;
        // Status 103 (no update) gets a short toast, not a dialog that needs a tap.
        this.showToast(this.activity.getString(stringId));
        break;
      default:
    }

  }
}

package com.huawei.hms.update.ui.dialog;

/**
 * The download dialog of the update wizard, showing the progress.
 */
public interface DownloadDialog extends UpdateDialog {
    void setProgress(int current, int total);
}

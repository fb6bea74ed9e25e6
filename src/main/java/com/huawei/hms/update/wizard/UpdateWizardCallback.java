package com.huawei.hms.update.wizard;

import java.io.File;

/**
 * Callback of the update wizard.
 */
public interface UpdateWizardCallback {
    /**
     * Each status of the flow; for 201 (downloading) with the bytes done and the total.
     */
    void onStatus(int status, int current, int total);

    /**
     * The update package has been downloaded to this file.
     */
    void onDownloaded(File file);
}

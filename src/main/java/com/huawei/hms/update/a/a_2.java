package com.huawei.hms.update.a;

import java.io.File;

/**
 * Callback of the update wizard.
 */
public interface a_2 {
    /**
     * Each status of the flow; for 201 (downloading) with the bytes done and the total.
     */
    void a(int status, int current, int total);

    /**
     * The update package has been downloaded to this file.
     */
    void a(File file);
}

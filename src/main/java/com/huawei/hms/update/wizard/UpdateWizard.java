package com.huawei.hms.update.wizard;

/**
 * Base of an update wizard.
 */
public abstract class UpdateWizard {
    /**
     * Starts the wizard; called on the main thread.
     */
    public abstract void start();
}

package com.huawei.hms.update.a;

/**
 * Base of an update wizard.
 */
public abstract class b_2 {
    /**
     * Starts the wizard; called on the main thread.
     */
    public abstract void a();
}

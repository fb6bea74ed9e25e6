package com.talveno.cbti.model;

/**
 * Process-wide state of the app, one instance for the life of the process.
 */
public class StatusModel {
    private static final StatusModel INSTANCE = new StatusModel();

    /** Whether the process was killed and restarted since the last start screen. */
    private boolean dead;

    private StatusModel() {
    }

    public static StatusModel getInstance() {
        return INSTANCE;
    }

    public void setDead(boolean dead) {
        this.dead = dead;
    }
}

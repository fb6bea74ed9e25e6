/*
 * Holds three boolean flags, am, pm and wm, that start false and use is-style getters. DocInfo
 * keeps a list of these as its section.
 */
package com.talveno.cbti.model;

public class DoctorDate {
    private boolean am;
    private boolean pm;
    private boolean wm;

    public boolean isAm() {
        return am;
    }

    public void setAm(boolean am) {
        this.am = am;
    }

    public boolean isPm() {
        return pm;
    }

    public void setPm(boolean pm) {
        this.pm = pm;
    }

    public boolean isWm() {
        return wm;
    }

    public void setWm(boolean wm) {
        this.wm = wm;
    }
}

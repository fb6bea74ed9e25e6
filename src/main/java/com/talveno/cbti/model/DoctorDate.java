package com.talveno.cbti.model;

public class DoctorDate {
    private boolean am;
    private boolean pm;
    private boolean wm;

    public boolean isAm() {
        return am;
    }

    public boolean isPm() {
        return pm;
    }

    public boolean isWm() {
        return wm;
    }
}

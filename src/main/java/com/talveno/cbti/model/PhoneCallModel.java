/*
 * Pairs a busid with a doctor name, both public and set by the constructor.
 */
package com.talveno.cbti.model;

public class PhoneCallModel {
    public String busid;
    public String doctorname;

    public PhoneCallModel(String busid, String doctorname) {
        this.busid = busid;
        this.doctorname = doctorname;
    }
}

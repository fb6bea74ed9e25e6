/*
 * Holds one picid string behind a getter and setter; it is null until set.
 */
package com.talveno.cbti.model;

public class MedicalBookUploadData {
    private String picid;

    public String getPicid() {
        return picid;
    }

    public void setPicid(String picid) {
        this.picid = picid;
    }
}

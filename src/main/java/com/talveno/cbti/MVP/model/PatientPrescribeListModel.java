/*
 * Plain data holder for one prescription list row; every field, total and time included, is a
 * String.
 */
package com.talveno.cbti.MVP.model;

public class PatientPrescribeListModel {
    public String doctor;
    public String doctorpic;
    public String hospital;
    public String postitle;
    public String revisitid;
    public String status;
    public String time;
    public String total;
}

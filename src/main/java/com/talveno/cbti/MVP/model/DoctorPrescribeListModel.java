/*
 * Plain holder of six public strings, with no behaviour.
 */
package com.talveno.cbti.MVP.model;

public class DoctorPrescribeListModel {
    public String doctor;
    public String doctorpic;
    public String revisitid;
    public String status;
    public String time;
    public String total;
}

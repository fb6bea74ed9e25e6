/*
 * Holds one record of doctor, doctorpic, revisitid, status, time and total as six plain String
 * fields with getters and setters and no checks.
 */
package com.talveno.cbti.packagening.entity;

public class Zjkybean {
    private String doctor;
    private String doctorpic;
    private String revisitid;
    private String status;
    private String time;
    /**
     * A String rather than a number, so comparing or adding counts needs parsing first, and it
     * reads null when never set.
     */
    private String total;

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getDoctorpic() {
        return doctorpic;
    }

    public void setDoctorpic(String doctorpic) {
        this.doctorpic = doctorpic;
    }

    public String getRevisitid() {
        return revisitid;
    }

    public void setRevisitid(String revisitid) {
        this.revisitid = revisitid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}

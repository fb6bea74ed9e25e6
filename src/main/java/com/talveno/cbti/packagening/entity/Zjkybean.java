package com.talveno.cbti.packagening.entity;

public class Zjkybean {
    private String doctor;
    private String doctorpic;
    private String revisitid;
    private String status;
    private String time;
    private String total;

    public String getDoctor() {
        return doctor;
    }

    public String getDoctorpic() {
        return doctorpic;
    }

    public String getRevisitid() {
        return revisitid;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTotal() {
        return total;
    }
}

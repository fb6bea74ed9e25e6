/*
 * Header data of a patient's prescription, carried as the info part of PatientPrescribeModel; all
 * thirteen fields are strings, including time, birthday and total.
 */
package com.talveno.cbti.MVP.medical.model;

//获取病人开的处方信息
public class PatientPrescribeBasicInfo {

    public String number;
    public String realname;
    public String birthday;
    public String sex;
    public String mobile;
    public String time;
    public String root;
    public String doctorname;
    public String diagnose;
    public String autograph;
    public String status;
    public String notice;
    public String total;

    public PatientPrescribeBasicInfo() {
    }

    /**
     * Arguments are assigned in declaration order. Every parameter is a String, so swapping two of
     * them at a call site still compiles but stores values in the wrong fields.
     */
    public PatientPrescribeBasicInfo(String number, String realname, String birthday, String sex, String mobile, String time, String root, String doctorname, String diagnose, String autograph, String status, String notice, String total) {
        this.number = number;
        this.realname = realname;
        this.birthday = birthday;
        this.sex = sex;
        this.mobile = mobile;
        this.time = time;
        this.root = root;
        this.doctorname = doctorname;
        this.diagnose = diagnose;
        this.autograph = autograph;
        this.status = status;
        this.notice = notice;
        this.total = total;
    }
}

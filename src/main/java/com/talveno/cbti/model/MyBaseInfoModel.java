/*
 * Combines a MyBaseInfo section and a MyMedicalHistory section, each with its own status string.
 */
package com.talveno.cbti.model;

public class MyBaseInfoModel {
    private MyBaseInfo basic;
    /**
     * basicstatus sits beside basic and medstatus beside med. Nothing ties a status value to
     * whether its section object is null.
     */
    private String basicstatus;
    private MyMedicalHistory med;
    private String medstatus;

    public MyBaseInfo getBasic() {
        return basic;
    }

    public void setBasic(MyBaseInfo basic) {
        this.basic = basic;
    }

    public String getBasicstatus() {
        return basicstatus;
    }

    public void setBasicstatus(String basicstatus) {
        this.basicstatus = basicstatus;
    }

    public MyMedicalHistory getMed() {
        return med;
    }

    public void setMed(MyMedicalHistory med) {
        this.med = med;
    }

    public String getMedstatus() {
        return medstatus;
    }

    public void setMedstatus(String medstatus) {
        this.medstatus = medstatus;
    }
}

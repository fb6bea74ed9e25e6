package com.talveno.cbti.model;

public class MyMedicalHistory {
    private String t1;
    private String t2;
    private String t3;
    private String t4;
    private String t5;
    private String t6;

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }

    public String getT3() {
        return t3;
    }

    public String getT4() {
        return t4;
    }

    public String getT5() {
        return t5;
    }

    public String getT6() {
        return t6;
    }
}

/*
 * Six independent private strings, t1 through t6, each with a getter and setter that store and
 * return the value unchanged; all start null. Instances sit in MyBaseInfoModel's med field.
 */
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

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public String getT2() {
        return t2;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public String getT3() {
        return t3;
    }

    public void setT3(String t3) {
        this.t3 = t3;
    }

    public String getT4() {
        return t4;
    }

    public void setT4(String t4) {
        this.t4 = t4;
    }

    public String getT5() {
        return t5;
    }

    public void setT5(String t5) {
        this.t5 = t5;
    }

    public String getT6() {
        return t6;
    }

    public void setT6(String t6) {
        this.t6 = t6;
    }
}

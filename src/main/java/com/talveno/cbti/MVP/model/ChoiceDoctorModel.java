/*
 * Plain holder of four public strings, with no behaviour.
 */
package com.talveno.cbti.MVP.model;

public class ChoiceDoctorModel {
    public String doctorid;
    public String name;
    public String headpic;
    public String title;
}

/*
 * Doctor summary: doctorid, name, hospital and picture, all public strings.
 */
package com.talveno.cbti.model;

public class SleepClassDoctorModel {
    public String doctorid;
    public String hospital;
    public String name;
    public String pic;
}

package com.talveno.cbti.MVP.model;

public class ChoiceDoctorModel {
    public String doctorid;
}

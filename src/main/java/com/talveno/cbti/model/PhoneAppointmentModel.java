package com.talveno.cbti.model;

public class PhoneAppointmentModel {
    public String busid;
    public String doctorname;
    /** Start of the booked call, in milliseconds. */
    public long calltime;
}

/*
 * Holds a nested doctor info object, a reminder string list and other strings. hasdoctor is kept
 * as text.
 */
package com.talveno.cbti.MVP.model;

import java.util.List;

public class MedicalRevisitDoctorModel {
    public MedicalRevisitDoctocInfo doctorinfo;
    public String hasdoctor;
    public String remark;
    public List<String> reminder;
    public String revisitid;
    public String stage;
    public String tips;
}

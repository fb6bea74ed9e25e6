/*
 * Holds consult and revisit strings, the user's doctor entry, and a page of doctors with a maxid.
 */
package com.talveno.cbti.model;

import java.util.List;

public class DoctorIndexModel {
    public String consult;
    public DoctorsBean doctors;
    public DoctorAskMyDoctorModel mydoctor;
    public String revisit;

    /**
     * Holds a result list of DoctorInfoModel together with maxid, which is kept as a String.
     */
    public static class DoctorsBean {
        public String maxid;
        public List<DoctorInfoModel> result;
    }
}

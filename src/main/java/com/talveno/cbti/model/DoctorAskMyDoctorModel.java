package com.talveno.cbti.model;

public class DoctorAskMyDoctorModel {
    private String doctorid;
    private String doctorkey;
    private DoctorAskAppointContentModel isappoint;
    private IsimgtextBean isimgtext;
    private DoctorAskVisitContentModel isvisit;
    public String name;

    public String getDoctorid() {
        return doctorid;
    }

    public String getDoctorkey() {
        return doctorkey;
    }

    public DoctorAskAppointContentModel getIsappoint() {
        return isappoint;
    }

    public IsimgtextBean getIsimgtext() {
        return isimgtext;
    }

    public DoctorAskVisitContentModel getIsvisit() {
        return isvisit;
    }

    public String getName() {
        return name;
    }

    public static class IsimgtextBean {
        private String isopen;

        public String getIsopen() {
            return isopen;
        }
    }
}

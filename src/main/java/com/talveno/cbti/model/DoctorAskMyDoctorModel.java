/*
 * Describes the user's doctor. It holds a doctor id and key, three nested parts (appoint content,
 * image-text flag and visit content) and a name. DoctorIndexModel keeps one of these as mydoctor.
 * Each nested part is a separate object that stays null until it is set.
 */
package com.talveno.cbti.model;

public class DoctorAskMyDoctorModel {
    private String doctorid;
    private String doctorkey;
    /**
     * In this class isappoint is an object. In DoctorInfoModel the field with the same name is a
     * plain String.
     */
    private DoctorAskAppointContentModel isappoint;
    private IsimgtextBean isimgtext;
    private DoctorAskVisitContentModel isvisit;
    /**
     * This field is public and has a getter but no setter, so it can only be written directly.
     */
    public String name;

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public String getDoctorkey() {
        return doctorkey;
    }

    public void setDoctorkey(String doctorkey) {
        this.doctorkey = doctorkey;
    }

    public DoctorAskAppointContentModel getIsappoint() {
        return isappoint;
    }

    public void setIsappoint(DoctorAskAppointContentModel isappoint) {
        this.isappoint = isappoint;
    }

    public IsimgtextBean getIsimgtext() {
        return isimgtext;
    }

    public void setIsimgtext(IsimgtextBean isimgtext) {
        this.isimgtext = isimgtext;
    }

    public DoctorAskVisitContentModel getIsvisit() {
        return isvisit;
    }

    public void setIsvisit(DoctorAskVisitContentModel isvisit) {
        this.isvisit = isvisit;
    }

    public String getName() {
        return name;
    }

    /**
     * Holds a single isopen string behind a getter and setter. The appoint and visit parts also
     * carry tipconent, but this one does not.
     */
    public static class IsimgtextBean {
        private String isopen;

        public String getIsopen() {
            return isopen;
        }

        public void setIsopen(String isopen) {
            this.isopen = isopen;
        }
    }
}

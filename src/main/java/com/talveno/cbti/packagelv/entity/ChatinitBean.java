/*
 * Plain mutable holder for values used when a chat starts, with one getter and one setter per
 * field and no checks or derived values. Every field is a String except doctorid, so values such
 * as isgag and issend are kept as text, and any parsing or comparison of them is left to callers.
 */
package com.talveno.cbti.packagelv.entity;

public class ChatinitBean {

    /**
     * All String fields read null until their setter is called.
     */
    private String isgag;
    private String issend;
    /**
     * Reads 0 until setDoctorid is called, since an int field cannot be null.
     */
    private int doctorid;
    private String pocket;
    private String favour;
    private String problemurl;
    private String buytips;
    private String tagtips;
    private String patientname;
    private String patientpic;

    public String getIsgag() {
        return isgag;
    }

    public void setIsgag(String isgag) {
        this.isgag = isgag;
    }

    public String getIssend() {
        return issend;
    }

    public void setIssend(String issend) {
        this.issend = issend;
    }

    public int getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(int doctorid) {
        this.doctorid = doctorid;
    }

    public String getPocket() {
        return pocket;
    }

    public void setPocket(String pocket) {
        this.pocket = pocket;
    }

    public String getFavour() {
        return favour;
    }

    public void setFavour(String favour) {
        this.favour = favour;
    }

    public String getProblemurl() {
        return problemurl;
    }

    public void setProblemurl(String problemurl) {
        this.problemurl = problemurl;
    }

    public String getBuytips() {
        return buytips;
    }

    public void setBuytips(String buytips) {
        this.buytips = buytips;
    }

    public String getTagtips() {
        return tagtips;
    }

    public void setTagtips(String tagtips) {
        this.tagtips = tagtips;
    }

    public String getPatientname() {
        return patientname;
    }

    public void setPatientname(String patientname) {
        this.patientname = patientname;
    }

    public String getPatientpic() {
        return patientpic;
    }

    public void setPatientpic(String patientpic) {
        this.patientpic = patientpic;
    }
}

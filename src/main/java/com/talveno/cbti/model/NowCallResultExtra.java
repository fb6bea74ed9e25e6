/*
 * Holds seven private strings: doctorid, name, pic, postitle, symdesc, symptom and time, each with
 * a plain getter and setter. It is nested inside NowCallResultData as its extra.
 */
package com.talveno.cbti.model;

public class NowCallResultExtra {
    /**
     * doctorid is kept beside name, pic and postitle; nothing checks that they are set together.
     */
    private String doctorid;
    private String name;
    private String pic;
    private String postitle;
    private String symdesc;
    /**
     * symptom and symdesc match the same pair in MyNowCallModel, and both are plain strings.
     */
    private String symptom;
    /**
     * time is free text; no format is checked.
     */
    private String time;

    public String getDoctorid() {
        return doctorid;
    }

    public void setDoctorid(String doctorid) {
        this.doctorid = doctorid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPostitle() {
        return postitle;
    }

    public void setPostitle(String postitle) {
        this.postitle = postitle;
    }

    public String getSymdesc() {
        return symdesc;
    }

    public void setSymdesc(String symdesc) {
        this.symdesc = symdesc;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
